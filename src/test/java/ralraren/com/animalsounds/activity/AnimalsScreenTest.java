/*
 * Robolectric tests of the animals screen, each opening it from the start screen. They cover page
 * content and sounds, the free version's ten-page limit, the floating menu's mute, arrows,
 * slideshow and lock, and the cart button. Sounds are checked through the playing MediaPlayer's
 * source resource, and pages through the name text.
 */
package ralraren.com.animalsounds.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ralraren.com.animalsounds.R;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AnimalsScreenTest extends AppTestBase {

    private void swipe(AnimalsActivity animals, int pages) {
        // Jumps without smooth scrolling, then idles the main looper so that page-change handlers
        // have run before the test looks; a negative count moves left.
        animals.animals_viewpager.setCurrentItem(animals.animals_viewpager.getCurrentItem() + pages, false);
        idle();
    }

    private String name(AnimalsActivity animals) {
        return animals.animalNameTextView.getText().toString();
    }

    @Test
    public void pagerShowsFirstAnimalWithNameColourAndDecodedImages() throws Exception {
        AnimalsActivity animals = openAnimals();

        assertEquals("LION", name(animals));
        int colour = ((ColorDrawable) animals.toolbar.getBackground()).getColor();
        // The toolbar colour may be any entry of toolbar_colors, so only membership is checked.
        assertTrue(Arrays.stream(animals.getResources().getIntArray(R.array.toolbar_colors)).anyMatch(c -> c == colour));
        // The bitmap cache is keyed by the drawable's resource id as a string.
        assertNotNull(animals.getCachedBitmap(String.valueOf(R.drawable.lion)));
        for (int i = 0; i < animals.animals_viewpager.getChildCount(); i++) {
            ImageView image = animals.animals_viewpager.getChildAt(i).findViewById(R.id.animalImageView);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            assertNotNull(shown);
        }
        // The pager has a page to the left of the first animal, and that page shows SHEEP.
        swipe(animals, -1);
        assertEquals("SHEEP", name(animals));
    }

    @Test
    public void selectedOrTappedPagePlaysItsSound() throws Exception {
        AnimalsActivity animals = openAnimals();
        // Opening the screen plays the first page's sound on its own, with no touch.
        MediaPlayer lion = awaitSound(animals, null);
        assertEquals(R.raw.lion, shadowOf(lion).getSourceResId());

        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a tap. The tap must replay the same
        // sound through a new MediaPlayer, so awaitSound is told to skip the first one.
        animals.animals_viewpager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        animals.animals_viewpager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        idleFor(400);
        MediaPlayer again = awaitSound(animals, lion);
        assertEquals(R.raw.lion, shadowOf(again).getSourceResId());

        swipe(animals, 1);
        assertEquals(R.raw.cow, shadowOf(awaitSound(animals, again)).getSourceResId());
    }

    @Test
    public void freeVersionPlaysTenDistinctPagesThenOpensUpgradeOnce() throws Exception {
        AnimalsActivity animals = openAnimals();
        // The opening page plus nine swipes plays ten distinct pages, the free limit, with no
        // upgrade screen yet.
        for (int i = 1; i < 10; i++) {
            swipe(animals, 1);
        }
        assertNull(shadowOf(animals).getNextStartedActivity());

        // The eleventh page opens the upgrade screen, tagged source_animal_swipe, and stays
        // silent.
        swipe(animals, 1);
        Intent upgrade = shadowOf(animals).getNextStartedActivity();
        assertEquals("source_animal_swipe", upgrade.getStringExtra("source_name"));
        assertNull(awaitSound(animals, animals.mediaPlayer));

        // Going back to the tenth page (pig) still plays, and going on to the twelfth starts no
        // second upgrade screen.
        swipe(animals, -1);
        assertEquals(R.raw.pig, shadowOf(awaitSound(animals, animals.mediaPlayer)).getSourceResId());
        swipe(animals, 2);
        assertNull(shadowOf(animals).getNextStartedActivity());
    }

    @Test
    public void fullVersionPlaysEveryPage() throws Exception {
        prefs().putBoolean("is_full_version", true);
        AnimalsActivity animals = openAnimals();
        // One jump of ten pages lands on the eleventh animal, which the full version plays.
        swipe(animals, 10);

        assertNull(shadowOf(animals).getNextStartedActivity());
        assertEquals(R.raw.monkey, shadowOf(awaitSound(animals, animals.mediaPlayer)).getSourceResId());
    }

    @Test
    public void mutedPagesStaySilent() throws Exception {
        prefs().putBoolean("is_unmuted", false);
        AnimalsActivity animals = openAnimals();

        // awaitSound gives up after about a second, so null means nothing played in that time.
        assertNull(awaitSound(animals, null));
    }

    @Test
    public void floatingMenuMutesShowsArrowsSlidesAndLocks() throws Exception {
        AnimalsActivity animals = openAnimals();
        ImageView center = animals.findViewById(R.id.centerActionButton);
        // The centre button opens the menu, shown by its icon switching to ic_home_button.
        click(center);
        assertEquals(R.drawable.ic_home_button, icon(center));

        click(animals.soundsButton);
        assertFalse(prefs().getBoolean("is_unmuted", true));
        assertEquals(R.drawable.ic_no_sound_manager, icon(animals.soundsButton));

        // Baby mode shows the arrows, and each arrow click moves one page.
        click(animals.babyModeButton);
        assertEquals(View.VISIBLE, animals.rightArrowImageView.getVisibility());
        click(animals.rightArrowImageView);
        assertEquals("COW", name(animals));
        click(animals.leftArrowImageView);
        assertEquals("LION", name(animals));

        // Starting the slideshow moves on at once (COW) and makes the pager refuse touches; 3 s
        // later it has moved again (ELEPHANT). A second click stops it, so another 3 s changes
        // nothing.
        click(animals.slideButton);
        assertEquals("COW", name(animals));
        assertFalse(animals.animals_viewpager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        idleFor(3000);
        assertEquals("ELEPHANT", name(animals));
        click(animals.slideButton);
        idleFor(3000);
        assertEquals("ELEPHANT", name(animals));

        click(animals.lockButton);
        assertEquals(R.drawable.ic_lock_active, icon(animals.lockButton));
        // Locking also hides the navigation bar through the decor view's system UI flags.
        assertTrue((animals.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void lockedScreenAnswersGuardedActionsWithToast() throws Exception {
        AnimalsActivity animals = openAnimals();
        click(animals.lockButton);

        for (View guarded : new View[]{animals.soundsButton, animals.slideButton, animals.leftImageView,
                animals.findViewById(R.id.settingsImageView)}) {
            // Reset so that the toast read below can only come from this click.
            ShadowToast.reset();
            click(guarded);
            assertEquals("The screen is locked", ShadowToast.getTextOfLatestToast());
        }
        // Nothing behind the guards ran: sound stayed on, and neither the cart nor the settings
        // button started an activity.
        assertTrue(prefs().getBoolean("is_unmuted", false));
        assertNull(shadowOf(animals).getNextStartedActivity());

        click(animals.lockButton);
        assertEquals(0, animals.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void cartOpensUpgradeInFreeVersionAndPandaShowsInFull() throws Exception {
        AnimalsActivity free = openAnimals();
        click(free.leftImageView);
        assertEquals("source_menu_cart", shadowOf(free).getNextStartedActivity().getStringExtra("source_name"));

        prefs().putBoolean("is_full_version", true);
        AnimalsActivity full = openAnimals();
        // The full version shows the panda on the cart button, and tapping it starts nothing.
        assertEquals(R.drawable.icon_panda, icon(full.leftImageView));
        click(full.leftImageView);
        assertNull(shadowOf(full).getNextStartedActivity());
    }
}
