// Stand-in for the IronSource SDK's thread manager (library internals): c releases the latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {

    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
