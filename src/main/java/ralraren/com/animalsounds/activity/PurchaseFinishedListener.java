/*
 * Completes a purchase on the upgrade screen. After a successful result and a successful consume,
 * a "full_version" purchase turns on the full-version flag and clears the first-cart-click flag.
 */
package ralraren.com.animalsounds.activity;

import ralraren.com.animalsounds.util.billing.BillingResult;
import ralraren.com.animalsounds.util.billing.PurchaseFinishedCallback;
import ralraren.com.animalsounds.util.billing.Purchase;

class PurchaseFinishedListener implements PurchaseFinishedCallback {
    final UpgradeActivity activity;

    PurchaseFinishedListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {

        // Returns before the purchase is read at all when the activity has no billing helper.
        if (activity.billingHelper == null) return;

        if (result.isFailure()) {
            return;
        }

        // When consumeResult returns true for some other SKU, no preference changes.
        if (activity.consumeResult(purchase)) {
            if (purchase.getSku().equals("full_version")) {
                activity.preferences.putBoolean("is_full_version", true);
                activity.preferences.putBoolean("is_first_menu_cart_click", false);
            }
        }
    }
}
