// Stands in for material's Snackbar; the text is shown as a toast.
package notices;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class Notice {
    public final Context context;
    public final CharSequence text;

    public Notice(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    public static Notice make(View view, int resId) {
        return new Notice(view.getContext(), view.getResources().getText(resId));
    }

    public void show() {
        // Always LENGTH_LONG; Snackbar.make also takes the duration.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
