/*
 * On the upgrade screen, shows an error when billing setup fails. Otherwise it starts the purchase
 * flow straight away, unless the activity's billing helper is null by then.
 */
package ralraren.com.animalsounds.activity;

import ralraren.com.animalsounds.util.billing.BillingResult;
import ralraren.com.animalsounds.util.billing.SetupFinishedCallback;

class UpgradeBillingSetupListener implements SetupFinishedCallback {
    final UpgradeActivity activity;

    UpgradeBillingSetupListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            // handle error
            activity.showError("Problem setting up in-app billing: " + result);
        } else {
            if (activity.billingHelper == null) return;
            activity.launchPurchaseFlow();

        }
    }
}
