/*
 * One click handler for MainActivity's buttons, where kind picks the action. Kinds 0, 4, 5 and 6
 * open AddGame, GFXTool, UltraBoost and Booster. Kinds 1 and 2 open outside pages. Kind 3 hides
 * the ad layout and records hide_ad_ll1. Kind 7 shares a store link. Any other kind opens one of
 * two VIP screens depending on vipScreenMode.
 */
package app.boost.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quameza.gameboostermega.AddGame;
import com.quameza.gameboostermega.Booster;
import com.quameza.gameboostermega.BoosterVip;
import com.quameza.gameboostermega.GFXTool;
import com.quameza.gameboostermega.MainActivity;
import com.quameza.gameboostermega.R;
import com.quameza.gameboostermega.SubscriptionVIP;
import com.quameza.gameboostermega.UltraBoost;

public final class MainClickListener implements View.OnClickListener {
  public final int kind;
  public final MainActivity activity;

  public MainClickListener(final MainActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.kind) {
      case 0:
        activity.startActivity(new Intent(activity.getApplicationContext(), AddGame.class));
        return;
      case 1:
        // First tries an app-specific page URI. Any exception, such as no app handling that
        // scheme, falls back to a web page, and if that also fails the error is only printed.
        try {
          activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000")));
        } catch (Exception ex) {
          try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://social.example/gamepage")));
          } catch (Exception ex2) {
            ex2.printStackTrace();
          }
        }
        return;
      case 2:
        try {
          final Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree"));
          activity.startActivity(intent);
        } catch (ActivityNotFoundException ex3) {
          ex3.printStackTrace();
          Toast.makeText(activity, "Play store or webview not found! Link copied!", Toast.LENGTH_SHORT)
              .show();
          ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
              ClipData.newPlainText("Copied Link",
                  "https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree"));
        }
        return;
      case 3:
        activity.saveBoolean("hide_ad_ll1", true);
        activity.adLayout.setVisibility(View.GONE);
        return;
      case 4:
        activity.startActivity(new Intent(activity.getApplicationContext(), GFXTool.class));
        return;
      case 5:
        activity.startActivity(new Intent(activity.getApplicationContext(), UltraBoost.class));
        return;
      case 6:
        // The static boostRequested flag on MainActivity is cleared before Booster opens.
        MainActivity.boostRequested = false;
        activity.startActivity(new Intent(activity.getApplicationContext(), Booster.class));
        return;
      case 7:
        // Builds a plain-text SEND intent whose body is share_text followed by the store link, and
        // shows it through a chooser.
        final Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.SEND");
        intent2.setType("text/plain");
        intent2.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_subject));
        intent2.putExtra("android.intent.extra.TEXT", activity.getString(R.string.share_text)
            + "https://play.google.com/store/apps/details?id=com.quameza.gameboostermega2\n" + "\n");
        activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.share_title)));
        return;
      default:
        Intent intent3;
        // vipScreenMode 0 opens BoosterVip; any other value opens SubscriptionVIP.
        if (activity.vipScreenMode == 0) {
          intent3 = new Intent(activity.getApplicationContext(), BoosterVip.class);
        } else {
          intent3 = new Intent(activity.getApplicationContext(), SubscriptionVIP.class);
        }
        activity.startActivity(intent3);
    }
  }
}
