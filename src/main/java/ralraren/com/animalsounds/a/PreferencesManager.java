/*
 * Lazily created single holder of one private SharedPreferences file, giving typed reads and
 * writes plus list storage as strings. Every write opens an editor and calls apply(), which
 * updates the in-memory values at once and saves to disk in the background. Lists are turned into
 * a string by a new j instance and stored with putString. Reads fetch that string and pass it,
 * with a Type from the matching token class, back to a new j.
 */
package ralraren.com.animalsounds.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.a.j;

import ralraren.com.animalsounds.App;
import ralraren.com.animalsounds.model.AnimalModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferencesManager {
    private static PreferencesManager instance = null;
    /**
     * Runs at construction and reads App.getInstance(), so the first getInstance() call must come
     * after App.onCreate has set it.
     */
    private SharedPreferences preferences = App.getInstance().getSharedPreferences("ralraren.com.animalsounds", Context.MODE_PRIVATE);

    public static PreferencesManager getInstance() {
        if (instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Stores the whole list as one string value under key, replacing any earlier list.
     */
    public void putIntegerList(String key, ArrayList<Integer> soundList) {
        String json = new j().a(soundList);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public void putAnimalList(String key, List<AnimalModel> animals) {
        String json = new j().a(animals);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, json);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public ArrayList<Integer> getIntegerList(String key, String defValues) {
        // When the key is absent the supplied default string is what gets parsed; callers in
        // AnimalsActivity pass null and test the result for null.
        String json = preferences.getString(key, defValues);
        Type type = new IntegerListTypeToken(this).b();
        return new j().a(json, type);
    }

    public List<AnimalModel> getAnimalList(String key, String defValues) {
        String json = preferences.getString(key, defValues);
        Type type = new AnimalListTypeToken(this).b();
        return new j().a(json, type);
    }
}
