package ralraren.com.animalsounds.activity;

import android.media.MediaPlayer;

import java.util.TimerTask;

class SoundPlayTimerTask extends TimerTask {
    final AnimalsActivity activity;
    final boolean unmuted;
    final int position;

    SoundPlayTimerTask(AnimalsActivity activity, boolean unmuted, int position) {
        this.activity = activity;
        this.unmuted = unmuted;
        this.position = position;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread. Nothing plays if the activity is finishing or unmuted is
        // false.
        if (!activity.isFinishing() && unmuted) {
            // The position wraps by animalCount, so position 7 with 5 animals plays index 2.
            activity.mediaPlayer = MediaPlayer.create(activity, activity.animals.get(position % activity.animalCount).getAnimalSoundId());
            activity.mediaPlayer.start();
        }
    }
}
