/*
 * Runs one of several unrelated jobs chosen by id, casting target and argument to whatever that
 * branch needs, so a wrong type throws ClassCastException. Id 0 uploads a copy of the transport
 * context at HIGHEST priority and then releases a latch; id 1 passes loaded prices to the
 * manager's listeners; id 2 fades a view out; id 3 detaches a view from a window manager; any
 * other id reports the job finished to a scheduler service.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import app.billing2.BillingManager
import app.logging.LogTags
import app.overlay.VisibilityAnimationListener
import app.priority.SendPriority
import app.transport.DefaultTransport
import app.transport.TransportHub
import com.quameza.gameboostermega.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.concurrent.CountDownLatch

class BackgroundTask(val target: Any?, val id: Int, val argument: Any?) : Runnable {

    override fun run() {
        when (id) {
            // The latch counts down even when sending throws an Exception, so a thread waiting on
            // it is released.
            0 -> {
                val sender = target as EventSender
                try {
                    val transport = sender.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport has a context to re-prioritize; any other transport
                    // is just logged at warn level when that tag is loggable.
                    if (transport is DefaultTransport) {
                        val event = transport.context.copyWithPriority(priority)
                        TransportHub.getInstance().uploader.upload(event, 1)
                    } else {
                        val tag = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                    // Sending is best effort; errors are ignored and the latch is still released
                }
                (argument as CountDownLatch).countDown()
            }
            1 -> {
                val manager = target as BillingManager
                val prices = argument as Map<String, Any>
                for (callback in manager.vipCallbacks) {
                    callback.javaClass
                }
                for (listener in manager.listeners) {
                    listener.onPricesLoaded(prices)
                }
            }
            // A null view or null context leaves the view untouched; the fade runs only when both
            // are present.
            2 -> {
                val view = target as View?
                if (view != null) {
                    val context = argument as Context?
                    if (context != null) {
                        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                        animation.setAnimationListener(VisibilityAnimationListener(view, 1))
                        view.startAnimation(animation)
                    }
                }
            }
            3 -> {
                val wm = argument as WindowManager
                val v = target as View
                // A view without a window token is not attached, so removal is skipped; a removal
                // that still fails with IllegalArgumentException is logged instead of thrown.
                if (v.windowToken != null) {
                    try {
                        wm.removeView(v)
                    } catch (e: IllegalArgumentException) {
                        Log.e("BubblesService", "view not found")
                    }
                }
            }
            else -> {
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false
                )
            }
        }
    }
}
