/*
 * Runs many unrelated posted tasks through one Runnable, choosing the work by taskId and casting
 * target to what that branch expects. Most branches forward to a single call. The longer ones do
 * one of four things: re-create an Activity through reflection below API 28, persist a queue to
 * SharedPreferences, run a constraint-tracking delegate worker, or load an emoji font; the last
 * two go through private helpers. The worker helper posts another RunnableDispatcher with id 22,
 * so the constraint-listening job is cancelled once the worker's d completes.
 */
package app.tasks

import messaging.IntentTask

import endicons.DropdownDelegate
import endicons.IconDelegate

import recreate.ActivityRecreator
import recreate.RecreationCallbacks

import runnables.CallbackRunnable

import work.FailureResult
import work.RetryResult
import work.WorkLogger

import workmanager.WorkManagerInstance

import coroutines.CancellableJob

import futures.CancelledState

import workers.WorkerLog

import executors.SimpleExecutor

import listeners.ConstraintListeners

import constraints.ConstraintsTracker

import emoji.FontRequestLoader

import typeface.TypefaceFactory

import files.FontFiles

import metadata.MetadataReader

import app.boost.ui.CountdownTask
import app.boost.ui.SubscriptionPriceListener

import registry.Registry

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.quameza.gameboostermega.AddGame
import com.quameza.gameboostermega.AddWhiteList
import com.quameza.gameboostermega.MainActivity
import com.quameza.gameboostermega.StartScreen
import com.quameza.gameboostermega.SubscriptionVIP
import com.google.android.gms.internal.ads.Ie
import com.google.android.gms.internal.ads.lA
import com.google.android.gms.internal.ads.qd
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.G_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer

import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch

/**
 * One Runnable type serves many posted tasks. taskId picks the branch, and target must be the type
 * that branch casts to, or run() throws ClassCastException. Any id outside 0..28 runs the
 * SubscriptionPriceListener branch.
 */
class RunnableDispatcher(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> (target as SideSheetSettler).let { holder ->
                holder.posted = false
                val behavior = holder.behavior as SideSheetBehavior<*>
                val callback = behavior.i
                // posted is cleared above, before settling, so it reads false during settleTo; if
                // the callback asks to continue, settling restarts toward targetState, otherwise r
                // runs with targetState only while h is 2.
                if (callback != null && callback.continueSettling()) {
                    holder.settleTo(holder.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(holder.targetState)
                }
            }

            1 ->
                (target as Registry).run {
                    // Holding the queue's monitor during the join stops code that locks the same
                    // queue from changing it mid-iteration; commit() writes the joined value
                    // synchronously under key.
                    synchronized(queue as ArrayDeque<*>) {
                        (preferences as SharedPreferences).edit().putString(
                            key as String,
                            StringBuilder().run {
                                // Every element is followed by separator, so a queue holding "a"
                                // and "b" with separator "," is stored as "a,b,".
                                for (s in queue as ArrayDeque<String>) {
                                    append(s)
                                    append(separator as String)
                                }
                                toString()
                            }
                        ).commit()

                    }
                }

            2 ->
                (target as IntentTask).let {
                    // Runs once processing of the intent has taken too long: the warning names the
                    // intent's action, and the completion gets a null result so whatever waits on
                    // it can proceed.
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + it.intent.action + " finishing.")
                    it.completion.trySetResult(null)
                }

            3 -> (target as IconDelegate).setActive(true)

            4 ->
                (target as DropdownDelegate).let {
                    val popupShowing = it.autoCompleteView.isPopupShowing
                    it.onPopupStateChanged(popupShowing)
                    // popupWasShowing is updated only after onPopupStateChanged returns, so during
                    // that call it still holds the previous state.
                    it.popupWasShowing = popupShowing
                }

            5 ->
                (target as TextInputLayout).d.requestLayout()

            6 -> (target as Activity).let { activity ->
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 (O and O_MR1) the reflective path also needs
                        // relaunchMethod, because those versions invoke it instead of calling
                        // recreate().
                        val isO = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                        val relaunchMethod = ActivityRecreator.relaunchMethod
                        // Before API 28, relaunch through the activity thread; fall back to recreate() on failure.
                        if ((!isO || relaunchMethod != null) &&
                            (ActivityRecreator.hookMethod != null || ActivityRecreator.legacyHookMethod != null)
                        ) {
                            try {
                                // The token and the activity thread are read reflectively; if
                                // either is null, control leaves this block and reaches the plain
                                // recreate() at the end.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // The lifecycle callbacks are registered, and the runnable
                                        // carrying the token is posted to the main handler, before
                                        // the relaunch starts.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreator.mainHandler
                                        handler.post(lA(callbacks, 3, token))
                                        try {
                                            if (!isO) {
                                                activity.recreate()
                                            } else {
                                                relaunchMethod.invoke(
                                                    activityThread,
                                                    token, null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            // Posted in finally, so this CallbackRunnable for the
                                            // callbacks is queued even when recreate() or the
                                            // reflective invoke throws.
                                            handler.post(CallbackRunnable(application, 2, callbacks))
                                        }
                                        // Returning here skips the fallback recreate() below, so a
                                        // relaunch that completes is not followed by a second one.
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // Reached when a required reflective handle is null, when the token or
                        // activity thread is missing, or when anything in the try threw, since the
                        // catch swallows every Throwable.
                        activity.recreate()
                    }
                }
            }

            7 -> CoroutineWorker.a(target as CoroutineWorker)

            8 -> (target as View).run {
                (context.getSystemService("input_method") as InputMethodManager).showSoftInput(this, 0)
            }

            9 -> (target as androidx.activity.n_2).invalidateMenu()

            10 ->
                (target as androidx.activity.m_2).let { holder ->
                    holder.b?.run()
                    holder.b = null
                }

            11 -> androidx.activity.o_2.a(target as androidx.activity.o_2)

            12 -> (target as androidx.lifecycle.G_2).let {
                // ON_PAUSE goes out only when b is zero, and doing so also sets c; ON_STOP then
                // needs a to be zero with c set, so it can fire in the same run right after
                // ON_PAUSE, or later if c was set before.
                if (it.b == 0) {
                    it.c = true
                    it.f.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (it.a == 0 && it.c) {
                    it.f.e(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    it.d = true
                }
            }

            13 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)

            14 -> (target as com.google.android.material.timepicker.e_2).o()

            15 -> IronSourceThreadManager.c(target as CountDownLatch)

            16 -> BiddingBaseManager.c(target as BiddingBaseManager)

            17 -> ShowOperationState.a(target as ShowOperationState)

            18 -> BannerView.a(target as BannerView)

            19 -> ScarBannerContainer.a(target as ScarBannerContainer)

            20 -> (target as IUnityAdsInitializationListener).onInitializationComplete()

            21 -> delegateToWorker()

            22 -> (target as CancellableJob).cancel(null)

            23 -> loadEmojiTypeface()

            24 -> (target as AddGame).loadAppList()

            25 -> (target as AddWhiteList).loadAppList()

            26 -> (target as CountdownTask).let {
                it.activity.countdownText.text = it.activity.countdownSeconds.toString()
            }

            27 -> (target as MainActivity).refreshUi()

            28 -> (target as StartScreen).run {
                // MainActivity is started before finish(), so the start screen closes only after
                // the next screen has been requested.
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            }

            else -> (target as SubscriptionPriceListener).let {
                try {
                    // The sleep blocks whichever thread runs this task for five seconds before
                    // SubscriptionVIP is finished; an interruption skips finish() and only prints
                    // the stack trace.
                    Thread.sleep(5000L)
                    (it.owner as SubscriptionVIP).finish()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Runs for taskId 21 on a ConstraintTrackingWorker. It creates the delegate named in the input
     * data, checks that delegate's constraints and sets worker.d to RetryResult or FailureResult
     * on each path. The one exception is a delegate start that returns normally, which is followed
     * by a listener on the delegate's future instead.
     */
    private fun delegateToWorker() {
        val worker = target as ConstraintTrackingWorker
        // A worker whose d already holds CancelledState is left untouched, so no delegate is
        // created after cancellation.
        if (worker.d.value is CancelledState) return

        val delegateClassName =
            worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = WorkLogger.get()
        // A missing or empty class-name argument fails the worker at once; the same FailureResult
        // follows below when the factory returns null or no WorkSpec exists for the worker's id.
        if (delegateClassName.isNullOrEmpty()) {
            logger.error(WorkerLog.TAG, "No worker to delegate to.")
            worker.d.set(FailureResult())
            return
        }
        worker.e =
            worker.workerFactory.createWorker(worker.applicationContext, delegateClassName, worker.a)
        if (worker.e == null) {
            logger.debug(WorkerLog.TAG, "No worker to delegate to.")
            worker.d.set(FailureResult())
            return
        }
        val workManager = WorkManagerInstance.getInstance(worker.applicationContext)
        val workSpecDao = workManager.database.workSpecDao()
        val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
        if (workSpec == null) {
            worker.d.set(FailureResult())
            return
        }
        val constraintsTrackers = workManager.trackers
        val workConstraintsTracker = ConstraintsTracker(
            constraintsTrackers
        )
        val dispatcher = (workManager.taskExecutor as Ie).b
        // Listening starts before the constraint check, with the worker passed as the listener;
        // the returned job is cancelled by the id-22 task on SimpleExecutor(1) once worker.d
        // completes.
        val job = ConstraintListeners.listen(
            workConstraintsTracker,
            workSpec,
            dispatcher,
            worker
        )
        worker.d.addListener(
            RunnableDispatcher(job, 22),
            SimpleExecutor(1)
        )
        if (workConstraintsTracker.constraintsMet(workSpec)) {
            logger.debug(
                WorkerLog.TAG,
                "Constraints met for delegate $delegateClassName"
            )
            try {
                // startWork is called on the delegate only after the constraint check passes; G_2
                // is attached to the delegate's future on the worker's background executor.
                val future = worker.e!!.startWork()
                future.addListener(
                    G_2(worker, 27, future),
                    worker.backgroundExecutor
                )
            } catch (e: Throwable) {
                val tag = WorkerLog.TAG
                val message = "Delegated worker $delegateClassName threw exception in startWork."
                // The stack trace is logged only at Log.DEBUG or lower.
                if (logger.level <= Log.DEBUG) {
                    Log.d(tag, message, e)
                }
                // If startWork throws, the outcome is chosen under worker.b's lock: when c is true
                // the worker requests a retry, otherwise it fails.
                synchronized(worker.b) {
                    if (worker.c) {
                        logger.debug(tag, "Constraints were unmet, Retrying.")
                        worker.d.set(RetryResult())
                    } else {
                        worker.d.set(FailureResult())
                    }
                }
            }
        } else {
            logger.debug(
                WorkerLog.TAG,
                "Constraints not met for delegate $delegateClassName. Requesting retry."
            )
            worker.d.set(RetryResult())
        }
    }

    /**
     * Runs for taskId 23. It fetches the font, builds a Typeface and a metadata repository from
     * it, passes the result or any Throwable to the loader's callback, and calls cleanUp either
     * way.
     */
    private fun loadEmojiTypeface() {
        val loader = target as FontRequestLoader
        synchronized(loader.lock) {
            // With no callback set, the method returns before fetching, so neither the callback
            // nor cleanUp is reached.
            if (loader.callback == null) {
                return
            }
        }

        try {
            val resultOfTask = loader.fetchFont()
            val resultCode = resultOfTask.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {
                }
            }
            // Any code but 0 aborts: for example, 1 raises "fetchFonts result is not OK. (1)",
            // which the catch below hands to the callback's l.
            if (resultCode != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. ($resultCode)"
                )
            }

            val metadataRepo: qd
            // Each Trace section is closed in a finally, so the nested sections stay balanced even
            // when building the typeface or reading metadata throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            try {
                val context = loader.context
                val emojiFontFileTypeface: Typeface? = TypefaceFactory.instance.createFromFonts(
                    context,
                    arrayOf(resultOfTask), 0
                )
                val byteBuffer: MappedByteBuffer? =
                    FontFiles.mapFile(loader.context, resultOfTask.uri)

                // Both the typeface and the mapped font file are needed; if either is null, the
                // same "Unable to open file." error reaches the callback.
                if (byteBuffer == null || emojiFontFileTypeface == null) {
                    throw RuntimeException(
                        "Unable to open file."
                    )
                } else {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    try {
                        val buildMetadata =
                            MetadataReader.read(byteBuffer)
                        metadataRepo = qd(
                            emojiFontFileTypeface,
                            buildMetadata
                        )
                    } finally {
                        Trace.endSection()
                    }
                }
            } finally {
                Trace.endSection()
            }

            synchronized(loader.lock) {
                // The callback is read again under the lock instead of reusing the earlier check;
                // if it is null by now, the repository is dropped and only cleanUp runs.
                val loaderCallback = loader.callback
                loaderCallback?.m(metadataRepo)
            }
            loader.cleanUp()

        } catch (throwable: Throwable) {
            // Every failure, including the RuntimeExceptions thrown above, is reported through the
            // callback's l under the lock before cleanUp.
            synchronized(loader.lock) {
                val loaderCallback = loader.callback
                loaderCallback?.l(throwable)
            }
            loader.cleanUp()
        }
    }
}
