/*
 * Base for the app's Robolectric tests. Before each test it makes AsyncTasks run inline, gives
 * every media source a fixed 500 ms length, and records created and resumed activities; after each
 * test it finishes those activities and resets the preference singleton and the default locale.
 * Helpers start activities from intents, click, run the main looper and poll for sounds.
 */
package ralraren.com.animalsounds.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ralraren.com.animalsounds.App;
import ralraren.com.animalsounds.a.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Captured once when the class loads, before any test can change the default through
     * LocaleHelper.setLocale.
     */
    private static final Locale DEVICE_LOCALE = Locale.getDefault();
    private final List<Activity> created = new ArrayList<>();
    private Activity resumed;

    @Before
    public void setUpDevice() {
        // Page images are decoded in AsyncTasks: run them at once, so that a test sees their result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every MediaPlayer source reports a 500 ms duration and no preparation delay, so resource
        // sounds prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Only the created and resumed callbacks record anything; the other five are required by
        // the interface and do nothing.
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @After
    public void resetProcessState() throws Exception {
        // Sounds still pending on a page's timer play only for screens that aren't finishing.
        created.forEach(Activity::finish);
        // Reflection clears PreferencesManager's static instance, so the next test's getInstance
        // builds a fresh one instead of reusing this test's.
        Field instance = PreferencesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Restores the locale that a settings test may have switched.
        Locale.setDefault(DEVICE_LOCALE);
    }

    protected App app() {
        return App.getInstance();
    }

    protected PreferencesManager prefs() {
        return PreferencesManager.getInstance();
    }

    /** The activity resumed last, such as the one that recreate() made. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T resumed() {
        return (T) resumed;
    }

    /** The launcher's intent for this app, started. */
    protected StartActivity launch() throws Exception {
        // Starts whichever activity the launcher intent names, which must be StartActivity for the
        // return type to hold.
        return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** The animals screen, opened from the start screen's start button. */
    protected AnimalsActivity openAnimals() throws Exception {
        StartActivity start = launch();
        click(start.findViewById(ralraren.com.animalsounds.R.id.startButton));
        return startNext(start);
    }

    /** Starts the activity that the intent names, up to resumed. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and the idle then runs
        // whatever those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the given one started last. */
    protected <T extends Activity> T startNext(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Hands the finished activity's result back to the one that started it, as the system does. */
    protected void deliverResult(Activity caller, Activity finished) {
        // receiveResult uses the finished activity's own intent to find the request code the
        // caller started it with.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** The drawable resource that an image view shows. */
    protected int icon(ImageView view) {
        // Returns the id the shadow recorded when the drawable was made from a resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected void idle() {
        // idle runs only tasks that are already due; idleFor also moves the clock forward, so
        // delayed tasks such as slideshow steps fire.
        shadowOf(getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, in real time, for a sound other than the given one to start; null when none does. */
    protected MediaPlayer awaitSound(AnimalsActivity activity, MediaPlayer previous) throws InterruptedException {
        // Polls 20 times at 50 ms intervals, about one second of wall time; a player counts only
        // if it is new and playing.
        for (int i = 0; i < 20; i++) {
            MediaPlayer player = activity.mediaPlayer;
            if (player != null && player != previous && player.isPlaying()) {
                return player;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
