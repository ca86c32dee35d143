/*
 * Sends a debounced click to UpgradeActivity.onHideDialogButtonClick. The clicked view is not
 * passed on, and a quick second tap may be dropped by the debouncing.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideDialogClickListener extends DebouncingOnClickListener {
    final UpgradeActivity$$ViewBinder binder;
    final UpgradeActivity activity;

    HideDialogClickListener(UpgradeActivity$$ViewBinder binder, UpgradeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHideDialogButtonClick();
    }
}
