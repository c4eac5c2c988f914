// Stand-in for the webkit boundary interface of a web message port (library internals).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
