/*
 * View and intent helpers: dp-to-pixel conversion, a mailto intent, and an endless image slideshow
 * driven by a runnable that reposts itself on a Handler.
 */
package ralraren.com.animalsounds.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

public class IntentHelper {

    /** Density-independent pixels to pixels on this display. */
    public static int dpToPx(Context context, int dp) {
        // At density 1.5, 16 dp gives 24 px; rounding turns 3 dp at density 0.75 (2.25) into 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** An intent to write an email to the address, with the subject and text. */
    public static Intent createEmailIntent(String address, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /**
     * Shows the images on the view in turn, over and over while the activity lives: each fades in
     * over changeMillis and stays for holdMillis.
     */
    public static void animateImageSequence(final Activity activity, final ImageView imageView, final int[] images,
                                            final long holdMillis, final long changeMillis) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            private int index;

            @Override
            public void run() {
                // This check, made before each frame, is the loop's only exit: once the activity
                // is finishing, the runnable stops reposting itself.
                if (activity.isFinishing()) {
                    return;
                }
                imageView.setImageResource(images[index]);
                imageView.setAlpha(0f);
                imageView.animate().alpha(1f).setDuration(changeMillis);
                // The index wraps around: with 3 images it goes 0, 1, 2, 0. images needs at least
                // one entry, because the first run reads images[0].
                index = (index + 1) % images.length;
                // The next frame is due after the fade plus the hold, for example 500 + 2000 =
                // 2500 ms.
                handler.postDelayed(this, changeMillis + holdMillis);
            }
        });
    }
}
