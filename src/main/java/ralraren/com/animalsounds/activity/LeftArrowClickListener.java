/*
 * Forwards a debounced click on its bound view to AnimalsActivity.onLeftArrowClick, without
 * passing the view; a quick repeat tap may be dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftArrowClickListener extends DebouncingOnClickListener {
    final AnimalsActivity$$ViewBinder binder;
    final AnimalsActivity activity;

    LeftArrowClickListener(AnimalsActivity$$ViewBinder binder, AnimalsActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLeftArrowClick();
    }
}
