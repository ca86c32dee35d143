/*
 * Reacts to the pager settling on a new page. It recolors the toolbar and shows that page's animal
 * name. It stops and releases any sound still playing, then schedules the new page's sound after
 * 500 ms.
 */
package ralraren.com.animalsounds.activity;

import android.support.v4.view.ViewPager;

class AnimalsPageChangeListener implements ViewPager.OnPageChangeListener {
    final AnimalsActivity activity;

    AnimalsPageChangeListener(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.toolbar.setBackgroundColor(activity.randomToolbarColor());
        activity.showAnimalName(position);

        // Only a player that is still playing gets stopped and released before the next sound is
        // scheduled.
        if (activity.mediaPlayer != null) {
            if (activity.mediaPlayer.isPlaying()) {
                activity.mediaPlayer.stop();
                activity.releaseMediaPlayer();
            }
        }

        activity.scheduleSound(position, 500);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

}
