package app.boost.ui

import android.widget.Toast
import app.billing2.BillingManager
import app.common.TypeCheck
import app.events.EventDispatcher
import app.executors.SerialExecutor
import app.rewards.RewardEarnedListener
import app.state.StateUpdater
import com.quameza.gameboostermega.ThankYouVIP
import com.quameza.gameboostermega.UltraBoost
import com.google.android.material.carousel.CarouselLayoutManager
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation

/**
 * Runs the action chosen by kind; target must be the type that kind's branch casts it to, or the
 * cast throws ClassCastException.
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {

    /**
     * Only the manager is kept; isSubs and type are ignored, so this always builds kind 2.
     */
    constructor(
        billingManager: BillingManager,
        isSubs: Boolean,
        type: Int
    ) : this(billingManager, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ThankYouVIP
                try {
                    // Blocks the running thread for five seconds; an interrupt skips finish and
                    // only prints the trace.
                    Thread.sleep(5000)
                    activity.finish()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val activity = target as UltraBoost
                activity.rewardedAd = null
                activity.isLoading = false
                activity.resetState()
                // Set last so another show is allowed only after the ad reference and loading flag
                // are cleared.
                activity.canShowAd = true
                Toast.makeText(activity, "Failed", Toast.LENGTH_LONG).show()
            }
            2 -> {
                val manager = target as BillingManager
                // The queued element type is never instantiated, so any element ends the task with an exception
                for (billingBuilder in manager.skuQueue) {
                    TypeCheck.check(billingBuilder)
                    throw NullPointerException()
                }
            }
            3 -> {
                val lm = target as CarouselLayoutManager
                lm.i0()
            }
            4 -> {
                val s = target as StateUpdater
                s.update(false)
            }
            5 -> {
                UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            }
            else -> {
                // Any kind other than 0 to 5 lands here and posts a reward event with code 20 on
                // the dispatcher's serial executor.
                val listener = target as EventDispatcher
                (listener.executor as SerialExecutor).post(
                    RewardEarnedListener(
                        listener,
                        20
                    )
                )
            }
        }
    }
}
