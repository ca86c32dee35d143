/*
 * Keeps the app language in PreferencesManager under "language" and applies it by setting the
 * default Locale and updating resource configurations. getLocale reads the saved value, while
 * getLanguage reads whatever default is currently set.
 */
package ralraren.com.animalsounds.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import ralraren.com.animalsounds.a.PreferencesManager;

import java.util.Locale;

/**
 * The app's language: saved in the preferences and applied to the resources, so that strings come
 * in it.
 */
public class LocaleHelper {

    /** The saved language; the device's until one is saved. */
    public static String getLocale() {
        return PreferencesManager.getInstance().getString("language", Locale.getDefault().getLanguage());
    }

    /** The language in force. */
    public static String getLanguage() {
        // This reads the default Locale, which setLocale changes, so it can differ from getLocale
        // while a saved value has not been applied in this process.
        return Locale.getDefault().getLanguage();
    }

    /** Saves the language and applies it to the context's and the application's resources. */
    public static void setLocale(Context context, String language) {
        PreferencesManager.getInstance().putString("language", language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Both the given context's resources and the application's are updated, because an
        // activity and the application hold separate Resources objects.
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        // Works on a copy of the current configuration, changing only the locale and keeping every
        // other setting.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
