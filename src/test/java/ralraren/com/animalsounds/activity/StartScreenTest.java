/*
 * Drives the start activity through the base class's helpers and checks what it leaves behind: the
 * start button, the six-animal list it stores, the language picker shown only on a first launch,
 * the entrance animations, the mute toggle, the ownership check, the move to the animals screen,
 * screen tracking, and a chosen language that outlasts a restart. The tests take a test's first
 * launch() as the app's first launch and a second launch() in the same test as a later one, so
 * they rely on starting with nothing saved.
 */
package ralraren.com.animalsounds.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

import ralraren.com.animalsounds.R;
import ralraren.com.animalsounds.util.IntentHelper;
import ralraren.com.animalsounds.util.LocaleHelper;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartScreenTest extends AppTestBase {

    @Test
    public void launchShowsStartScreenWithTheAnimalListSaved() throws Exception {
        StartActivity start = launch();

        assertEquals(View.VISIBLE, start.findViewById(R.id.startButton).getVisibility());
        // Read back from preferences, so this checks the stored list rather than what the screen
        // shows.
        assertEquals(6, prefs().getAnimalList("base_animal_list", null).size());
        // The animal name is held as a string resource id, so the lion's id is compared, not text.
        assertEquals(R.string.lion, (int) prefs().getAnimalList("base_animal_list", null).get(0).getAnimalName());
    }

    @Test
    public void firstLaunchPickerSavesLanguageAndRebuildsWithoutPicker() throws Exception {
        StartActivity start = launch();
        // On a first launch the picker shows, with English marked by its footprint and Russian
        // not.
        assertEquals(View.VISIBLE, start.languageView.getVisibility());
        assertEquals(View.VISIBLE, start.englishFootprint.getVisibility());
        assertEquals(View.INVISIBLE, start.russianFootprint.getVisibility());

        click(start.russianContainer);

        assertEquals("ru", LocaleHelper.getLanguage());
        // A different resumed instance proves the activity was recreated for the new language, not
        // just updated in place.
        StartActivity rebuilt = resumed();
        assertNotSame(start, rebuilt);
        assertEquals(View.INVISIBLE, rebuilt.languageView.getVisibility());
        // The Russian button text shows that the rebuilt activity loads its strings in the saved
        // language.
        assertEquals("Старт", ((Button) rebuilt.findViewById(R.id.startButton)).getText().toString());
    }

    @Test
    public void laterLaunchSlidesPickerAwayRaisesPandaAndWigglesNotes() throws Exception {
        // The first launch uses up the first-launch state, so the second one takes the
        // later-launch path.
        launch();
        StartActivity later = launch();
        assertEquals(View.INVISIBLE, later.languageView.getVisibility());
        // A one-element array lets the lambda write the value; Math.min keeps the furthest turn to
        // the left seen in any frame.
        float[] notesTurn = {0};
        // A view's animate() hands back the same animator each time, so this listener also sees
        // the wiggle that the activity starts later.
        later.notesImageView.animate().setUpdateListener(
                frame -> notesTurn[0] = Math.min(notesTurn[0], later.notesImageView.getRotation()));

        idleFor(650);
        assertEquals(View.INVISIBLE, later.darkOverlayImageView.getVisibility());
        // 75 dp converted to pixels for this screen; the panda ends that far up, within half a
        // pixel.
        assertEquals(-IntentHelper.dpToPx(later, 75), later.pandaImageView.getTranslationY(), 0.5f);
        idleFor(3500);
        // The notes swung to about -40 degrees at their furthest and, by the end of the second
        // idle, are back at 0, each within one degree.
        assertEquals(-40f, notesTurn[0], 1f);
        assertEquals(0f, later.notesImageView.getRotation(), 1f);
    }

    @Test
    public void muteIconAndFlagFlipTogether() throws Exception {
        StartActivity start = launch();

        click(start.soundManagerImageView);
        // Each default is the opposite of the expected value, so a flag that was never written
        // fails the check.
        assertFalse(prefs().getBoolean("is_unmuted", true));
        // getCreatedFromResId tells which drawable resource the icon was built from, so this
        // checks the icon really changed with the flag.
        assertEquals(R.drawable.ic_volume_off_white_36dp, shadowOf(start.soundManagerImageView.getDrawable()).getCreatedFromResId());

        click(start.soundManagerImageView);
        assertTrue(prefs().getBoolean("is_unmuted", false));
        assertEquals(R.drawable.ic_volume_up_white_36dp, shadowOf(start.soundManagerImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ownershipCheckFindsNothingOwned() throws Exception {
        launch();

        assertTrue(prefs().getBoolean("is_checked_owner", false));
        assertFalse(prefs().getBoolean("is_full_version", true));
    }

    @Test
    public void startButtonOpensAnimalsAndFinishes() throws Exception {
        StartActivity start = launch();

        click(start.findViewById(R.id.startButton));

        assertTrue(start.isFinishing());
        // The recorded start intent must name the animals activity, and the start screen finishes
        // so that back does not return to it.
        assertEquals(AnimalsActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenViewIsTrackedUnderTheScreenName() throws Exception {
        launch();

        // The tracker keeps the last screen name sent under the &cd field.
        assertEquals("Start screen", app().getTracker().get("&cd"));
    }

    @Test
    public void savedLanguageSurvivesRestart() throws Exception {
        // Russian is chosen on the first launch and saved before the simulated restart.
        click(launch().russianContainer);

        // A new process: the device's language in force, then the app started again.
        Locale.setDefault(Locale.ENGLISH);
        Resources resources = app().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        // Resources are forced back to English, so only the saved choice can bring Russian back.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Running the application's onCreate again stands for a fresh process start that must
        // reapply the saved language.
        app().onCreate();

        // The first animal is the lion, and its name appears in Russian capitals, proving the
        // saved language beat the English device locale.
        assertEquals("ЛЕВ", openAnimals().animalNameTextView.getText().toString());
    }
}
