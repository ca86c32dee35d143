package ralraren.com.animalsounds.activity;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralraren.com.animalsounds.R;

import store.StoreStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpgradeScreenTest extends AppTestBase {

    private UpgradeActivity openFromCart(AnimalsActivity animals) throws Exception {
        // The left image on the animals screen is the cart; tapping it starts the upgrade screen
        // that startNext then takes.
        click(animals.leftImageView);
        return startNext(animals);
    }

    private UpgradeActivity openFrom(String source) throws Exception {
        // The source string in the intent decides whether the pre-payment dialog shows first or
        // billing starts at once.
        return start(UpgradeActivity.createIntent(app(), source));
    }

    /** The store's purchase screen that the upgrade screen opened, answered and handed back. */
    private void answerFromStore(UpgradeActivity upgrade) throws Exception {
        // Peeking leaves the request queued, so startNext below can still open the store's screen.
        ShadowActivity.IntentForResult buy = shadowOf(upgrade).peekNextStartedActivityForResult();
        assertEquals(10001, buy.requestCode);
        assertEquals("full_version", buy.intent.getStringExtra(StoreStandIn.EXTRA_SKU));
        // Whether the store answered paid or unpaid, the upgrade screen must finish once it gets
        // the result.
        deliverResult(upgrade, startNext(upgrade));
        assertTrue(upgrade.isFinishing());
    }

    private void assertStoreNotOpened(UpgradeActivity upgrade) {
        // Null means the upgrade screen started nothing at all, so the store was never reached.
        assertNull(shadowOf(upgrade).getNextStartedActivity());
    }

    private String dialogMessage() {
        // Reads the newest alert dialog shown anywhere in the test, which is the one the last
        // opened screen raised.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** From the animals screen's cart: upgrade, the store's answer, and the result handed back. */
    private AnimalsActivity upgradeFromCart() throws Exception {
        AnimalsActivity animals = openAnimals();
        UpgradeActivity upgrade = openFromCart(animals);
        // On a first visit from the cart, the pre-payment dialog comes first and its upgrade
        // button goes on to billing.
        assertEquals(View.VISIBLE, upgrade.prePaymentContainer.getVisibility());
        click(upgrade.findViewById(R.id.upgradeButton));
        answerFromStore(upgrade);
        // The upgrade screen's own result is passed back so the animals screen can update its cart
        // icon.
        deliverResult(animals, upgrade);
        return animals;
    }

    @Test
    public void cartUpgradeLaunchesThePurchaseWhichEndsUnpaid() throws Exception {
        AnimalsActivity animals = upgradeFromCart();

        // With the store answering unpaid, the flag stays unset and the cart keeps its outline
        // icon.
        assertFalse(prefs().getBoolean("is_full_version", true));
        assertEquals(R.drawable.ic_cart_outline, icon(animals.leftImageView));
    }

    @Test
    public void soldPurchaseMakesTheFullVersionAndShowsThePanda() throws Exception {
        // Only this call makes the store's purchase screen answer paid and record the product as
        // owned.
        StoreStandIn.setSelling(app(), true);
        AnimalsActivity animals = upgradeFromCart();

        assertTrue(prefs().getBoolean("is_full_version", false));
        // After a paid purchase, the panda takes the cart's place on the animals screen.
        assertEquals(R.drawable.icon_panda, icon(animals.leftImageView));
    }

    @Test
    public void cartShowsTheDialogUntilHiddenThenStartsBillingAtOnce() throws Exception {
        AnimalsActivity animals = openAnimals();
        UpgradeActivity first = openFromCart(animals);
        // Hiding the dialog closes the upgrade screen without reaching the store.
        click(first.findViewById(R.id.hideDialogButton));
        assertTrue(first.isFinishing());
        assertStoreNotOpened(first);

        UpgradeActivity later = openFromCart(animals);
        // Once hidden, the dialog stays hidden and the next cart visit goes straight to billing.
        assertEquals(View.INVISIBLE, later.prePaymentContainer.getVisibility());
        answerFromStore(later);
    }

    @Test
    public void swipeShowsTheDialogOnceOtherSourcesBillAtOnceAndEmptyCloses() throws Exception {
        UpgradeActivity swipe = openFrom("source_animal_swipe");
        assertEquals(View.VISIBLE, swipe.prePaymentContainer.getVisibility());
        assertStoreNotOpened(swipe);
        // A second swipe neither shows the dialog again nor starts billing.
        UpgradeActivity swipeAgain = openFrom("source_animal_swipe");
        assertEquals(View.INVISIBLE, swipeAgain.prePaymentContainer.getVisibility());
        assertStoreNotOpened(swipeAgain);

        // A settings source skips the dialog and goes straight to the store.
        answerFromStore(openFrom("source_settings"));

        UpgradeActivity empty = openFrom("");
        // An empty source cannot start an upgrade, so the screen closes at once and explains why
        // in a toast.
        assertTrue(empty.isFinishing());
        assertEquals("The upgrade could not start", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingErrorsShowTheirTextInADialog() throws Exception {
        StoreStandIn.setBillingSupported(app(), false);
        UpgradeActivity unsupported = openFrom("source_settings");
        // The set-up error text and its response code are shown in a dialog, and no purchase is
        // tried.
        assertEquals("Error: Problem setting up in-app billing: Billing service unavailable on device. (response: 3)",
                dialogMessage());
        assertStoreNotOpened(unsupported);

        // Store state lasts for the whole test, so billing support is turned back on before the
        // next open.
        StoreStandIn.setBillingSupported(app(), true);
        UpgradeActivity busy = openFrom("source_settings");
        // A settings source has already started a purchase on open, so a second launch while it is
        // pending gives the busy error.
        busy.launchPurchaseFlow();
        assertEquals("Error: Error launching purchase flow. Another async operation in progress.", dialogMessage());
    }
}
