/*
 * Routes a click on its view to the overlay settings activity's animal-category handler.
 * DebouncingOnClickListener drops repeat clicks that arrive too soon and calls doClick otherwise.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OverlayAnimalCategoryClickListener extends DebouncingOnClickListener {
    final OverlaySettingsActivity$$ViewBinder binder;
    final OverlaySettingsActivity activity;

    OverlayAnimalCategoryClickListener(OverlaySettingsActivity$$ViewBinder binder, OverlaySettingsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAnimalCategoryViewClick();
    }
}
