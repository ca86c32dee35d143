package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click to the overlay settings activity's language handler. DebouncingOnClickListener
 * drops repeat clicks that arrive too soon and calls doClick for the rest.
 */
class OverlayLanguageClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    OverlayLanguageClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLanguageViewClick();
    }
}
