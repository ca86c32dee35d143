/*
 * Runs the purchase of the full version. onCreate reads which screen sent the user from the
 * source_name extra set by createIntent, then either slides in a pre-payment dialog or starts
 * billing setup straight away. Setup reports to UpgradeBillingSetupListener, and
 * launchPurchaseFlow starts the store purchase with purchaseListener as its callback. The result
 * comes back through onActivityResult, which closes the screen with RESULT_OK. Errors are logged
 * and shown in a dialog, and the billing helper is disposed in onDestroy.
 */
package ralraren.com.animalsounds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.a.PreferencesManager;
import ralraren.com.animalsounds.util.DialogHelper;
import ralraren.com.animalsounds.util.billing.BillingException;
import ralraren.com.animalsounds.util.billing.BillingHelper;
import ralraren.com.animalsounds.util.billing.Purchase;
import ralraren.com.animalsounds.util.billing.PurchaseFinishedCallback;

public class UpgradeActivity extends TrackedActivity {
    
    PreferencesManager                  preferences = PreferencesManager.getInstance();
    @Bind(R.id.darkOverlayView) RelativeLayout darkOverlayView;
    @Bind(R.id.prePaymentContainer) RelativeLayout prePaymentContainer;
    @Bind(R.id.prePaymentDialogImageView) ImageView prePaymentDialogImageView;

    /**
     * Builds the only intent shape handleSourceName understands. A null or empty sourceName makes
     * the screen show an error toast and finish.
     */
    public static Intent createIntent(Context context, String sourceName) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("source_name", sourceName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_activity);
        ButterKnife.bind(this);

        // Without an intent, no source is handled, so neither the dialog nor billing starts.
        if (getIntent() != null) {
            handleSourceName(getIntent().getStringExtra("source_name"));
            prePaymentDialogImageView.setColorFilter(ContextCompat.getColor(this, R.color.shuffle_mode_image_view_color));
        }
        trackScreen(getString(R.string.ga_upgrade_activity));
    }

    final void launchPurchaseFlow() {
        // launch the full version purchase flow
        try {
            // Request code 10001 tags the purchase so its result comes back through
            // onActivityResult. A BillingException here means another asynchronous billing
            // operation is already running.
            billingHelper.launchPurchaseFlow(this, "full_version",
                    10001, purchaseListener,
                    "");
        } catch (BillingException e) {
            showError("Error launching purchase flow. Another async operation in progress.");
        }
    }

    private void initBilling() {
        // set up in-app billing
        billingHelper = new BillingHelper(this, "BASE64_PUBLIC_KEY_PLACEHOLDER");
        billingHelper.startSetup(new UpgradeBillingSetupListener(this));
    }

    void showError(String message) {
        // Logs the message with its prefix, then shows it in a dialog with an Error prefix.
        Log.e("TAG", "**** Animasl Sounds Error: " + message);
        showErrorDialog("Error: " + message);
    }

    void showErrorDialog(String message) {
        DialogHelper.showDialog(UpgradeActivity.this, null, -1, new String[]{message}, null);
    }

    BillingHelper                       billingHelper;          // in-app billing helper
    PurchaseFinishedCallback            purchaseListener = new PurchaseFinishedListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // let the billing helper handle the purchase result
        if (billingHelper != null) {
            // Results the helper does not recognise go to the default handling. Either way the
            // screen then sets RESULT_OK and closes, whatever the purchase outcome. With no
            // helper, the result is ignored and the screen stays open.
            if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
                super.onActivityResult(requestCode, resultCode, data);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Calls consume on the purchase and returns true no matter what.
     */
    boolean consumeResult(Purchase purchase) {
        purchase.consume();
        return true;
    }

    private void showPrePaymentDialog() {
        // The animation starts in the same step the container becomes visible, so it slides in
        // instead of simply appearing.
        Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        prePaymentContainer.startAnimation(slideIn);
        prePaymentContainer.setVisibility(View.VISIBLE);
    }

    private void hidePrePaymentDialog() {
        // The container is set to INVISIBLE right after the slide-out starts. A view with a
        // running animation is still drawn by its parent, so the slide plays until it ends.
        Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_up);
        prePaymentContainer.startAnimation(slideOut);
        prePaymentContainer.setVisibility(View.INVISIBLE);
    }

    private void handleSourceName(String sourceName) {
        // A null or empty source shows an error toast and closes the screen.
        if (TextUtils.isEmpty(sourceName)) {
            Toast.makeText(this, R.string.error_message_start_upgrade_process, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            switch (sourceName) {
                case "source_menu_cart":
                    // From the menu cart, the dialog appears only while is_first_menu_cart_click
                    // is true. The hide button clears that flag, and after that the cart goes
                    // straight to billing over a darker overlay.
                    if (preferences.getBoolean("is_first_menu_cart_click", true)) {
                        showPrePaymentDialog();
                    } else {
                        darkOverlayView.setBackgroundColor(ContextCompat.getColor(this, R.color.overlayBgColorStartScreen));
                        initBilling();
                    }
                    break;
                case "source_animal_swipe":
                    // From an animal swipe, the dialog appears only the first time, and the flag
                    // is cleared at once. Later swipes start neither the dialog nor billing.
                    if (preferences.getBoolean("is_first_ten_animals_swipe", true)) {
                        showPrePaymentDialog();
                        preferences.putBoolean("is_first_ten_animals_swipe", false);
                    }
                    break;
                default:
                    // Any other source skips the dialog and starts billing directly.
                    initBilling();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release the billing helper
        if (billingHelper != null)
            try {
                billingHelper.dispose();
            } catch (BillingException e) {
                e.printStackTrace();
            }
        // With the field cleared, a later onActivityResult skips the billing branch.
        billingHelper = null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(b.a.a.a.c.a(newBase));
    }

    @OnClick(R.id.hideDialogButton)
    void onHideDialogButtonClick() {
        // Records that the cart dialog was seen, so the next entry from the cart goes straight to
        // billing.
        preferences.putBoolean("is_first_menu_cart_click", false);
        finish();
    }

    @OnClick(R.id.upgradeButton)
    void onUpgradeButtonClick() {
        // The dialog slides away and billing setup starts; this handler does not launch the
        // purchase flow itself.
        hidePrePaymentDialog();
        initBilling();
    }
}
