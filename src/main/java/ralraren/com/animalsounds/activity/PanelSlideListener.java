/*
 * Animator listener for the settings overlay's panel slides. When an animation ends, it shows the
 * view and, if built with finishOnEnd, clears the overlay and finishes OverlaySettingsActivity.
 */
package ralraren.com.animalsounds.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Runs after a panel slide. The view becomes visible in every case, and when finishOnEnd is set
 * the activity also closes.
 */
class PanelSlideListener extends AnimatorListenerAdapter {
    final OverlaySettingsActivity activity;
    final View view;
    final boolean finishOnEnd;

    PanelSlideListener(OverlaySettingsActivity activity, View view, boolean finishOnEnd) {
        this.activity = activity;
        this.view = view;
        this.finishOnEnd = finishOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This runs at the end of the animation, so the activity finishes only after the slide has
        // played out; the tests idle 500 ms after a close before checking isFinishing.
        view.setVisibility(View.VISIBLE);
        if (finishOnEnd) {
            // The dark overlay is cleared to transparent before finish(), and only when
            // finishOnEnd is true.
            activity.darkOverlayView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), android.R.color.transparent));
            activity.finish();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
