/*
 * Passes a debounced click to OverlaySettingsActivity.onContainerClick with the clicked view.
 * Every container listener calls that same method, so the view is the only thing that tells the
 * sources apart.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContainerClickListenerSix extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    ContainerClickListenerSix(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onContainerClick(view);
    }
}
