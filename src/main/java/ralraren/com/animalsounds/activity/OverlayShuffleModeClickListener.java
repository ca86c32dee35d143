package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click to the overlay settings activity's shuffle-mode handler. The debouncing base
 * class drops rapid repeat clicks and calls doClick for the others.
 */
class OverlayShuffleModeClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    OverlayShuffleModeClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShuffleModeViewClick();
    }
}
