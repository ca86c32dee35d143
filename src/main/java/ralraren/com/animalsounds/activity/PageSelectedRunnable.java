/*
 * Replays page-selection handling for the pager's current page, recoloring the toolbar, showing
 * the name and scheduling the sound as a real page change does.
 */
package ralraren.com.animalsounds.activity;

class PageSelectedRunnable implements Runnable {
    final AnimalsActivity activity;

    PageSelectedRunnable(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pageChangeListener.onPageSelected(activity.animals_viewpager.getCurrentItem());
    }
}
