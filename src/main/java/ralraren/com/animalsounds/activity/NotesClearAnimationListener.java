/*
 * Last step of the notes wobble: once the rotation back ends, it clears any view Animation left on
 * the start screen's notes image.
 */
package ralraren.com.animalsounds.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NotesClearAnimationListener extends AnimatorListenerAdapter {
    final NotesRotateBackListener owner;

    NotesClearAnimationListener(NotesRotateBackListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The owner chain runs back through NotesRotateBackListener to NotesRotateRunnable, which
        // holds the StartActivity.
        owner.owner.activity.notesImageView.clearAnimation();
    }
}
