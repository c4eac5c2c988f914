// Stand-in for the webkit boundary interface of a JavaScript reply proxy (library internals).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
