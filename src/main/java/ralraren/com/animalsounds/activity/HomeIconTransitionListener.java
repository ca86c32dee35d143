package ralraren.com.animalsounds.activity;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import ralraren.com.animalsounds.R;

/**
 * a() sets ic_home_button on the view and b() sets ic_back_home_button. Neither method reads the
 * menu argument.
 */
class HomeIconTransitionListener implements com.c.a.a.f {
    final AnimalsActivity activity;
    final ImageView view;

    HomeIconTransitionListener(AnimalsActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void a(com.c.a.a.a_2 menu) {
        activity.setImage(view, ContextCompat.getDrawable(activity, R.drawable.ic_home_button));
    }

    @Override
    public void b(com.c.a.a.a_2 menu) {
        activity.setImage(view, ContextCompat.getDrawable(activity, R.drawable.ic_back_home_button));
    }
}
