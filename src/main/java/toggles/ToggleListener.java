/*
 * Single-method callback for an on/off switch change, given the new state.
 */
package toggles;

/** Hears a switch turned on or off. */
public interface ToggleListener {
    void onToggled(boolean checked);
}
