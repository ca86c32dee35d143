/*
 * Forwards a debounced click to StartActivity.onSoundManagerImageView without passing the view; a
 * quick repeat tap may be dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SoundManagerClickListener extends DebouncingOnClickListener {
    final StartActivity$$ViewBinder binder;
    final StartActivity activity;

    SoundManagerClickListener(StartActivity$$ViewBinder binder, StartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSoundManagerImageView();
    }
}
