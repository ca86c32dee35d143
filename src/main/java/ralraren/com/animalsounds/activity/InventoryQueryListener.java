/*
 * Records ownership after an inventory query. Whenever the query did not fail, it marks the
 * ownership check as done and stores whether a "full_version" purchase is present.
 */
package ralraren.com.animalsounds.activity;

import ralraren.com.animalsounds.util.billing.BillingResult;
import ralraren.com.animalsounds.util.billing.Inventory;
import ralraren.com.animalsounds.util.billing.InventoryCallback;

class InventoryQueryListener implements InventoryCallback {
    final StartActivity activity;

    InventoryQueryListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInventoryQueried(BillingResult result, Inventory inventory) {
        // A failed query writes nothing, so both preference flags keep whatever values they had
        // before.
        if (!result.isFailure()) {
            // does the user have the premium upgrade?
            boolean mIsPremium = inventory.getPurchase("full_version") != null;
            activity.preferences.putBoolean("is_checked_owner", true);
            activity.preferences.putBoolean("is_full_version", mIsPremium);
        }
    }
}
