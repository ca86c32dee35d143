/*
 * Second step of the notes wobble. After the -40 degree turn ends, it turns the notes image back
 * by +40 degrees over 100 ms, which restores its angle, and then hands off to
 * NotesClearAnimationListener.
 */
package ralraren.com.animalsounds.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NotesRotateBackListener extends AnimatorListenerAdapter {
    final NotesRotateRunnable owner;

    NotesRotateBackListener(NotesRotateRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The view's ViewPropertyAnimator is reused, so the BounceInterpolator set by
        // NotesRotateRunnable still applies here.
        owner.activity.notesImageView.animate()
                .rotationBy(40)
                .setDuration(100).setListener(new NotesClearAnimationListener(this))
                .start();
    }
}
