// Stand-in for the Play Billing client and the store behind it: no store unless a test registers one.
package f1;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store is static and changed only by the test hooks: whether it is present, the prices it
 * gives, what is owned, and the purchase flow a test completes. Answers come on the main looper.
 */
public class a_2 {
    private static boolean storePresent;
    private static final Map<String, String> prices = new HashMap<>();
    private static final List<p_2> owned = new ArrayList<>();
    private static a_2 flowClient;
    private static p_2 flowPurchase;

    /** Test hook: a store is present; clients built from now on are connected. */
    public static void registerStore() {
        storePresent = true;
    }

    /** Test hook: the store gives this product this price. */
    public static void setPrice(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    /** Test hook: this product, of this type ("subs" or "inapp"), is owned. */
    public static void own(String productId, String type) {
        owned.add(new p_2(productId, type));
    }

    /** Test hook: the product of the purchase flow started and not yet completed, or null. */
    public static String startedPurchase() {
        return flowPurchase == null ? null : flowPurchase.a;
    }

    /** Test hook: completes the started purchase flow; the product is owned and the client's purchases listener told. */
    public static void completePurchase() {
        p_2 purchase = flowPurchase;
        flowPurchase = null;
        owned.add(purchase);
        post(flowClient.listener, t_2.i, Collections.singletonList(purchase));
    }

    /** Test hook: back to no store. */
    public static void reset() {
        storePresent = false;
        prices.clear();
        owned.clear();
        flowClient = null;
        flowPurchase = null;
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with the bind intent. */
    public String b = "stand-in";
    public Context e;
    public ServiceConnection h;
    private final o_2<p_2> listener;

    public a_2(b2.C_2 params, Context context, o_2<p_2> purchasesListener) {
        e = context;
        listener = purchasesListener;
        // Connected at once when a store is registered, with no startConnection; a Play Billing
        // client starts disconnected.
        a = storePresent ? 2 : 0;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return a == 2;
    }

    /** Log entries are not kept. */
    public void h(r_2 entry) {
    }

    public void i(r_2 entry) {
    }

    /** Answers the details of those of the products that have a price. */
    public void queryProducts(List<String> productIds, String type, o_2<l_2> answer) {
        List<l_2> details = new ArrayList<>();
        for (String id : productIds) {
            String price = prices.get(id);
            if (price != null) {
                details.add(new l_2(id, price));
            }
        }
        // Answers OK whatever the connection state, as does queryPurchases; a Play Billing client
        // that is not connected answers SERVICE_DISCONNECTED.
        post(answer, t_2.i, details);
    }

    /** Answers the owned purchases of the type. */
    public void queryPurchases(String type, o_2<p_2> answer) {
        List<p_2> found = new ArrayList<>();
        for (p_2 purchase : owned) {
            if (purchase.b.equals(type)) {
                found.add(purchase);
            }
        }
        post(answer, t_2.i, found);
    }

    /** Starts a purchase flow; it reports to the purchases listener only when a test completes it. */
    public void launchFlow(Activity activity, String productId, String type) {
        // Only records the flow and shows no purchase screen, where Play Billing's
        // launchBillingFlow shows one and returns a result.
        flowClient = this;
        flowPurchase = new p_2(productId, type);
    }

    private static <T> void post(o_2<T> answer, t_2 result, List<T> items) {
        new Handler(Looper.getMainLooper()).post(() -> answer.a(result, items));
    }
}
