package ralraren.com.animalsounds.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ralraren.com.animalsounds.R;

class ZoomPageTransformer implements ViewPager.PageTransformer {
    final AnimalsActivity activity;
    ZoomPageTransformer(AnimalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View view, float position) {
        // Runs for every page on every scroll frame. Position is ignored, and each page must
        // contain animalImageView or imageView is null.
        Animation zoomInAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoomin);

        ImageView imageView = view.findViewById(R.id.animalImageView);
        imageView.setAnimation(zoomInAnimation);

    }
}
