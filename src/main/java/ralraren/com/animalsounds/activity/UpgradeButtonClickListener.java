/*
 * Forwards a debounced click to UpgradeActivity.onUpgradeButtonClick without passing the view; a
 * quick repeat tap may be dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradeButtonClickListener extends DebouncingOnClickListener {
    final UpgradeActivity$$ViewBinder binder;
    final UpgradeActivity activity;

    UpgradeButtonClickListener(UpgradeActivity$$ViewBinder binder, UpgradeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUpgradeButtonClick();
    }
}
