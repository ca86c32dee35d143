/*
 * Connects AnimalsActivity's annotated fields and click handlers to views in its layout. bind
 * looks up each view by id with findRequiredView and casts it into the matching field. The two
 * arrows, the left image and the settings icon get listener objects built with this binder and the
 * target, and unbind clears the six view fields again. Each description string names the field or
 * method in the error ButterKnife raises when a required view is absent.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.ButterKnife;

import ralraren.com.animalsounds.R;

public class AnimalsActivity$$ViewBinder<T extends AnimalsActivity> implements ButterKnife.ViewBinder<T> {
    public AnimalsActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.animalNameTextView = finder.castView(finder.findRequiredView(source, R.id.animalNameTextView, "field 'animalNameTextView'"), R.id.animalNameTextView, "field 'animalNameTextView'");
        target.animals_viewpager = finder.castView(finder.findRequiredView(source, R.id.animals_viewpager, "field 'animals_viewpager'"), R.id.animals_viewpager, "field 'animals_viewpager'");
        // One lookup serves both the field and the click handler; the same local is reused for the
        // next two views.
        View view = finder.findRequiredView(source, R.id.leftArrowImageView, "field 'leftArrowImageView' and method 'onLeftArrowClick'");
        target.leftArrowImageView = finder.castView(view, R.id.leftArrowImageView, "field 'leftArrowImageView'");
        view.setOnClickListener(new LeftArrowClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rightArrowImageView, "field 'rightArrowImageView' and method 'onRightArrowClick'");
        target.rightArrowImageView = finder.castView(view, R.id.rightArrowImageView, "field 'rightArrowImageView'");
        view.setOnClickListener(new RightArrowClickListener(this, target));
        view = finder.findRequiredView(source, R.id.leftImageView, "field 'leftImageView' and method 'onLeftImageViewClick'");
        target.leftImageView = finder.castView(view, R.id.leftImageView, "field 'leftImageView'");
        view.setOnClickListener(new LeftImageViewClickListener(this, target));
        ((View)finder.findRequiredView(source, R.id.settingsImageView, "method 'onSettingsIconClick'")).setOnClickListener(new SettingsIconClickListener(this, target));
    }

    /**
     * Only fields are cleared; listeners set in bind stay on the views, and the settings icon had
     * no field to clear.
     */
    public void unbind(T target) {
        target.toolbar = null;
        target.animalNameTextView = null;
        target.animals_viewpager = null;
        target.leftArrowImageView = null;
        target.rightArrowImageView = null;
        target.leftImageView = null;
    }
}
