/*
 * Click handler whose kind selects one of three actions. Kind 0 opens a store page, falling back
 * to a toast and a copied link when no activity handles the view intent, then hides the view and
 * sets the dontshowagain preference. Kind 1 only sets that preference and hides the view. Other
 * kinds pass owner, view and the clicked view to zd.b.
 */
package app.boost.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quameza.gameboostermega.MainActivity;
import com.ironsource.zd;

public final class PromoClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because it is a MainActivity for kinds 0 and 1 and a zd otherwise; pairing
     * the wrong kind and owner throws ClassCastException.
     */
    public final Object owner;
    public final Object view;

    public PromoClickListener(Object owner, int kind, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        Object target = this.view;
        Object source = this.owner;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) source;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gameboostermega2"));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(activity.context, "Play store or webview not found! Link copied!", Toast.LENGTH_SHORT).show();
                    ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Link", "https://play.google.com/store/apps/details?id=com.quameza.gameboostermega2"));
                }
                ((View) target).setVisibility(View.GONE);
                // The view is hidden whether or not the link opened. The flag is saved only when
                // this editor exists.
                SharedPreferences.Editor editor = activity.prefsEditor;
                // When prefsEditor is null, nothing is persisted, although the view is already
                // hidden for this session.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // apply updates the in-memory preferences at once and writes them to disk
                    // asynchronously, so the click handler does not block.
                    activity.prefsEditor.apply();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) source;
                SharedPreferences.Editor dismissEditor = mainActivity.prefsEditor;
                if (dismissEditor != null) {
                    dismissEditor.putBoolean("dontshowagain", true);
                    mainActivity.prefsEditor.apply();
                }
                ((View) target).setVisibility(View.GONE);
                return;
            default:
                // Any kind other than 0 and 1 lands here, with source cast to zd and target cast
                // to zd.b_2.
                zd.b((zd) source, (zd.b_2) target, clicked);
                return;
        }
    }
}
