/*
 * Wraps the store calls. startSetup and queryInventory answer through their callbacks before
 * returning, while a purchase runs in two steps: launchPurchaseFlow starts the store activity, and
 * handleActivityResult reports its outcome. The saved purchaseCallback marks a purchase as under
 * way; while it is set, queryInventory, another launch and dispose all throw BillingException. The
 * caller's onActivityResult has to pass every result here.
 */
package ralraren.com.animalsounds.util.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import store.StoreStandIn;

/**
 * In-app billing through the phone's store (here the stand-in in stubs/store). One operation at a
 * time: a purchase is under way from its launch until its activity result comes back.
 */
public class BillingHelper {
    private Context context;
    private int purchaseRequestCode;
    private PurchaseFinishedCallback purchaseCallback;

    public BillingHelper(Context context, String base64PublicKey) {
        // Only the application context is kept, so neither the helper nor the Purchase objects it
        // creates hold an activity.
        this.context = context.getApplicationContext();
    }

    public void startSetup(SetupFinishedCallback callback) {
        if (StoreStandIn.isBillingSupported(context)) {
            callback.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
        } else {
            callback.onSetupFinished(new BillingResult(BillingResult.BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    public void queryInventory(InventoryCallback callback) throws BillingException {
        checkNoPurchaseUnderWay("queryInventory");
        Inventory inventory = new Inventory();
        // Each owned product id maps to its token, and the Purchase is filed under the same id.
        for (Map.Entry<String, String> owned : StoreStandIn.getPurchases(context).entrySet()) {
            inventory.purchases.put(owned.getKey(), new Purchase(context, owned.getKey(), owned.getValue()));
        }
        callback.onInventoryQueried(new BillingResult(BillingResult.OK, "Inventory refresh successful."), inventory);
    }

    /** Opens the store's purchase screen; its answer comes back through handleActivityResult. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   PurchaseFinishedCallback callback, String payload) throws BillingException {
        checkNoPurchaseUnderWay("launchPurchaseFlow");
        // Saved so that handleActivityResult can tell this request's result from any other result
        // the activity receives.
        purchaseRequestCode = requestCode;
        purchaseCallback = callback;
        activity.startActivityForResult(StoreStandIn.getBuyIntent(activity, sku), requestCode);
    }

    /** True when the result is the answer to the purchase under way, which it then reports. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseCallback == null || requestCode != purchaseRequestCode) {
            return false;
        }
        PurchaseFinishedCallback callback = purchaseCallback;
        // Cleared before the callback runs, so the callback may start another operation without
        // hitting the under-way check.
        purchaseCallback = null;
        // Success needs all three: RESULT_OK, a data intent, and a response code equal to
        // RESPONSE_OK. A missing code reads as -1 and fails.
        if (resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra(StoreStandIn.EXTRA_RESPONSE_CODE, -1) == StoreStandIn.RESPONSE_OK) {
            callback.onPurchaseFinished(new BillingResult(BillingResult.OK, "Purchase successful."),
                    new Purchase(context, data.getStringExtra(StoreStandIn.EXTRA_SKU),
                            data.getStringExtra(StoreStandIn.EXTRA_PURCHASE_TOKEN)));
        } else {
            // Any other result, such as the user backing out with RESULT_CANCELED, is reported as
            // NOT_PAID with no purchase.
            callback.onPurchaseFinished(new BillingResult(BillingResult.NOT_PAID, "Purchase not paid."), null);
        }
        return true;
    }

    public void dispose() throws BillingException {
        checkNoPurchaseUnderWay("dispose");
        context = null;
    }

    /** The only operation that stays under way is a purchase, until its result comes back. */
    private void checkNoPurchaseUnderWay(String operation) throws BillingException {
        if (purchaseCallback != null) {
            throw new BillingException("Can't " + operation + " because launchPurchaseFlow is in progress.");
        }
    }
}
