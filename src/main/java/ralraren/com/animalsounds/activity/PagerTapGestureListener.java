/*
 * Turns a confirmed single tap on the pager into a tapListener callback with the current page
 * index. If no listener is set, the tap is dropped.
 */
package ralraren.com.animalsounds.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PagerTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CustomViewPager pager;

    PagerTapGestureListener(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (pager.tapListener != null) {
            pager.tapListener.onSingleTap(pager.getCurrentItem());
        }
        return true;
    }
}
