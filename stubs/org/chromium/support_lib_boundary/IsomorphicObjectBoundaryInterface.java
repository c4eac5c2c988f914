// Stand-in for the webkit boundary interface of an object with a peer (library internals).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creator);
}
