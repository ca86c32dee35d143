/*
 * Forwards a tap on the animals screen's left image view to AnimalsActivity.onLeftImageViewClick,
 * once per debounced burst of taps.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends left image view (cart) taps to AnimalsActivity. The debouncing base drops rapid repeat taps.
 */
class LeftImageViewClickListener extends DebouncingOnClickListener {
    final AnimalsActivity$$ViewBinder binder;
    final AnimalsActivity activity;

    LeftImageViewClickListener(AnimalsActivity$$ViewBinder binder, AnimalsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides the outcome. The tests show the upgrade screen in the free version,
        // nothing started in the full one, and a toast while the screen is locked.
        activity.onLeftImageViewClick();
    }
}
