/*
 * When swipeEnabled is false, both touch hooks return false, so the pager neither intercepts
 * touches from its pages nor scrolls, while setCurrentItem calls still move it. Each constructor
 * installs a touch listener wrapping a GestureDetector whose gesture listener is given this pager.
 */
package ralraren.com.animalsounds.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A ViewPager whose touch paging can be switched off, with a tap callback held in tapListener.
 */
public class CustomViewPager extends ViewPager {
    SingleTapCallback tapListener;
    private boolean swipeEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
        setupGestures();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGestures();
    }

    private void setupGestures() {
        GestureDetector gestureDetector = new GestureDetector(getContext(), new PagerTapGestureListener(this));
        setOnTouchListener(new PagerTouchListener(this, gestureDetector));
    }

    public void setTapListener(SingleTapCallback listener) {
        this.tapListener = listener;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // False leaves the events to the child pages.
        if (!this.swipeEnabled)
            return false;
        return super.onInterceptTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!this.swipeEnabled)
            return false;
        return super.onTouchEvent(event);
    }

    /**
     * AnimalsActivity turns this off while its slideshow runs.
     */
    public void setPagingEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
