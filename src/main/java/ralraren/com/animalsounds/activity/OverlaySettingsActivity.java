/*
 * Settings overlay with four stacked panels for language, slide interval, animal category and
 * shuffle, which slide vertically. Tapping a panel's icon lifts that panel to offset 0 and pushes
 * the panels after it down by their own heights. Tapping an option saves the choice to preferences
 * or the locale and moves that group's footprint marker to it. Close works in two stages. The
 * first press restores the stacked layout; the next slides every panel away, returns the last kind
 * of setting changed, and ends the screen when the last animation finishes. Category and shuffle
 * panels open only when the stored full-version flag is set; otherwise the upgrade screen is
 * started.
 */
package ralraren.com.animalsounds.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.a.PreferencesManager;
import ralraren.com.animalsounds.util.IntentHelper;
import ralraren.com.animalsounds.util.LocaleHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * trackScreen, inherited from TrackedActivity, is called once per creation at the end of onCreate.
 */
public class OverlaySettingsActivity extends TrackedActivity {

    @Bind(R.id.closeButton)
    ImageView closeButton;
    @Bind(R.id.contactButton)
    ImageView contactButton;
    @Bind(R.id.slideIntervalView)
    FrameLayout slideIntervalView;
    @Bind(R.id.animalCategoryView)
    FrameLayout animalCategoryView;
    @Bind(R.id.languageView)
    LinearLayout languageView;
    @Bind(R.id.shuffleModeView)
    FrameLayout shuffleModeView;
    @Bind(R.id.darkOverlayView)
    RelativeLayout darkOverlayView;
    @Bind(R.id.slideIntervalImageView)
    ImageView slideIntervalImageView;
    @Bind(R.id.animalCategoryImageView)
    ImageView animalCategoryImageView;
    @Bind(R.id.languageImageView)
    ImageView languageImageView;
    @Bind(R.id.shuffleModeImageView)
    ImageView shuffleModeImageView;
    @Bind(R.id.fiveSecondsFootprint)
    ImageView fiveSecondsFootprint;
    @Bind(R.id.threeSecondsFootprint)
    ImageView threeSecondsFootprint;
    @Bind(R.id.tenSecondsFootprint)
    ImageView tenSecondsFootprint;
    @Bind(R.id.wildAnimalFootprint)
    ImageView wildAnimalFootprint;
    @Bind(R.id.farmAnimalFootprint)
    ImageView farmAnimalFootprint;
    @Bind(R.id.allAnimalFootprint)
    ImageView allAnimalFootprint;
    @Bind(R.id.shuffleModeFootprint)
    ImageView shuffleModeFootprint;
    @Bind(R.id.russianFootprint)
    ImageView russianFootprint;
    @Bind(R.id.englishFootprint)
    ImageView englishFootprint;
    @Bind(R.id.chinaFootprint)
    ImageView chinaFootprint;
    @Bind(R.id.zoomInfoImageView)
    ImageView zoomInfoImageView;

    /**
     * Becomes true when an icon tap opens a panel. onCloseButtonClick reads it to choose between
     * restoring the stack and leaving the screen.
     */
    private boolean isPanelOpen;
    /**
     * Overwritten by every option tap, so only the last kind is reported. For example, changing
     * the language and then the interval sends "slide_type_settings". It stays null when nothing
     * was tapped.
     */
    private String updatedSettingsType;
    /**
     * Field initializers run in textual order, so prefs is assigned before isFullVersion reads
     * from it. Moving isFullVersion above prefs would dereference null during construction.
     */
    private PreferencesManager prefs = PreferencesManager.getInstance();
    /**
     * Each of these holds the marker currently shown in its group. They stay null until the
     * matching select method runs in onCreate.
     */
    private ImageView selectedSlideFootprint;
    private ImageView selectedCategoryFootprint;
    private ImageView selectedLanguageFootprint;
    /**
     * Read once at construction, then refreshed in onActivityResult.
     */
    private boolean isFullVersion = prefs.getBoolean("is_full_version", false);

    /**
     * Moves only along Y. setFillAfter keeps the view at toY after the 300 ms run instead of
     * snapping back.
     */
    private TranslateAnimation createSlideAnimation(float fromY, float toY) {
        final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, fromY, toY);
        translateAnimation.setDuration(300L);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * Language sits at 0 and the other three at their dimension offsets, giving the stacked start
     * layout. It is used on creation and when closing an open panel, and its moves are animated
     * and never finish the activity.
     */
    private void resetPanels() {
        movePanel(languageView, 0, false);
        movePanel(slideIntervalView, (int) getResources().getDimension(R.dimen.slide_view_interval_offset), false);
        movePanel(animalCategoryView, (int) getResources().getDimension(R.dimen.animal_category_view_offset), false);
        movePanel(shuffleModeView, (int) getResources().getDimension(R.dimen.shuffle_mode_view_offset), false);
    }

    /**
     * Stores the string resource id rather than its text, and selectCategoryFootprint matches that
     * same id when the screen is created again.
     */
    private void saveCategoryTitle(int categoryTitle) {
        prefs.putInt("categoryTitle", categoryTitle);
    }

    /**
     * The title id drives the marker on the next creation, while the millisecond value is stored
     * separately under its own key.
     */
    private void saveSlideInterval(int slideIntervalValueTitle, int slideIntervalInMs) {
        prefs.putInt("slide_interval_value_title", slideIntervalValueTitle);
        prefs.putInt("slideIntervalInMS", slideIntervalInMs);
    }

    /**
     * Moves the panel down by its own height, out of its laid-out position.
     */
    private void hidePanel(View panelView) {
        movePanel(panelView, panelView.getHeight());
    }

    private void movePanel(View panelView, int translationY) {
        movePanel(panelView, translationY, false);
    }

    /**
     * Every move gets its own PanelSlideListener. Only a call with finishOnEnd set asks that
     * listener to finish the activity.
     */
    private void movePanel(View panelView, int translationY, boolean finishOnEnd) {
        // translationY is an absolute target, so repeating a call with the same value does not
        // push the panel further.
        panelView.animate().translationY(translationY).setListener(new PanelSlideListener(OverlaySettingsActivity.this, panelView, finishOnEnd));
    }

    /**
     * Acts only once a marker is already selected, so it depends on selectLanguageFootprint having
     * run in onCreate. It hides the old marker, shows the new one and remembers it.
     */
    private void updateLanguageFootprint(ImageView newFootPrint) {
        if (selectedLanguageFootprint != null) {
            selectedLanguageFootprint.setVisibility(View.INVISIBLE);
            newFootPrint.setVisibility(View.VISIBLE);
            selectedLanguageFootprint = newFootPrint;
        }
    }

    private void selectLanguageFootprint() {
        // Maps the current language code to its marker; any code other than en, zh or ru falls
        // back to the English marker.
        switch (LocaleHelper.getLanguage()) {
            case "en":
                selectedLanguageFootprint = englishFootprint;
                break;
            case "zh":
                selectedLanguageFootprint = chinaFootprint;
                break;
            case "ru":
                selectedLanguageFootprint = russianFootprint;
                break;
            default:
                selectedLanguageFootprint = englishFootprint;
        }

        // Old and new marker are the same view here, so hiding and then showing it leaves it
        // visible.
        updateLanguageFootprint(selectedLanguageFootprint);
    }

    private void updateSlideFootprint(ImageView newFootPrint) {
        if (selectedSlideFootprint != null) {
            selectedSlideFootprint.setVisibility(View.INVISIBLE);
            newFootPrint.setVisibility(View.VISIBLE);
            selectedSlideFootprint = newFootPrint;
        }
    }

    /**
     * The locale change goes through LocaleHelper with this activity as context; nothing here
     * writes it to prefs.
     */
    private void setLanguage(String language) {
        LocaleHelper.setLocale(OverlaySettingsActivity.this, language);
    }

    /**
     * The three-second option is the default, and also stands for a stored title id that matches
     * none of the three cases, as after an update renumbers the strings.
     */
    private void selectSlideFootprint() {
        // Reads the title id written by saveSlideInterval. If nothing is stored, three seconds is
        // used.
        final int slideIntervalValueTitle = prefs.getInt("slide_interval_value_title", R.string.three_seconds_option_title);

        switch (slideIntervalValueTitle) {
            case R.string.three_seconds_option_title:
            default:
                selectedSlideFootprint = threeSecondsFootprint;
                break;
            case R.string.five_seconds_option_title:
                selectedSlideFootprint = fiveSecondsFootprint;
                break;
            case R.string.ten_seconds_option_title:
                selectedSlideFootprint = tenSecondsFootprint;
                break;
        }

        updateSlideFootprint(selectedSlideFootprint);
    }

    private void updateCategoryFootprint(ImageView newFootPrint) {
        if (selectedCategoryFootprint != null) {
            selectedCategoryFootprint.setVisibility(View.INVISIBLE);
            newFootPrint.setVisibility(View.VISIBLE);
            selectedCategoryFootprint = newFootPrint;
        }
    }

    /**
     * All animals is the default, and also stands for an unmatched stored id.
     */
    private void selectCategoryFootprint() {
        // Reads the id written by saveCategoryTitle. If nothing is stored, all animals is used.
        final int categoryTitle = prefs.getInt("categoryTitle", R.string.all_title);

        switch (categoryTitle) {
            case R.string.wild_title_option:
                selectedCategoryFootprint = wildAnimalFootprint;
                break;
            case R.string.farm_title_option:
                selectedCategoryFootprint = farmAnimalFootprint;
                break;
            case R.string.all_title:
            default:
                selectedCategoryFootprint = allAnimalFootprint;
                break;
        }

        updateCategoryFootprint(selectedCategoryFootprint);
    }

    /**
     * Shuffle has a single marker, so its visibility follows the stored flag directly and needs no
     * selected-marker field.
     */
    private void updateShuffleFootprint() {
        final boolean isShuffleOn = prefs.getBoolean("shuffleCheckbox", false);
        if (isShuffleOn) {
            shuffleModeFootprint.setVisibility(View.VISIBLE);
        } else {
            shuffleModeFootprint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context for Calligraphy before anything is inflated, which is why this
        // happens in attachBaseContext rather than in onCreate.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-reads the flag after any returning activity, whatever the request or result code. A
        // purchase made on the upgrade screen therefore unlocks the gated panels on their next
        // tap.
        super.onActivityResult(requestCode, resultCode, data);
        isFullVersion = prefs.getBoolean("is_full_version", false);
    }

    @OnClick(R.id.animalCategoryImageView)
    void onAnimalCategoryViewClick() {
        // Without the full version, the panel stays shut and the upgrade screen is opened under
        // request code 202.
        if(isFullVersion) {
            closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_keyboard_arrow_down_white_36dp));
            isPanelOpen = true;
            movePanel(animalCategoryView, 0);
            // Category rises to 0 and shuffle is pushed below by its height, while the language
            // and slide panels keep their current positions.
            movePanel(shuffleModeView, shuffleModeView.getHeight());
        } else {
            startActivityForResult(UpgradeActivity.createIntent(this, "source_menu_cart"), 202);
        }
    }

    @OnClick({R.id.closeButton, R.id.darkOverlayView})
    void onCloseButtonClick() {
        // First press with a panel open only restores the stack and turns the arrow icon back into
        // the close icon.
        if (isPanelOpen) {
            resetPanels();
            closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_36dp));
            isPanelOpen = false;
        } else {
            // Leaving: the zoom hint image is cleared and hidden first, then the three other
            // panels slide down by their heights.
            zoomInfoImageView.setImageBitmap(null);
            zoomInfoImageView.setVisibility(View.INVISIBLE);
            hidePanel(languageView);
            hidePanel(slideIntervalView);
            hidePanel(animalCategoryView);
            // the last panel's listener is told to finish the screen when its animation ends
            movePanel(shuffleModeView, shuffleModeView.getHeight(), true);

            // The result is set while the animations still run, so it is in place before the
            // listener finishes the activity. The extra is null if no option was tapped.
            final Intent intent = new Intent();
            intent.putExtra("updated_type_settings", updatedSettingsType);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @OnClick(R.id.contactButton)
    void onContactButtonClick() {
        // If no installed app handles the email intent, startActivity throws
        // ActivityNotFoundException and a short toast reports it instead of crashing.
        try {
            startActivity(IntentHelper.createEmailIntent("contact@feedback.example",
                    getString(R.string.feedback_subject), null));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, R.string.could_not_find_email_app_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.wildAnimalContainer, R.id.farmAnimalContainer, R.id.allAnimalContainer,
            R.id.englishContainer, R.id.chinaContainer, R.id.russianContainer,
            R.id.threeSecondsContainer, R.id.fiveSecondsContainer, R.id.tenSecondsContainer,
            R.id.shuffleModeContainer})
    public void onContainerClick(View view) {
        // Each case moves the marker, saves the choice and records its kind in
        // updatedSettingsType. An id outside these ten matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.wildAnimalContainer:
                updateCategoryFootprint(wildAnimalFootprint);
                saveCategoryTitle(R.string.wild_title_option);
                updatedSettingsType = "category_type_settings";
                break;
            case R.id.farmAnimalContainer:
                updateCategoryFootprint(farmAnimalFootprint);
                saveCategoryTitle(R.string.farm_title_option);
                updatedSettingsType = "category_type_settings";
                break;
            case R.id.allAnimalContainer:
                updateCategoryFootprint(allAnimalFootprint);
                saveCategoryTitle(R.string.all_title);
                updatedSettingsType = "category_type_settings";
                break;
            case R.id.englishContainer:
                updateLanguageFootprint(englishFootprint);
                // Language choices update the marker and the locale but are not saved through
                // prefs here.
                setLanguage("en");
                updatedSettingsType = "language_type_settings";
                break;
            case R.id.chinaContainer:
                updateLanguageFootprint(chinaFootprint);
                setLanguage("zh");
                updatedSettingsType = "language_type_settings";
                break;
            case R.id.russianContainer:
                updateLanguageFootprint(russianFootprint);
                setLanguage("ru");
                updatedSettingsType = "language_type_settings";
                break;
            case R.id.threeSecondsContainer:
                updateSlideFootprint(threeSecondsFootprint);
                // Saves the title id together with the interval in ms: 3000 for three seconds,
                // 5000 for five and 10000 for ten.
                saveSlideInterval(R.string.three_seconds_option_title, 3000);
                updatedSettingsType = "slide_type_settings";
                break;
            case R.id.fiveSecondsContainer:
                updateSlideFootprint(fiveSecondsFootprint);
                saveSlideInterval(R.string.five_seconds_option_title, 5000);
                updatedSettingsType = "slide_type_settings";
                break;
            case R.id.tenSecondsContainer:
                updateSlideFootprint(tenSecondsFootprint);
                saveSlideInterval(R.string.ten_seconds_option_title, 10000);
                updatedSettingsType = "slide_type_settings";
                break;
            case R.id.shuffleModeContainer:
                // Reads the stored flag, inverts it and writes it back; for example, stored false
                // becomes true and shows the marker.
                final boolean isShuffleOn = prefs.getBoolean("shuffleCheckbox", false);
                prefs.putBoolean("shuffleCheckbox", !isShuffleOn);
                updatedSettingsType = "shuffle_type_settings";

                // the stored shuffled order is dropped once shuffle is off
                if (!prefs.getBoolean("shuffleCheckbox", false)) {
                    prefs.putAnimalList("shuffeled_list", null);
                }

                // The marker is refreshed from the value just written, not from the local
                // isShuffleOn.
                updateShuffleFootprint();
                break;
        }
    }

    @OnClick(R.id.slideIntervalImageView)
    void onSlideIntervalViewClick() {
        // Slide interval rises to 0 while category and shuffle are pushed below by their heights.
        // The language panel is not moved.
        closeButton.setImageDrawable(ContextCompat.getDrawable(OverlaySettingsActivity.this, R.drawable.ic_keyboard_arrow_down_white_36dp));
        isPanelOpen = true;
        movePanel(slideIntervalView, 0);
        movePanel(animalCategoryView, animalCategoryView.getHeight());
        movePanel(shuffleModeView, shuffleModeView.getHeight());
    }

    @OnClick(R.id.languageImageView)
    void onLanguageViewClick() {
        // Language already sits at 0 after resetPanels, so opening it only pushes the other three
        // panels down by their heights.
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_keyboard_arrow_down_white_36dp));
        isPanelOpen = true;
        movePanel(slideIntervalView, slideIntervalView.getHeight());
        movePanel(animalCategoryView, animalCategoryView.getHeight());
        movePanel(shuffleModeView, shuffleModeView.getHeight());
    }

    @OnClick(R.id.shuffleModeImageView)
    void onShuffleModeViewClick() {
        if(isFullVersion) {
            closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_keyboard_arrow_down_white_36dp));
            isPanelOpen = true;
            // Shuffle is last in the stack, so only it needs to move to 0.
            movePanel(shuffleModeView, 0);
        } else {
            startActivityForResult(UpgradeActivity.createIntent(this, "source_menu_cart"), 202);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay_settings);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and every line below uses the bound fields.
        ButterKnife.bind(this);

        contactButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        resetPanels();
        // The dimmed backdrop slides from 0 down by its own height, and fillAfter keeps it there.
        darkOverlayView.startAnimation(createSlideAnimation(0, darkOverlayView.getHeight()));
        slideIntervalImageView.setColorFilter(ContextCompat.getColor(this, R.color.slide_interval_image_view_color));
        animalCategoryImageView.setColorFilter(ContextCompat.getColor(this, R.color.animal_category_image_view_color));
        languageImageView.setColorFilter(ContextCompat.getColor(this, R.color.language_image_view_color));
        shuffleModeImageView.setColorFilter(ContextCompat.getColor(this, R.color.shuffle_mode_image_view_color));
        // These calls set the selected-marker fields. Later calls to the update methods from
        // onContainerClick do nothing until those fields are set.
        selectLanguageFootprint();
        selectSlideFootprint();
        selectCategoryFootprint();
        updateShuffleFootprint();

        // The zoom hint image view started here is the one cleared and hidden in
        // onCloseButtonClick before the screen closes.
        IntentHelper.animateImageSequence(this, zoomInfoImageView, new int[]{R.drawable.icon_zoom_out_photo,
                R.drawable.icon_zoom_in_photo},3500L, 500L);

        // The screen name comes from a string resource and is reported once per creation of the
        // activity.
        trackScreen(getString(R.string.ga_overlay_settings_activity));
    }
}
