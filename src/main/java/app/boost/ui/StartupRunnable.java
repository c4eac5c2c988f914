/*
 * Runs one of several UI steps for the boost screen, chosen by type and posted through a Handler
 * or run directly. Type 0 starts up to four step animations at 0, 1, 2 and 3 seconds, and after
 * five seconds posts type 4 to show the finished label. Type 1 shows the finished state, then,
 * depending on AppConfig.launchMode, either reveals the action button or starts a three-second
 * countdown, and it starts and binds the notification service. Type 2 also saves the GFX choices;
 * type 3 only refreshes through updateAfterAd.
 */
package app.boost.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.quameza.gameboostermega.MainActivity;
import com.quameza.gameboostermega.R;
import com.quameza.gameboostermega.ShowNotificationIntentService;

import java.util.Timer;

import config.AppConfig;

public final class StartupRunnable implements Runnable {
    public final int type;
    public final AdBaseActivity activity;

    public StartupRunnable(AdBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                String[] labelArray = new String[]{
                        activity.getString(R.string.oneTitle),
                        activity.getString(R.string.twoTitle),
                        activity.getString(R.string.threeTitle),
                        activity.getString(R.string.fourTitle),
                };
                activity.labelOne.setText("");
                // Starts the four step animations one second apart
                for (int i = 0; i < 4; i++) {
                    // Each step gets its own Handler on the current thread's looper, and an icon
                    // whose drawable is not an AnimatedVectorDrawable gets no step, so fewer than
                    // four may run.
                    Handler handler = new Handler();
                    Drawable drawable = activity.icons[i].getDrawable();
                    if (drawable instanceof AnimatedVectorDrawable) {
                        AnimatedVectorDrawable animationDrawable = (AnimatedVectorDrawable) drawable;
                        // The delay i * 1000 gives 0, 1000, 2000 and 3000 ms for steps 0 to 3.
                        handler.postDelayed(new BoostStep(activity, i, labelArray, animationDrawable), i * 1000);
                    }
                }
                // Type 4 falls to the default branch and is posted at 5000 ms, after the last step
                // starts at 3000 ms.
                new Handler().postDelayed(new StartupRunnable(activity, 4), 5000L);
                // The flag is set at once, before any of the delayed steps have run.
                MainActivity.boostCompleted = true;
                break;
            }
            case 1: {
                activity.labelOne.setText(R.string.allBoostedTitle);
                activity.updateAfterAd();
                // launchMode 0 leaves the action button for the user. Any other value hides the
                // button, shows the content layout and counts down from 3, with the first tick
                // after one second and then one tick every second.
                if (AppConfig.launchMode == 0) {
                    activity.actionButton.setVisibility(View.VISIBLE);
                } else {
                    activity.actionButton.setVisibility(View.GONE);
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    activity.countdownSeconds = 3;
                    // Timer runs CountdownTask on its own background thread, not on the UI thread.
                    new Timer().schedule(new CountdownTask(activity), 1000L, 1000L);
                }

                // currentActivity is assigned before startService and bindService are called.
                ShowNotificationIntentService.currentActivity = activity;
                Context context = activity;
                Intent intent = new Intent(context, ShowNotificationIntentService.class);
                intent.setAction("NETWORK_LISTENER_SHOW");
                try {
                    context.startService(intent);
                    // BIND_AUTO_CREATE creates the service if it is not already running, and the
                    // result of bindService is kept in serviceBound.
                    activity.serviceBound = context.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception exception) {
                    // A failure to start or bind is only printed, and serviceBound then keeps its
                    // earlier value.
                    exception.printStackTrace();
                }

                MainActivity.boostCompleted = true;
                break;
            }
            case 2: {
                activity.labelOne.setText("");
                activity.labelOne.setText(R.string.allBoostedTitle);
                activity.updateAfterAd();
                SharedPreferences.Editor resEditor = activity.prefs.edit();
                // The three GFX choices are saved as resValue, fpsValue and grpValue, each
                // through its own editor and apply.
                resEditor.putFloat("resValue", activity.resolutionValue);
                resEditor.apply();
                resEditor = activity.prefs.edit();
                resEditor.putFloat("fpsValue", activity.fpsValue);
                resEditor.apply();
                resEditor = activity.prefs.edit();
                resEditor.putFloat("grpValue", activity.graphicsValue);
                resEditor.apply();
                break;
            }
            case 3: {
                this.activity.updateAfterAd();
                break;
            }
            default: {
                ((TextView) activity.findViewById(R.id.txtLoadingLabel)).setText(R.string.allBoostedTitle);
                activity.updateAfterAd();
            }
        }
    }
}
