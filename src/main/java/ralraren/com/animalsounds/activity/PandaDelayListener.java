/*
 * When the animation ends, waits 1500 ms and then runs PandaSlideRunnable. The Handler binds to
 * the looper of the thread that calls onAnimationEnd.
 */
package ralraren.com.animalsounds.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

class PandaDelayListener extends AnimatorListenerAdapter {
    final StartActivity activity;
    PandaDelayListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        new Handler().postDelayed(new PandaSlideRunnable(this), 1500);
    }
}
