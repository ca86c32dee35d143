/*
 * Application subclass that records itself in a static field and applies the saved locale at start
 * and after every configuration change. At start it also loads the animal list and saves it under
 * "base_animal_list" for the screens to read. It creates one analytics tracker on first request.
 */
package ralraren.com.animalsounds;

import a.a.a.a.f;

import android.app.Application;
import android.content.res.Configuration;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import ralraren.com.animalsounds.a.PreferencesManager;
import ralraren.com.animalsounds.b.AnimalLoader;
import ralraren.com.animalsounds.util.LocaleHelper;
import ralraren.com.animalsounds.model.AnimalModel;

import java.util.List;

public class App extends Application {

    public static App instance = null;

    private Tracker mTracker;

    public static App getInstance() {
        return instance;
    }

    synchronized public Tracker getTracker() {
        // Synchronized so concurrent first calls create just one tracker.
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }

        return mTracker;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.setLocale(instance, LocaleHelper.getLocale());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        f.a(this, new com.b.a.a_2());

        // Must be assigned before PreferencesManager.getInstance() below, whose preferences field
        // reads App.getInstance().
        instance = this;
        LocaleHelper.setLocale(instance, LocaleHelper.getLocale());

        List<AnimalModel> animals = AnimalLoader.loadAnimals(instance);
        PreferencesManager.getInstance().putAnimalList("base_animal_list", animals);
    }
}
