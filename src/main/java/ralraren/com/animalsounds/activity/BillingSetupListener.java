/*
 * Handles the end of billing setup for the start screen. On failure it only logs the result. On
 * success it starts an inventory query whose result goes to the activity's setupListener.
 */
package ralraren.com.animalsounds.activity;

import android.util.Log;

import ralraren.com.animalsounds.util.billing.BillingException;
import ralraren.com.animalsounds.util.billing.BillingResult;
import ralraren.com.animalsounds.util.billing.SetupFinishedCallback;

class BillingSetupListener implements SetupFinishedCallback {
    final StartActivity activity;

    BillingSetupListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {

        if (!result.isSuccess()) {
            Log.d("TAG", "In-app Billing setup failed: " + result);
        } else {
            // IAB is fully set up. Now, let's get an inventory of stuff we own.
            try {
                // queryInventory throws BillingException while another asynchronous billing
                // operation is running; that case is logged and the query is not retried.
                activity.billingHelper.queryInventory(activity.setupListener);
            } catch (BillingException e) {
                Log.d("TAG", "Error querying inventory. Another async operation in progress.");
            }
        }

    }
}
