/*
 * Passes the billing client's connection result on to BillingManager. A success code starts the
 * product query chain; any other code goes to manager.f as a text message.
 */
package i1;

import app.billing2.BillingManager;
import app.billing2.ProductQueryLambda;

import f1.f_2;
import f1.t_2;

/**
 * The billing client's state listener for a BillingManager; the code makes only kind 0.
 */
public final class c_2 implements f_2 {
    public final int kind;
    public final BillingManager manager;

    public c_2(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * A connected store starts ProductQueryLambda's chain: in-app prices, subscription prices, then
     * the purchase sync. Any other result is reported.
     */
    @Override
    public final void E(t_2 result) {
        // Code 0 means connected. For example, a message "x" with code 3 is reported as "connect.
        // x (3)".
        if (result.b == 0) {
            new ProductQueryLambda(manager, 2).invoke();
        } else {
            manager.f("connect. " + result.a + " (" + result.b + ")");
        }
    }
}
