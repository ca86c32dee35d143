package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click to the overlay settings activity's onCloseButtonClick. DebouncingOnClickListener
 * drops repeat clicks that arrive too soon and calls doClick for the rest.
 */
class OverlayCloseButtonClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    OverlayCloseButtonClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseButtonClick();
    }
}
