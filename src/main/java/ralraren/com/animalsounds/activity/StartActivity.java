/*
 * Drives the launch screen. On the first run it shows a language picker whose three containers
 * switch the locale and recreate the activity; on later runs it slides the picker away, and
 * StartAnimationListener gets that animation's callbacks. Billing setup starts only while the
 * stored is_checked_owner flag is false. A speaker icon shows and toggles the shared is_unmuted
 * flag, and the start button opens the animals screen and closes this one. Preferences carry the
 * first-start, owner-checked, mute and free-sound state across launches.
 */
package ralraren.com.animalsounds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.a.PreferencesManager;
import ralraren.com.animalsounds.util.IntentHelper;
import ralraren.com.animalsounds.util.LocaleHelper;
import ralraren.com.animalsounds.util.billing.BillingException;
import ralraren.com.animalsounds.util.billing.BillingHelper;
import ralraren.com.animalsounds.util.billing.InventoryCallback;

public class StartActivity extends TrackedActivity implements View.OnClickListener {

    PreferencesManager preferences = PreferencesManager.getInstance();
    @Bind(R.id.darkOverlayImageView) ImageView darkOverlayImageView;
    @Bind(R.id.startImageView) ImageView startImageView;
    @Bind(R.id.languageImageView) ImageView languageImageView;
    @Bind(R.id.pandaImageView) ImageView pandaImageView;
    @Bind(R.id.languageView) LinearLayout languageView;
    @Bind(R.id.englishFootprint) ImageView englishFootprint;
    @Bind(R.id.chinaFootprint) ImageView chinaFootprint;
    @Bind(R.id.russianFootprint) ImageView russianFootprint;
    /**
     * The footprint currently shown under the chosen language; it stays null until
     * updateFootprintForLanguage assigns it.
     */
    private ImageView currentFootprint;
    @Bind(R.id.notesImageView) ImageView notesImageView;
    @Bind(R.id.englishContainer) RelativeLayout englishContainer;
    @Bind(R.id.chinaContainer) RelativeLayout chinaContainer;
    @Bind(R.id.russianContainer) RelativeLayout russianContainer;
    @Bind(R.id.fullScreenImageView) ImageView fullScreenImageView;
    @Bind(R.id.soundManagerImageView) ImageView soundManagerImageView;

    /**
     * Hides the current footprint, shows newFootprint and makes it current. While currentFootprint
     * is still null nothing happens, not even the assignment. When the old and new footprints are
     * the same view, it ends up visible.
     */
    private void setCurrentFootprint(ImageView newFootprint, boolean animate) {
        if (currentFootprint != null) {
            currentFootprint.setVisibility(View.INVISIBLE);
            newFootprint.setVisibility(View.VISIBLE);
            currentFootprint = newFootprint;
        }
    }

    private void updateFootprintForLanguage() {
        // Any language code other than zh or ru, for example de, falls back to the English
        // footprint. Because currentFootprint is assigned before the call below,
        // setCurrentFootprint hides and then reshows that same view, leaving it visible.
        switch (LocaleHelper.getLanguage()) {
            case "en":
                currentFootprint = englishFootprint;
                break;
            case "zh":
                currentFootprint = chinaFootprint;
                break;
            case "ru":
                currentFootprint = russianFootprint;
                break;
            default:
                currentFootprint = englishFootprint;
                break;
        }
        setCurrentFootprint(currentFootprint, false);
    }

    private void changeLanguage(String language) {
        // recreate rebuilds the activity so its resources load under the new locale. onCreate then
        // runs again with is_first_start already false, so the picker is not shown a second time.
        LocaleHelper.setLocale(StartActivity.this, language);
        recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        ButterKnife.bind(this);

        // isCheckedOwner is read from preferences while the fields initialise, before onCreate
        // runs, so billing is set up only while that stored flag is false.
        if (!isCheckedOwner) {
            initBilling();
        }

        startImageView.setColorFilter(ContextCompat.getColor(this, R.color.start_image_view_color));

        // on the first start the language picker is shown
        if (preferences.getBoolean("is_first_start", true)) {
            languageImageView.setColorFilter(ContextCompat.getColor(this, R.color.language_image_view_color));

            // A translationY of 0 keeps the picker at its laid-out position; the three containers
            // send their clicks to onClick below.
            languageView.setTranslationY(0);
            englishContainer.setOnClickListener(this);
            chinaContainer.setOnClickListener(this);
            russianContainer.setOnClickListener(this);
            updateFootprintForLanguage();
            // The flag is cleared straight away, so the next launch takes the else branch even if
            // the user never picks a language.
            preferences.putBoolean("is_first_start", false);
        } else {
            // On later launches the picker is hidden, but its slide-out still runs, so
            // StartAnimationListener receives that animation's callbacks.
            languageView.setVisibility(View.INVISIBLE);
            hideLanguageView();
        }

        updateSoundManagerIcon();

        trackScreen(getString(R.string.ga_start_activity));
    }

    void hideLanguageView() {
        // Slides the picker down by its own height. The listener given here receives the
        // animation's callbacks.
        languageView.animate().translationY(languageView.getHeight()).setListener(new StartAnimationListener(this));
    }

    @Override
    public void onClick(View v) {
        // Each container marks its footprint and switches the locale; a click from any other view
        // only hides the picker.
        switch (v.getId()) {
            case R.id.englishContainer:
                setCurrentFootprint(englishFootprint, true);
                changeLanguage("en");
                break;
            case R.id.chinaContainer:
                setCurrentFootprint(chinaFootprint, true);
                changeLanguage("zh");
                break;
            case R.id.russianContainer:
                setCurrentFootprint(russianFootprint, true);
                changeLanguage("ru");
                break;
        }
        hideLanguageView();
    }

    BillingHelper   billingHelper;          // in-app billing helper
    /**
     * This field comes after preferences because instance initialisers run in declaration order.
     * Declared earlier, it would read a preferences field that is still null.
     */
    private boolean isCheckedOwner = preferences.getBoolean("is_checked_owner", false);

    InventoryCallback                   setupListener = new InventoryQueryListener(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(b.a.a.a.c.a(newBase));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Writes null to free_sound_list on every resume, then refreshes the icon in case another
        // screen changed the mute flag.
        preferences.putIntegerList("free_sound_list", null);
        updateSoundManagerIcon();
    }

    private void updateSoundManagerIcon() {
        // is_unmuted defaults to true, so a fresh install shows the volume-up icon.
        if (preferences.getBoolean("is_unmuted", true)) {
            soundManagerImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_up_white_36dp));
        } else {
            soundManagerImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_off_white_36dp));
        }
    }

    @OnClick(R.id.soundManagerImageView)
    void onSoundManagerImageView() {
        // The icon is set for the state after the toggle, and then the flag is flipped. If
        // is_unmuted is true, the volume-off icon is shown and false is stored.
        if (!preferences.getBoolean("is_unmuted", true)) {
            soundManagerImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_up_white_36dp));
        } else {
            soundManagerImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_off_white_36dp));
        }
        preferences.putBoolean("is_unmuted", !preferences.getBoolean("is_unmuted", true));
    }

    final void scheduleStartAnimation() {
        // Runs NotesRotateRunnable 3200 ms later. A no-argument Handler uses the calling thread's
        // looper, so this must be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(new NotesRotateRunnable(this), 3200);
    }

    final void animatePandaUp() {
        // Raises the panda 75 dp, converted to pixels for this screen, over 300 ms; a negative Y
        // moves it up. PandaDelayListener receives the animation's callbacks.
        pandaImageView.animate().setDuration(300).translationY(-IntentHelper.dpToPx(this, 75)).setListener(new PandaDelayListener(this));
    }

    private void initBilling() {
        // set up in-app billing
        billingHelper = new BillingHelper(this, "BASE64_PUBLIC_KEY_PLACEHOLDER");
        billingHelper.startSetup(new BillingSetupListener(this));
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
        // The field is cleared even when dispose throws.
        billingHelper = null;
    }

    @OnClick(R.id.startButton)
    void onStartButtonClick() {
        // finish removes the launch screen, so pressing Back on the animals screen does not return
        // here.
        startActivity(new Intent(StartActivity.this, AnimalsActivity.class));
        finish();
    }
}
