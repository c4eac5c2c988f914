/*
 * Acts as both the picker listener and the toggle listener for BoostSettings, and kind chooses
 * which preference an event writes. Picker kind 3 resizes collapsibleLayout, resets "freq" and
 * hands the choice to IndexedTask; kind 4 stores "jitter"; other kinds store "adapter" after
 * warning about disabled networks. Toggle kind 0 writes "disturb", 1 writes "priority" and others
 * write "showOverlay", all through AdBaseActivity.saveBoolean. The same kind number means
 * different things depending on which interface method is called.
 */
package app.boost.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import notices.Notice;
import pickers.ItemSelectedListener;
import tasks.IndexedTask;
import toggles.ToggleListener;

import com.quameza.gameboostermega.BoostSettings;
import com.quameza.gameboostermega.R;
import com.quameza.gameboostermega.ShowNotificationIntentService;

public final class BoostSettingsListener implements ItemSelectedListener, ToggleListener {
  public final int kind;

  public final BoostSettings settings;

  public BoostSettingsListener(final BoostSettings settings, final int kind) {
    this.kind = kind;
    this.settings = settings;
  }

  @Override
  public void onItemSelected(final int n, final Object o) {
    final String s = (String) o;
    switch (kind) {
      case 3:
        // Choice 0 collapses the layout to zero height and hides the auto-boost notification; any
        // other choice fills the parent.
        if (n != 0) {
          settings.collapsibleLayout.setLayoutParams(new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
          settings.collapsibleLayout.setLayoutParams(
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
          final Intent intent = new Intent(settings, ShowNotificationIntentService.class);
          // The notification is cancelled only if the service is already bound, but the
          // AUTO_BOOST_HIDE request is started either way.
          BoostSettings.instance.bindService(intent, settings.callback, Context.BIND_AUTO_CREATE);
          final ShowNotificationIntentService notificationService = settings.notificationService;
          if (notificationService != null) {
            notificationService.cancelNotification();
          }
          intent.setAction("AUTO_BOOST_HIDE");
          BoostSettings.instance.startService(intent);
        }
        final SharedPreferences.Editor edit = settings.prefs.edit();
        // "freq" is written as 0 whatever n is; the chosen index reaches IndexedTask instead.
        edit.putInt("freq", 0);
        edit.apply();
        // The grid is shown and raised before the delayed task, so it is visible during the 2000
        // ms wait on the main looper.
        settings.gridContainer.setVisibility(View.VISIBLE);
        settings.gridContainer.bringToFront();
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedTask(n, 2, settings), 2000L);
        return;
      case 4:
        final SharedPreferences.Editor edit2 = settings.prefs.edit();
        edit2.putInt("jitter", n);
        edit2.apply();
        return;
      default:
        // Only n of 1, 2 or 3 can raise a notice, and any n is still stored below. The three n ==
        // 3 tests exclude each other, so at most one notice shows. Example: n = 3 with Wi-Fi off
        // and mobile data on gives only notice_wifi_off.
        if (n == 2 && !settings.isMobileDataEnabled()) {
          Notice.make(settings.findViewById(android.R.id.content), R.string.notice_mobile_off).show();
        }
        if (n == 1 && !settings.wifiManager.isWifiEnabled()) {
          Notice.make(settings.findViewById(android.R.id.content), R.string.notice_wifi_off).show();
        }
        if (n == 3) {
          if (!settings.isMobileDataEnabled() && !settings.wifiManager.isWifiEnabled()) {
            Notice.make(settings.findViewById(android.R.id.content), R.string.notice_networks_off).show();
          }
          if (!settings.wifiManager.isWifiEnabled() && settings.isMobileDataEnabled()) {
            Notice.make(settings.findViewById(android.R.id.content), R.string.notice_wifi_off).show();
          }
          if (!settings.isMobileDataEnabled() && settings.wifiManager.isWifiEnabled()) {
            Notice.make(settings.findViewById(android.R.id.content), R.string.notice_mobile_off).show();
          }
        }
        final SharedPreferences.Editor edit3 = settings.prefs.edit();
        edit3.putInt("adapter", n);
        edit3.apply();
    }
  }

  @Override
  public void onToggled(final boolean b) {
    final AdBaseActivity adBaseActivity = this.settings;
    // The toggle state b is stored unchanged under the key for this kind.
    switch (this.kind) {
      case 0:
        adBaseActivity.saveBoolean("disturb", b);
        return;
      case 1:
        adBaseActivity.saveBoolean("priority", b);
        return;
      default:
        adBaseActivity.saveBoolean("showOverlay", b);
    }
  }
}
