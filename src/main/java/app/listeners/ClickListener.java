/*
 * A click handler that opens PrivacyPolicy with the app's privacy text for the VIP screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.quameza.gameboostermega.PrivacyPolicy;
import com.quameza.gameboostermega.R;
import com.quameza.gameboostermega.SubscriptionVIP;

/**
 * The code makes only kind 8: the VIP screen's policy link opens the privacy page.
 */
public final class ClickListener implements View.OnClickListener {
    public final SubscriptionVIP activity;
    public final int kind;

    public ClickListener(SubscriptionVIP activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind is not read, so every instance opens the same page; the extras carry the title, and
        // the privacy string resource as the body.
        Intent intent = new Intent(activity, PrivacyPolicy.class);
        intent.putExtra("title", "Privacy Policy");
        intent.putExtra("body", activity.getResources().getString(R.string.privacy));
        activity.startActivity(intent);
    }
}
