/*
 * Receives the result of BillingHelper.queryInventory together with the owned purchases.
 */
package ralraren.com.animalsounds.util.billing;

public interface InventoryCallback {
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
