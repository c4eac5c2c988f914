// Stand-in for the Unity Ads show operation state (library internals): its posted step does nothing.
package com.unity3d.services.ads.operation.show;

public final class ShowOperationState {

    public static void a(ShowOperationState state) {
    }
}
