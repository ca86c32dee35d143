/*
 * On a single tap, stops and releases any sound still playing, then schedules a sound after 100 ms
 * for the pager's current item rather than the tapped position argument.
 */
package ralraren.com.animalsounds.activity;

class PlaybackPageListener implements SingleTapCallback {
    final AnimalsActivity activity;

    PlaybackPageListener(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleTap(int position) {
        if (activity.mediaPlayer != null) {
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.stop();
                activity.releaseMediaPlayer();
            }
        }

        activity.scheduleSound(activity.animals_viewpager.getCurrentItem(), 100);
    }
}
