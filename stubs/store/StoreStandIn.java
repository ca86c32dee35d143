/*
 * Stand-in for the phone's app store and its billing service, which are not here and are not
 * rebuilt. It supports billing (unless a test turns that off), owns nothing, and its purchase
 * screen (this activity) answers every purchase as not paid. Only a test's own call to
 * setSelling(context, true) makes it sell; what it sells it then owns until consumed. Its state
 * lives in a preferences file of its own.
 */
package store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StoreStandIn extends Activity {
    public static final String EXTRA_SKU = "sku";
    public static final String EXTRA_RESPONSE_CODE = "response_code";
    public static final String EXTRA_PURCHASE_TOKEN = "purchase_token";
    public static final int RESPONSE_OK = 0;
    public static final int RESPONSE_NOT_PAID = 1;

    private static final String SELLING = "selling";
    private static final String UNSUPPORTED = "unsupported";
    private static final String OWNED = "owned:";

    private static SharedPreferences state(Context context) {
        return context.getApplicationContext().getSharedPreferences("store_stand_in", Context.MODE_PRIVATE);
    }

    public static boolean isBillingSupported(Context context) {
        return !state(context).getBoolean(UNSUPPORTED, false);
    }

    /** For tests only: a store that doesn't support billing. */
    public static void setBillingSupported(Context context, boolean supported) {
        state(context).edit().putBoolean(UNSUPPORTED, !supported).commit();
    }

    /** For tests only: whether the purchase screen sells or answers not paid. */
    public static void setSelling(Context context, boolean selling) {
        state(context).edit().putBoolean(SELLING, selling).commit();
    }

    /** The owned products, by product id, with their purchase tokens. */
    public static Map<String, String> getPurchases(Context context) {
        Map<String, String> purchases = new HashMap<>();
        for (Map.Entry<String, ?> entry : state(context).getAll().entrySet()) {
            if (entry.getKey().startsWith(OWNED)) {
                purchases.put(entry.getKey().substring(OWNED.length()), (String) entry.getValue());
            }
        }
        return purchases;
    }

    /** The intent of the purchase screen for one product. */
    public static Intent getBuyIntent(Context context, String sku) {
        return new Intent(context, StoreStandIn.class).putExtra(EXTRA_SKU, sku);
    }

    public static void consumePurchase(Context context, String purchaseToken) {
        for (Map.Entry<String, String> purchase : getPurchases(context).entrySet()) {
            if (purchase.getValue().equals(purchaseToken)) {
                state(context).edit().remove(OWNED + purchase.getKey()).commit();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sku = getIntent().getStringExtra(EXTRA_SKU);
        // The answer is set and the screen finished inside onCreate without showing anything,
        // where a store's purchase screen waits for the buyer.
        Intent answer = new Intent();
        if (state(this).getBoolean(SELLING, false)) {
            String token = UUID.randomUUID().toString();
            state(this).edit().putString(OWNED + sku, token).commit();
            answer.putExtra(EXTRA_RESPONSE_CODE, RESPONSE_OK).putExtra(EXTRA_SKU, sku).putExtra(EXTRA_PURCHASE_TOKEN, token);
            setResult(RESULT_OK, answer);
        } else {
            answer.putExtra(EXTRA_RESPONSE_CODE, RESPONSE_NOT_PAID);
            setResult(RESULT_CANCELED, answer);
        }
        finish();
    }
}
