/*
 * A single static flag that any screen can read or set.
 */
package common;

/**
 * Set once a purchase has been made and the VIP screen is loading.
 */
public final class AppState {
    public static boolean loading;
}
