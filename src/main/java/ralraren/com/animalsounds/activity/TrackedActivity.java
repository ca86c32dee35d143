/*
 * Base activity that reports a screen view to the app's analytics tracker. The screen name is set
 * on the tracker first, so the hit sent afterwards carries it.
 */
package ralraren.com.animalsounds.activity;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ralraren.com.animalsounds.App;

public class TrackedActivity extends Activity {
    public void trackScreen(String screenName) {
        Tracker tracker = ((App)getApplication()).getTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
