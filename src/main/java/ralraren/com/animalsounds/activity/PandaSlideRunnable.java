/*
 * Slides the start screen's panda image back to translationY 0 over 200 ms, with an overshoot; a
 * ViewPropertyAnimator starts on its own without start().
 */
package ralraren.com.animalsounds.activity;

import android.view.animation.OvershootInterpolator;

class PandaSlideRunnable implements Runnable {
    final PandaDelayListener owner;

    PandaSlideRunnable(PandaDelayListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    owner.activity.pandaImageView.animate()
            .setDuration(200)
            .setInterpolator(new OvershootInterpolator())
            .translationY(0);
    }
}
