/*
 * Forwards a debounced click to AnimalsActivity.onRightArrowClick without passing the view; a
 * quick repeat tap may be dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightArrowClickListener extends DebouncingOnClickListener {
    final AnimalsActivity$$ViewBinder binder;
    final AnimalsActivity activity;

    RightArrowClickListener(AnimalsActivity$$ViewBinder binder, AnimalsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRightArrowClick();
    }
}
