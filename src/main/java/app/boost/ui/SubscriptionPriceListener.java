/*
 * Billing callback shared by two screens through kind. Kind 0 belongs to MainActivity: it ignores
 * prices and sends refreshUi to onBillingUpdated. Any other kind belongs to SubscriptionVIP: it
 * writes the monthly and yearly price labels and, in startLoading, shows a loading view before
 * dispatching work on a new thread.
 */
package app.boost.ui;

import android.view.View;
import android.widget.TextView;

import com.quameza.gameboostermega.MainActivity;
import com.quameza.gameboostermega.R;
import com.quameza.gameboostermega.SubscriptionVIP;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Objects;

import billing.BillingListener;
import billing.PriceInfo;
import common.AppState;
import app.tasks.RunnableDispatcher;

public final class SubscriptionPriceListener implements BillingListener {
    public final int kind;
    /**
     * Declared as AdBaseActivity and cast per kind; a kind that does not match the owner's real
     * class throws ClassCastException.
     */
    public final AdBaseActivity owner;

    public SubscriptionPriceListener(AdBaseActivity adBaseActivity, int kind) {
        this.kind = kind;
        this.owner = adBaseActivity;
    }

    @Override
    public final void onPricesLoaded(Map map) {
        switch (kind) {
            case 0:
                return;
            default:
                // Walking the keys means a plan missing from the map leaves its label unchanged.
                // For example, formattedPrice "4.99" with a month string "month" shows "4.99 / 1
                // month".
                for (Object obj : map.keySet()) {
                    if (obj.equals("1month")) {
                        TextView monthlyView = ((SubscriptionVIP) this.owner).monthlyPriceView;
                        PriceInfo monthly = (PriceInfo) map.get("1month");
                        Objects.requireNonNull(monthly);
                        monthlyView.setText(MessageFormat.format("{0} / 1 {1}", monthly.formattedPrice, ((SubscriptionVIP) this.owner).getString(R.string.month)));
                    }
                    if (obj.equals("12months")) {
                        TextView yearlyView = ((SubscriptionVIP) this.owner).yearlyPriceView;
                        PriceInfo yearly = (PriceInfo) map.get("12months");
                        Objects.requireNonNull(yearly);
                        yearlyView.setText(MessageFormat.format("{0} / 12 {1}", yearly.formattedPrice, ((SubscriptionVIP) this.owner).getString(R.string.months)));
                    }
                }
                return;
        }
    }

    public final void refreshUi() {
        switch (kind) {
            case 0:
                ((MainActivity) this.owner).onBillingUpdated();
                return;
            default:
                return;
        }
    }

    public final void startLoading() {
        switch (kind) {
            case 0:
                return;
            default:
                ((SubscriptionVIP) this.owner).loadingView.setVisibility(View.VISIBLE);
                // The global flag is set before the thread starts, so it is already true when the
                // dispatched work begins.
                AppState.loading = true;
                new Thread(new RunnableDispatcher(this, 29)).start();
                return;
        }
    }
}
