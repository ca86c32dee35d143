/*
 * One owned product: its id and the token the store uses to identify it. consume passes that token
 * back to the store along with the saved context.
 */
package ralraren.com.animalsounds.util.billing;

import android.content.Context;

import store.StoreStandIn;

/**
 * One owned product, as the store reported it.
 */
public class Purchase {
    private final Context context;
    private final String sku;
    private final String token;

    Purchase(Context context, String sku, String token) {
        this.context = context;
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    /** Tells the store that the purchase is used up, so it is no longer owned. */
    public void consume() {
        StoreStandIn.consumePurchase(context, token);
    }
}
