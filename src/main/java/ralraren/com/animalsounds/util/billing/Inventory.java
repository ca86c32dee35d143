/*
 * Map of owned products by product id, filled by BillingHelper.queryInventory through the
 * package-visible purchases field.
 */
package ralraren.com.animalsounds.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the store says are owned, by product id.
 */
public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    /** Null when the product is not owned. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
