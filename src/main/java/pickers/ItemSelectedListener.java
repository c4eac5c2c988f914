/*
 * Callback that a picker calls once the user settles on an entry.
 */
package pickers;

/** Hears the choice made in a picker: its position and the chosen item. */
public interface ItemSelectedListener {
    void onItemSelected(int position, Object item);
}
