/*
 * Builds and shows a one-button alert from an activity, joining several message strings into one
 * body.
 */
package ralraren.com.animalsounds.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogHelper {

    /**
     * Shows an alert with the messages, one a line, and an OK button that calls the listener. A
     * null title or an icon of -1 means none.
     */
    public static void showDialog(Activity activity, String title, int icon, String[] messages,
                                  DialogInterface.OnClickListener listener) {
        // Messages {"Saved", "Try again"} give the body "Saved\nTry again"; the listener runs when
        // OK is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(TextUtils.join("\n", messages))
                .setPositiveButton(android.R.string.ok, listener);
        if (title != null) {
            builder.setTitle(title);
        }
        // -1 marks no icon; any other value goes to setIcon as a drawable resource id.
        if (icon != -1) {
            builder.setIcon(icon);
        }
        builder.show();
    }
}
