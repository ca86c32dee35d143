/*
 * Starts the notes wobble by turning the notes image -40 degrees in 100 ms with a bounce;
 * NotesRotateBackListener then turns it back. rotationBy is relative, so the angle returns to its
 * start only when both steps finish.
 */
package ralraren.com.animalsounds.activity;

import android.view.animation.BounceInterpolator;

class NotesRotateRunnable implements Runnable {
    final StartActivity activity;
    NotesRotateRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.notesImageView.animate()
                .rotationBy(-40)
                .setDuration(100)
                .setInterpolator(new BounceInterpolator()).setListener(new NotesRotateBackListener(this))
                .start();
    }
}
