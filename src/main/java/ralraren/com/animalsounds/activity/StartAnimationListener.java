/*
 * Drives the start screen's intro. When the animation begins it hides the dark overlay. When it
 * ends it hides the language view, raises the panda and schedules the next start animation.
 */
package ralraren.com.animalsounds.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class StartAnimationListener extends AnimatorListenerAdapter {
    final StartActivity activity;

    StartAnimationListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        activity.languageView.setVisibility(View.INVISIBLE);

        activity.animatePandaUp();
        activity.scheduleStartAnimation();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.darkOverlayImageView.setVisibility(View.INVISIBLE);
    }
}
