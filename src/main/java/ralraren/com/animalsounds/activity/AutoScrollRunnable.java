/*
 * Moves the pager one page per run with a smooth scroll, then posts activity.slideRunnable again
 * after delayMillis.
 */
package ralraren.com.animalsounds.activity;

class AutoScrollRunnable implements Runnable {
    final AnimalsActivity activity;
    final int delayMillis;
    AutoScrollRunnable(AnimalsActivity activity, int delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // With 5 pages, targets 0 through 4 are shown; once slideTargetPage reaches 5, nothing is
        // posted and the sliding stops.
        if (activity.slideTargetPage <= activity.animals_viewpager.getAdapter()
                .getCount() - 1) {
            activity.animals_viewpager.setCurrentItem(activity.slideTargetPage, true);
            activity.handler.postDelayed(activity.slideRunnable, delayMillis);
            activity.slideTargetPage++;
        }
    }
}
