// Stand-in for material's dropdown menu end icon delegate (library internals; no menu runs through it).
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupWasShowing;

    public void onPopupStateChanged(boolean popupShowing) {
    }
}
