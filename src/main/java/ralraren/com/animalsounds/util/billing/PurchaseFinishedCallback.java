/*
 * Receives a purchase's outcome; the purchase is null unless the result is a success.
 */
package ralraren.com.animalsounds.util.billing;

public interface PurchaseFinishedCallback {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
