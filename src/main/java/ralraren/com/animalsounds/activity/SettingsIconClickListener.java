/*
 * Forwards a debounced click to AnimalsActivity.onSettingsIconClick without passing the view; a
 * quick repeat tap may be dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsIconClickListener extends DebouncingOnClickListener {
    final AnimalsActivity$$ViewBinder binder;
    final AnimalsActivity activity;

    SettingsIconClickListener(AnimalsActivity$$ViewBinder binder, AnimalsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSettingsIconClick();
    }
}
