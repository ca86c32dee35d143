/*
 * Robolectric tests of the settings overlay opened from the animals screen. They check that each
 * choice is saved and marked with a footprint, that closing hands back a result which rebuilds the
 * animals screen, that some options send free users to the upgrade screen, and that contact offers
 * an email app.
 */
package ralraren.com.animalsounds.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.model.AnimalModel;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsOverlayTest extends AppTestBase {

    private OverlaySettingsActivity openSettings(AnimalsActivity animals) throws Exception {
        click(animals.findViewById(R.id.settingsImageView));
        // The overlay is the activity that the settings button started, brought up to resumed.
        return startNext(animals);
    }

    /** Closes the overlay, which slides away and finishes, and hands its result to the animals screen. */
    private AnimalsActivity close(AnimalsActivity animals, OverlaySettingsActivity settings) {
        click(settings.closeButton);
        // The 500 ms let the slide-out animation end, which is when the overlay finishes.
        idleFor(500);
        assertTrue(settings.isFinishing());
        deliverResult(animals, settings);
        // The result makes the animals screen rebuild itself, so the new instance is taken from
        // the last resumed activity.
        return resumed();
    }

    /** Opens a panel by its header and picks one of its options. */
    private void pick(OverlaySettingsActivity settings, View header, int option) {
        // Clicking the header first opens its panel, so the option click acts on a panel that is
        // shown.
        click(header);
        click(settings.findViewById(option));
    }

    private List<Integer> names(List<AnimalModel> animals) {
        return animals.stream().map(AnimalModel::getAnimalName).collect(Collectors.toList());
    }

    @Test
    public void intervalChoiceIsSavedAndMarkedAndTheSlideshowRebuilt() throws Exception {
        AnimalsActivity animals = openAnimals();
        OverlaySettingsActivity settings = openSettings(animals);
        // The defaults are marked: English, three seconds and all animals.
        assertEquals(View.VISIBLE, settings.englishFootprint.getVisibility());
        assertEquals(View.VISIBLE, settings.threeSecondsFootprint.getVisibility());
        assertEquals(View.VISIBLE, settings.allAnimalFootprint.getVisibility());

        pick(settings, settings.slideIntervalImageView, R.id.fiveSecondsContainer);
        assertEquals(5000, prefs().getInt("slideIntervalInMS", 0));
        assertEquals(View.INVISIBLE, settings.threeSecondsFootprint.getVisibility());
        assertEquals(View.VISIBLE, settings.fiveSecondsFootprint.getVisibility());
        // With a panel open, the first close click only collapses it; close() then clicks again to
        // leave.
        click(settings.closeButton);
        AnimalsActivity rebuilt = close(animals, settings);

        assertNotSame(animals, rebuilt);
        // With a 5 s interval the slideshow steps to COW at once, still shows it at 4.5 s, and
        // shows ELEPHANT by 5.1 s.
        click(rebuilt.slideButton);
        idleFor(4500);
        assertEquals("COW", rebuilt.animalNameTextView.getText().toString());
        idleFor(600);
        assertEquals("ELEPHANT", rebuilt.animalNameTextView.getText().toString());
    }

    @Test
    public void closeCollapsesOpenPanelFirstThenReturnsTheLastChange() throws Exception {
        prefs().putBoolean("is_full_version", true);
        AnimalsActivity animals = openAnimals();
        OverlaySettingsActivity settings = openSettings(animals);
        pick(settings, settings.languageImageView, R.id.russianContainer);
        pick(settings, settings.animalCategoryImageView, R.id.farmAnimalContainer);
        // While a panel is open, the close button shows a down arrow.
        assertEquals(R.drawable.ic_keyboard_arrow_down_white_36dp, icon(settings.closeButton));

        // A tap on the dark overlay also only collapses the panel: after the slide, the overlay is
        // not finishing and the close icon is back.
        click(settings.darkOverlayView);
        idleFor(500);
        assertFalse(settings.isFinishing());
        assertEquals(R.drawable.ic_close_white_36dp, icon(settings.closeButton));
        AnimalsActivity rebuilt = close(animals, settings);

        // Only the last change, the category, is named in the result.
        assertEquals("category_type_settings", shadowOf(settings).getResultIntent().getStringExtra("updated_type_settings"));
        // The farm category holds three animals, and the first one's name now comes in Russian.
        assertEquals(3, rebuilt.animalCount);
        assertEquals("КОРОВА", rebuilt.animalNameTextView.getText().toString());
    }

    @Test
    public void categoryAndShuffleOpenUpgradeInFreeVersion() throws Exception {
        AnimalsActivity animals = openAnimals();
        OverlaySettingsActivity settings = openSettings(animals);

        // In the free version these headers open the upgrade screen instead of a panel, so the
        // close icon never changes.
        for (ImageView gated : new ImageView[]{settings.animalCategoryImageView, settings.shuffleModeImageView}) {
            click(gated);
            assertEquals("source_menu_cart", shadowOf(settings).getNextStartedActivity().getStringExtra("source_name"));
            assertEquals(R.drawable.ic_close_white_36dp, icon(settings.closeButton));
        }
    }

    @Test
    public void shuffledOrderIsKeptUntilShuffleIsTurnedOff() throws Exception {
        prefs().putBoolean("is_full_version", true);
        AnimalsActivity animals = openAnimals();
        OverlaySettingsActivity settings = openSettings(animals);
        pick(settings, settings.shuffleModeImageView, R.id.shuffleModeContainer);
        assertEquals(View.VISIBLE, settings.shuffleModeFootprint.getVisibility());
        AnimalsActivity shuffled = close(animals, settings);

        // The shuffled order is saved under shuffeled_list and used both by the rebuilt screen and
        // by a freshly opened one.
        List<Integer> order = names(prefs().getAnimalList("shuffeled_list", null));
        assertEquals(order, names(shuffled.animals));
        assertEquals(order, names(openAnimals().animals));

        settings = openSettings(shuffled);
        pick(settings, settings.shuffleModeImageView, R.id.shuffleModeContainer);
        AnimalsActivity ordered = close(shuffled, settings);
        // Turning shuffle off deletes the saved order and puts the screen back on
        // base_animal_list.
        assertNull(prefs().getAnimalList("shuffeled_list", null));
        assertEquals(names(prefs().getAnimalList("base_animal_list", null)), names(ordered.animals));
    }

    @Test
    public void contactOffersEmailOrSaysThereIsNoEmailApp() throws Exception {
        OverlaySettingsActivity settings = openSettings(openAnimals());

        click(settings.contactButton);
        Intent email = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:contact@feedback.example", email.getDataString());
        assertEquals(settings.getString(R.string.feedback_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that nothing resolves throws, and the
        // overlay answers with a toast instead.
        shadowOf(app()).checkActivities(true);
        click(settings.contactButton);
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
    }
}
