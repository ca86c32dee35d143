package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click to onCloseButtonClick of the overlay settings activity, the same handler the
 * close-button listener calls. Repeat clicks that arrive too soon are dropped by the debouncing
 * base class.
 */
class OverlayCloseClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    OverlayCloseClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseButtonClick();
    }
}
