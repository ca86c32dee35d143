/*
 * Forwards a debounced click to OverlaySettingsActivity.onSlideIntervalViewClick without passing
 * the view, unlike the container listeners, which pass it.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlideIntervalClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    SlideIntervalClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSlideIntervalViewClick();
    }
}
