/*
 * Shared base for the boost result screens. It holds their views, preferences and ad state, loads
 * an interstitial ad, and when the ad flow ends it posts a StartupRunnable chosen by screenType.
 * loadAd either goes straight to scheduleFinish when ads are disabled, or posts timeoutRunnable
 * for 8000 ms and starts a load with InterstitialLoadCallback kind 0. That callback and
 * FullScreenAdCallback kind 0 remove the timeout and call scheduleFinish(shortDelayMs). The
 * finishing flag lets scheduleFinish act once until updateAfterAd clears it. screenType must be
 * non-null before either method runs, since both call equals on it.
 */
package app.boost.ui;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quameza.gameboostermega.R;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdBaseActivity extends compat.CompatActivity {
  public String adUnitId;

  public CircleImageView avatarImage;

  public RelativeLayout adContainer;

  public RelativeLayout autoLaunchContainer;

  public SwitchButton autoLaunchSwitch;

  public RelativeLayout autoClearContainer;

  public SwitchButton autoClearSwitch;

  public Button actionButton;

  /**
   * Set true by updateAfterAd; the UltraBoost dismissal path sets it back to false before
   * finishing.
   */
  public boolean adShown;

  public SharedPreferences prefs;

  public ImageView gameBoostIcon;

  /**
   * Set to 1000 in onCreate and used once an ad callback ends the flow; longDelayMs (4500) is used
   * only when ads are disabled.
   */
  public int shortDelayMs;

  public int longDelayMs;

  /**
   * Only "Booster", "Game Booster", "Gfx Result" and "Ultra Boost" select a branch. Any other
   * value makes scheduleFinish set finishing and post nothing.
   */
  public String screenType;

  /**
   * Created only on loadAd's ad path, which is also the only path that leads to the callbacks that
   * call removeCallbacks on it.
   */
  public Handler handler;

  public final String tag;

  /**
   * Posted for 8000 ms by loadAd and removed by ad load success, load failure, dismissal and show
   * failure.
   */
  public final callbacks.CallbackRunnable timeoutRunnable;

  public TextView labelOne;

  public TextView labelTwo;

  public TextView labelThree;

  public TextView labelFour;

  public TextView labelFive;

  public ImageView iconOne;

  public ImageView iconTwo;

  public ImageView iconThree;

  public ImageView[] icons;

  public int countdownSeconds;

  public TextView countdownText;

  public LinearLayout contentLayout;

  public ProgressBar progressBar;

  public ImageView bannerImage;

  public InterstitialAd interstitialAd;

  /** The result step's binding to the notification service; released when this screen is destroyed. */
  public final EmptyServiceConnection serviceConnection = new EmptyServiceConnection();

  /**
   * onDestroy unbinds serviceConnection only while this is true.
   */
  public boolean serviceBound;

  public AdBaseActivity self;

  public TextView titleText;

  public String titleLabel;

  public String subtitleLabel;

  public boolean finishing;

  /**
   * On "Ultra Boost", 0 turns on auto_launch and 1 turns on auto_clear in updateAfterAd; other
   * values change neither.
   */
  public int launchMode;

  public int autoLaunchFlag;

  public int autoClearFlag;

  public float resolutionValue;

  public float fpsValue;

  public float graphicsValue;

  /**
   * The last toast from showToast; it is cancelled before a new one, on stop and on destroy.
   */
  public Toast toast;

  public TextView[] statusTexts;

  /**
   * timeoutRunnable is built once here and is final, so the same object that loadAd posts can
   * later be removed from the handler.
   */
  public AdBaseActivity() {
    this.tag = AdBaseActivity.class.getSimpleName();
    this.toast = null;
    this.timeoutRunnable = new callbacks.CallbackRunnable(this, 29);
  }

  @Override
  public boolean navigateUp() {
    this.onBackPressed();
    return true;
  }

  /**
   * n is the delay in ms. Example: with screenType "Gfx Result" and n = 1000, finishing becomes
   * true and StartupRunnable(this, 2) runs 1000 ms later on the calling thread's looper. Booster
   * and Game Booster also call prepareTransition first. Repeat calls return at once until
   * updateAfterAd resets finishing.
   */
  public final void scheduleFinish(final int n) {
    if (this.finishing) {
      return;
    }
    this.finishing = true;
    if (this.screenType.equals("Booster")) {
      actionbar.ActionBarCompat.prepareTransition(this);
      new Handler().postDelayed(new StartupRunnable(this, 0), n);
    }
    if (this.screenType.equals("Game Booster")) {
      actionbar.ActionBarCompat.prepareTransition(this);
      new Handler().postDelayed(new StartupRunnable(this, 1), n);
    }
    if (this.screenType.equals("Gfx Result")) {
      new Handler().postDelayed(new StartupRunnable(this, 2), n);
    }
    if (this.screenType.equals("Ultra Boost")) {
      new Handler().postDelayed(new StartupRunnable(this, 3), n);
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.self = this;
    this.shortDelayMs = 1000;
    this.longDelayMs = 4500;
    this.prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
    final actionbar.ActionBarCompat supportActionBar = this.getCompatActionBar();
    if (supportActionBar != null) {
      supportActionBar.setHomeEnabled(true);
      supportActionBar.showHome();
      try {
        // The returned info is not kept. The lookup only decides whether applyTitle runs, because
        // a NameNotFoundException skips it and is logged instead.
        this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
        supportActionBar.applyTitle();
      } catch (PackageManager.NameNotFoundException ex) {
        Log.e(this.getClass().getSimpleName(), "Error while getting activity info. " + ex.getMessage(), ex);
      }
    }
  }

  @Override
  public void onDestroy() {
    final Toast toast = this.toast;
    if (toast != null) {
      toast.cancel();
    }
    if (this.interstitialAd != null) {
      this.interstitialAd = null;
    }
    if (this.serviceBound) {
      unbindService(this.serviceConnection);
    }
    super.onDestroy();
  }

  @Override
  public void onStop() {
    super.onStop();
    final Toast toast = this.toast;
    if (toast != null) {
      toast.cancel();
    }
  }

  /**
   * On every screen except Ultra Boost, this swaps the progress bar for the banner, so progressBar
   * and bannerImage must already be assigned. On Ultra Boost it hides adContainer and persists the
   * unlocked option. It also clears finishing so scheduleFinish can run again.
   */
  public final void updateAfterAd() {
    this.adShown = true;
    this.finishing = false;
    if (!this.screenType.equals("Ultra Boost")) {
      this.gameBoostIcon = this.findViewById(R.id.gameBoostIcon);
      if (!this.screenType.equals("Game Booster")) {
        // The icon stays only on Game Booster.
        this.gameBoostIcon.setVisibility(View.GONE);
      }
      this.progressBar.setVisibility(View.GONE);
      this.bannerImage.setVisibility(View.VISIBLE);
    }
    if (this.screenType.equals("Ultra Boost")) {
      this.adContainer.setVisibility(View.GONE);
      final SharedPreferences.Editor edit = this.prefs.edit();
      if (this.launchMode == 0) {
        edit.putInt("auto_launch", 1);
        edit.apply();
        this.autoLaunchFlag = 1;
        // The switch is enabled only long enough to check it, then disabled again, so it shows as
        // on but cannot be changed by the user.
        this.autoLaunchSwitch.setEnabled(true);
        this.autoLaunchSwitch.setChecked(true);
        this.autoLaunchSwitch.setEnabled(false);
      }
      if (this.launchMode == 1) {
        edit.putInt("auto_clear", 1);
        edit.apply();
        this.autoClearFlag = 1;
        this.autoClearSwitch.setEnabled(true);
        this.autoClearSwitch.setChecked(true);
        this.autoClearSwitch.setEnabled(false);
      }
    }
  }

  /**
   * this.self must already be set by onCreate, because the load uses it as the context.
   */
  public final void loadAd() {
    if (config.AppConfig.adsDisabled) {
      this.scheduleFinish(this.longDelayMs);
      return;
    }

    this.handler = new Handler();
    this.handler.postDelayed(this.timeoutRunnable, 8000L);

    final AdRequest build = new AdRequest.Builder().build();
    InterstitialAd.load(this.self, this.adUnitId, build,
        new InterstitialLoadCallback(this, 0));
  }

  public final void saveBoolean(final String s, final boolean b) {
    final SharedPreferences.Editor edit = this.prefs.edit();
    edit.putBoolean(s, b);
    edit.apply();
  }

  /**
   * Cancelling the previous toast makes quick calls replace the message instead of queueing behind
   * it.
   */
  public final void showToast(final String s) {
    final Toast toast = this.toast;
    if (toast != null) {
      toast.cancel();
    }
    (this.toast = Toast.makeText(this.self, s, Toast.LENGTH_SHORT)).show();
  }
}
