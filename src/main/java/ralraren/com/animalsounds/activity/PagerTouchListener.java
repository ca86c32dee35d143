/*
 * Feeds every touch event to the gesture detector for tap recognition, then returns false so the
 * pager still handles the event and swiping keeps working.
 */
package ralraren.com.animalsounds.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class PagerTouchListener implements View.OnTouchListener {

    final CustomViewPager pager;
    final GestureDetector detector;

    PagerTouchListener(CustomViewPager pager, GestureDetector detector) {
        this.pager = pager;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }
}
