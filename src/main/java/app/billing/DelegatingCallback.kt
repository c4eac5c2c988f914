/*
 * A single adapter class implements many unrelated callback interfaces, and each instance plays
 * one role chosen by the integer kind passed to its constructor, with that role's collaborator
 * kept in target. Most callback methods just cast target to the type their role expects and
 * forward the call, so invoking a method that belongs to another role fails with a
 * ClassCastException. Methods shared by several interfaces, such as g and zza_3, branch on kind
 * instead. The five-argument constructor sets kind 24, stores a BillingManager in target and
 * starts the Play billing service connection, which getClient and launchPurchase later depend on.
 */
package app.billing

import I1.B_2

import W1.Q_2
import W1.S_2

import W3.H_2

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.webkit.WebView

import app.billing2.BillingManager

import b2.B0_2
import b2.C_2
import b2.T_2
import b2.b0_2
import b2.r1_2
import b2.x1_2

import com.android.billingclient.api.ProxyBillingActivityV2
import com.quameza.gameboostermega.GFXTool
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import l0.D_2
import l0.G_2

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException

class DelegatingCallback : OnCompleteListener<Any?>, H2.c_2, WebMessageListenerBoundaryInterface, S.c_2, Q_2, x1_2,
    T_2, Continuation<Any?, Any?>, I1.e_2, e.b_2<Any?>, n.u_2, z4.e_2, T.v_2, MediaViewListener {

    // Selects the behaviour of the methods that are shared between several uses.
    @JvmField
    val kind: Int

    /**
     * Collaborator for the current role; its expected type depends on kind, and it stays null
     * unless a constructor or setProducts assigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 9 stores an asynchronous main-looper Handler, whose messages are not held back by sync
     * barriers; kind 25 stores the shared value i5.b_2.d; every other kind leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                val mainLooper = Looper.getMainLooper()
                // Handler.createAsync exists from API 28; older releases reach the three-argument
                // constructor with async set to true through reflection.
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(mainLooper)
                } else {
                    // Asynchronous handler through the hidden constructor on older releases.
                    try {
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                            .newInstance(mainLooper, null, java.lang.Boolean.TRUE)
                    } catch (ex: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is rethrown unchanged
                        // when it is a RuntimeException or Error and wrapped otherwise, so it is
                        // not swallowed by the fallback below.
                        val cause = ex.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (ex: ReflectiveOperationException) {
                        // Only lookup or access failures reach here, because
                        // InvocationTargetException is caught first; the result is then an
                        // ordinary synchronous Handler on the main looper.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ex)
                        Handler(mainLooper)
                    }
                }
                this.target = handler
            }
            25 -> this.target = i5.b_2.d
            else -> this.target = null
        }
    }

    constructor(kind: Int, set: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 wraps a ContentInfo.Builder for the clip with i as its source; e, f and i later set
     * extras, link URI and flags, and build produces the wrapped result.
     */
    constructor(clipData: ClipData, i: Int) {
        this.kind = 8
        target = ContentInfo.Builder(clipData, i)
    }

    constructor(client: b0_2) {
        this.kind = 14
        B_2.i(client)
        this.target = client
    }

    constructor(target: r1_2, name: String?) {
        this.kind = 16
        this.target = target
    }

    /**
     * Kind 24 creates the BillingManager, gives it the base64 key and starts binding the billing
     * service, reporting each immediate outcome to the state listener.
     */
    constructor(
        context: Context,
        nonConsumableKeys: List<String>,
        consumableKeys: List<String>,
        subscriptionKeys: List<String>,
        base64Key: String?
    ) {
        kind = 24
        val applicationContext = context.applicationContext
        // Holding the application context rather than a passed Activity keeps the manager from
        // keeping that Activity alive; the given context is used only when it has no application
        // context.
        val appContext = applicationContext ?: context

        this.target = BillingManager(appContext, nonConsumableKeys, consumableKeys, subscriptionKeys)
        // getClient succeeds here only because target was assigned on the previous line.
        val connector = getClient()
        connector.i = base64Key
        // Establish connection with google billing
        val context1 = connector.d
        val clientParams = C_2(9)
        // A null connector.d aborts setup before any billing client is created.
        if (context1 == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        val billingClient = f1.a_2(clientParams, context1, connector)
        connector.h = billingClient
        val stateListener = i1.c_2(connector, 0)
        // The branches below read billingClient.a as a connection state: 1 is logged as
        // connecting, 3 as closed, and failure resets it to 0; when a() reports a valid
        // connection, the listener is answered at once and nothing is rebound.
        if (billingClient.a()) {
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient",
                "Service connection is valid. No need to re-initialize.")
            billingClient.i(f1.r_2.b(6))
            stateListener.E(f1.t_2.i)
        } else if (billingClient.a == 1) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                "Client is already in the process of connecting to billing service.")
            val connecting = f1.t_2.d
            billingClient.h(f1.r_2.a(37, 6, connecting))
            stateListener.E(connecting)
        } else if (billingClient.a == 3) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                "Client was already closed and can't be reused. Please create another instance.")
            val closed = f1.t_2.j
            billingClient.h(f1.r_2.a(38, 6, closed))
            stateListener.E(closed)
        } else {
            billingClient.a = 1
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.")
            // The connection object is stored on the client before binding because bindService
            // receives it from billingClient.h.
            billingClient.h = f1.q_2(billingClient, stateListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // The service is looked up by its bind action restricted to the Play Store package; a
            // null or empty result keeps error code 41.
            val services: List<ResolveInfo>? = billingClient.e.packageManager.queryIntentServices(intent, 0)
            var errorCode = 41
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    // Only a service belonging to com.android.vending with a class name is bound;
                    // any other package records code 40.
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                        // After a successful bind, no result is sent to the listener here; it is
                        // left to the connection object built with it, and the method returns
                        // early.
                        if (billingClient.e.bindService(bindIntent, billingClient.h, Context.BIND_AUTO_CREATE)) {
                            com.google.android.gms.internal.play_billing.o_2.d("BillingClient",
                                "Service was bonded successfully.")
                            getClient().j = true
                            return
                        }
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                            "Connection to Billing service is blocked.")
                        errorCode = 39
                    } else {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient",
                            "The device doesn't have valid Play Store.")
                        errorCode = 40
                    }
                } else {
                    // A resolved entry without serviceInfo records code 1.
                    errorCode = 1
                }
            }
            // Each failed path resets the state to 0 so a later attempt can connect, and reports
            // the recorded code with the unavailable result; for example, a refused bind reaches
            // here with 39.
            billingClient.a = 0
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient",
                "Billing service unavailable on device.")
            val unavailable = f1.t_2.c
            billingClient.h(f1.r_2.a(errorCode, 6, unavailable))
            stateListener.E(unavailable)
        }
        // Reached after the already-valid, connecting, closed and failed branches; the bound path
        // set the same flag before returning.
        getClient().j = true
    }

    override fun a(menu: n.k_2, allMenusClosed: Boolean) {
        (this.target as h.u_2).r(menu)
    }

    override fun b() {
        (this.target as GFXTool).exitPending = true
    }

    override fun build(): S.f_2 {
        return S.f_2(f1.b_2((target as ContentInfo.Builder).build()))
    }

    /**
     * Only a null or empty source is accepted, and its bundle is logged as an automatic _err event
     * stamped with the current time; a non-empty source throws.
     */
    override fun c(source: String?, bundle: Bundle?, extra: String?) {
        val empty = TextUtils.isEmpty(source)
        val client = target as B0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        client.x("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Returns false without touching the view when the behaviour refuses it; otherwise it pushes
     * the view one width off-screen, makes it transparent and notifies the dismiss listener if one
     * is set.
     */
    override fun d(view: View): Boolean {
        val swipeDismissBehaviour = target as SwipeDismissBehavior<View>

        return if (swipeDismissBehaviour.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction: Int = swipeDismissBehaviour.e
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            val listener = swipeDismissBehaviour.b
            listener?.hideView(view)
            true
        } else {
            false
        }
    }

    override fun e(bundle: Bundle?) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    override fun f(uri: Uri?) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Both branches expect an e.a_2 whose a is the activity result code and whose b is the
     * returned intent.
     */
    override fun g(obj: Any?) {
        when (kind) {
            20 -> {
                val result = obj as e.a_2
                val proxyBillingActivityV2 = target as ProxyBillingActivityV2
                val intent = result.b
                // The billing response code is derived from the returned intent and, along with
                // the intent's extras, goes to the waiting ResultReceiver if there is one.
                val responseCode: Int =
                    com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").b

                val resultReceiver: ResultReceiver? = proxyBillingActivityV2.c
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode,
                        if (intent == null) null else intent.extras)
                }

                val resultCode = result.a
                // A cancelled dialog or a non-zero response code is only logged; the activity
                // finishes either way.
                if (resultCode != Activity.RESULT_OK || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.o_2.e("ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode)
                }
                proxyBillingActivityV2.finish()
            }
            else -> {
                val result = obj as e.a_2
                val fragmentManager = target as G_2
                // Results are paired with the oldest pending launch request; with none queued, the
                // result is dropped after a warning.
                val pendingIntentRequest = fragmentManager.C.pollFirst() as D_2?
                if (pendingIntentRequest == null) {
                    val w = "FragmentManager"
                    val s = "No Activities were started for result for $this"
                    Log.w(w, s)
                    return
                }
                val who = pendingIntentRequest.a
                // The request's who key locates the fragment; an unknown key only logs, otherwise
                // the fragment receives the request's b value, the result code and the intent.
                val frag = fragmentManager.c.d(who)
                if (frag == null) {
                    val w = "FragmentManager"
                    val s = "Activity result delivered for unknown Fragment $who"
                    Log.w(w, s)
                } else {
                    frag.q(pendingIntentRequest.b, result.a, result.b)
                }
                return
            }
        }
    }

    /**
     * Tells the WebView boundary that this listener handles web message listeners and array-buffer
     * payloads, which is what lets onPostMessage receive typed payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun h(value: z4.g_2) {
        val gfxTool = this.target as GFXTool

        gfxTool.resolution = value.a
    }

    override fun i(value: Int) {
        (target as ContentInfo.Builder).setFlags(value)
    }

    override fun j(menu: n.k_2): Boolean {
        val callback: Window.Callback? = (target as h.u_2).l.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Only status, error and response are forwarded, always with true as the first argument; name
     * and headers are not used.
     */
    override fun k(name: String?, status: Int, error: Throwable?, response: ByteArray?, headers: Map<*, *>?) {
        (target as r1_2).u(true, status, error, response)
    }

    /**
     * Succeeds only while target holds the BillingManager; a null target throws a RuntimeException
     * with the message below.
     */
    fun getClient(): BillingManager {
        val client = target as BillingManager?
        if (client == null) {
            throw RuntimeException("Call IapConnector to initialize billing service")
        }
        return client
    }

    /**
     * Gets a transport factory from the provider in target, opens the FIREBASE_APPQUALITY_SESSION
     * transport with JSON encoding, and sends the event at default priority.
     */
    fun sendSessionEvent(sessionEvent: H_2) {
        val factory = (target as u3.b_2).get() as p1.f_2
        val encoding = p1.c_2("json")
        val transformer = B3.w_2(this, 8)
        (factory as s1.o_2)
            .a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(p1.a_2(sessionEvent, p1.d_2.DEFAULT, null), W3.o_2(14))
    }

    fun hideView(view: View) {
        // Detached views are not changed; the target's a(0) call runs in every case.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as C2.h_2).a(0)
    }

    fun registerListener(listener: T2.b_2) {
        val delegates = target as h0_2

        // The duplicate check and the insertion happen under one lock on the list, so two threads
        // cannot both add the same listener; returning from inside the block releases the lock.
        val eventInterceptor = synchronized(delegates.e) {
            // Ensure that the same event listener is not registered twice.
            for (i in 0 until delegates.e.size) {
                // Listeners are matched with equals against the first element of each stored pair,
                // and the interceptor stored as the second element is what gets registered.
                if (listener == (delegates.e[i] as Pair<*, *>).first) {
                    Log.w(delegates.a, "OnEventListener already registered.")
                    return
                }
            }

            // Register the new listener.
            val interceptor = f0_2(listener)
            delegates.e.add(Pair(listener, interceptor))
            interceptor
        }

        // With no service in delegates.i the listener skips the direct attempt and goes straight
        // to the asynchronous retry.
        if (delegates.i != null) {
            // Attempt to register the event listener on the same thread.
            try {
                delegates.i.registerOnMeasurementEventListener(eventInterceptor)
                return
            } catch (ex: Exception) {
                // Only these exception types fall back to the retry below; any other exception
                // propagates to the caller after the listener has already been stored.
                when (ex) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(delegates.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw ex
                }
            }
        }
        // Retry asynchronously.
        delegates.f(com.google.android.gms.internal.measurement.l0_2(delegates, eventInterceptor, 1))
    }

    /**
     * Each completed task releases one count of the latch, whatever its outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * The task's result is ignored; the continuation's value is whatever the stored Callable
     * returns, and its exceptions propagate.
     */
    override fun then(task: Task<Any?>): Any? {
        return (target as Callable<*>).call()
    }

    override fun zza_3(): Any {
        when (kind) {
            // Kind 5 forwards to another provider and turns a null result into a
            // NullPointerException, while every other kind wraps the Application obtained from
            // target.
            5 -> {
                val provider = target as H2.c_2
                val instance = provider.zza_3() as G2.e_2?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                return instance
            }
            else -> {
                val application = (target as S_2).zza_3() as Application
                return W1.f_2(application)
            }
        }
    }

    /**
     * Apart from onComplete, these MediaView callbacks deliberately ignore their events.
     */
    override fun onEnterFullscreen(view: MediaView?) {
    }

    override fun onExitFullscreen(view: MediaView?) {
    }

    override fun onFullscreenBackground(view: MediaView?) {
    }

    override fun onFullscreenForeground(view: MediaView?) {
    }

    override fun onPause(view: MediaView?) {
    }

    override fun onPlay(view: MediaView?) {
    }

    /**
     * Video completion reaches the mediation callback only once one has been set on the target.
     */
    override fun onComplete(view: MediaView?) {
        val callback: MediationNativeAdCallback? = (target as m1.e_2).v
        if (callback != null) {
            callback.onVideoComplete()
        }
    }

    override fun onVolumeChange(view: MediaView?, f: Float) {
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class, JSONException::class)
    override fun onPostMessage(view: WebView,
                               message: InvocationHandler,
                               sourceOrigin: Uri?,
                               isMainFrame: Boolean,
                               replyProxy: InvocationHandler) {
        // The raw boundary objects arrive as InvocationHandlers and must be converted to their
        // interfaces before use.
        val messageAdapter = t5.a_2.d(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface

        val ports = messageAdapter.ports
        val portCompats = arrayOfNulls<a1.e_2>(ports.size)
        // Each native port is wrapped in its own compat object, keeping the same order as the
        // original array.
        for (i in ports.indices) {
            val port = ports[i]
            val messagePort = a1.e_2(5, false)

            messagePort.c = t5.a_2.d(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
            portCompats[i] = messagePort
        }
        var jsMessage: P0.d_2? = null
        // When the payload feature is supported, the typed payload is read; a type other than 0 or
        // 1 leaves jsMessage null, and the message is dropped without reaching the target.
        if (Q0.u_2.d.b()) {
            val messagePayload = t5.a_2.d(WebMessagePayloadBoundaryInterface::class.java,
                messageAdapter.messagePayload) as WebMessagePayloadBoundaryInterface

            // 0 is a string payload, 1 an array buffer.
            when (messagePayload.type) {
                0 -> jsMessage = P0.d_2(messagePayload.asString, portCompats)
                1 -> jsMessage = P0.d_2(messagePayload.asArrayBuffer, portCompats)
            }
        } else {
            // Without typed payloads, the message's plain data is used as the content.
            jsMessage = P0.d_2(messageAdapter.data, portCompats)
        }
        if (jsMessage != null) {
            val iReplyProxy: IsomorphicObjectBoundaryInterface =
                t5.a_2.d(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the compat reply proxy already attached to this boundary
            // proxy, or creates one, so repeated messages from the same sender share a single
            // reply object.
            val frameworkReplyProxy = iReplyProxy.getOrCreatePeer(Q0.n_2(iReplyProxy, 0)) as Q0.o_2
            (target as com.unity3d.services.core.webview.a_2).a(view, jsMessage, sourceOrigin, isMainFrame, frameworkReplyProxy)
        }
    }

    /**
     * Every product must share one product type, but play_pass_subs entries are exempt; for
     * example, subs, subs and play_pass_subs give the set {subs} and pass, while inapp with subs
     * gives two types and throws.
     */
    fun setProducts(products: ArrayList<f1.m_2>) {
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypeSet = HashSet<String?>()
        for (product in products) {
            if ("play_pass_subs" != product.b) {
                productTypeSet.add(product.b)
            }
        }
        if (productTypeSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        // The validated list replaces whatever target held before.
        target = com.google.android.gms.internal.play_billing.e_2.r(products)
    }

    /**
     * When d reports that the SKU is not ready, f receives the message and no purchase starts;
     * otherwise the purchase always uses the subs product type.
     */
    fun launchPurchase(activity: Activity, sku: String?) {
        val connector = getClient()
        if (!connector.d(sku)) {
            connector.f("buy. Google billing service is not ready yet. (SKU is not ready yet -2)")
        }
        else connector.e(activity, sku, "subs")
    }

}
