/*
 * Wires a StartActivity to its inflated layout. bind looks up each required view by resource id
 * through the Finder, casts it into the target's matching field, and attaches click listeners for
 * the sound toggle and the start button; unbind clears the fields again. When a view is missing,
 * the Finder reports it using the description string, so each string names the field or method
 * that needed the view. bind must run after the activity's content view is set, because every
 * lookup searches that layout.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ralraren.com.animalsounds.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, and each cast takes the view found on the
        // line just before it.
        View view;
        view = finder.findRequiredView(source, R.id.fullScreenImageView, "field 'fullScreenImageView'");
        target.fullScreenImageView = finder.castView(view, R.id.fullScreenImageView, "field 'fullScreenImageView'");
        view = finder.findRequiredView(source, R.id.languageImageView, "field 'languageImageView'");
        target.languageImageView = finder.castView(view, R.id.languageImageView, "field 'languageImageView'");
        view = finder.findRequiredView(source, R.id.startImageView, "field 'startImageView'");
        target.startImageView = finder.castView(view, R.id.startImageView, "field 'startImageView'");
        view = finder.findRequiredView(source, R.id.darkOverlayImageView, "field 'darkOverlayImageView'");
        target.darkOverlayImageView = finder.castView(view, R.id.darkOverlayImageView, "field 'darkOverlayImageView'");
        view = finder.findRequiredView(source, R.id.languageView, "field 'languageView'");
        target.languageView = finder.castView(view, R.id.languageView, "field 'languageView'");
        view = finder.findRequiredView(source, R.id.englishFootprint, "field 'englishFootprint'");
        target.englishFootprint = finder.castView(view, R.id.englishFootprint, "field 'englishFootprint'");
        view = finder.findRequiredView(source, R.id.chinaFootprint, "field 'chinaFootprint'");
        target.chinaFootprint = finder.castView(view, R.id.chinaFootprint, "field 'chinaFootprint'");
        view = finder.findRequiredView(source, R.id.russianFootprint, "field 'russianFootprint'");
        target.russianFootprint = finder.castView(view, R.id.russianFootprint, "field 'russianFootprint'");
        view = finder.findRequiredView(source, R.id.englishContainer, "field 'englishContainer'");
        target.englishContainer = finder.castView(view, R.id.englishContainer, "field 'englishContainer'");
        view = finder.findRequiredView(source, R.id.chinaContainer, "field 'chinaContainer'");
        target.chinaContainer = finder.castView(view, R.id.chinaContainer, "field 'chinaContainer'");
        view = finder.findRequiredView(source, R.id.russianContainer, "field 'russianContainer'");
        target.russianContainer = finder.castView(view, R.id.russianContainer, "field 'russianContainer'");
        view = finder.findRequiredView(source, R.id.notesImageView, "field 'notesImageView'");
        target.notesImageView = finder.castView(view, R.id.notesImageView, "field 'notesImageView'");
        view = finder.findRequiredView(source, R.id.pandaImageView, "field 'pandaImageView'");
        target.pandaImageView = finder.castView(view, R.id.pandaImageView, "field 'pandaImageView'");
        // This view is both a field and a click target, so its description names the field and the
        // method, and the same found view gets the listener two lines below.
        view = finder.findRequiredView(source, R.id.soundManagerImageView, "field 'soundManagerImageView' and method 'onSoundManagerImageView'");
        target.soundManagerImageView = finder.castView(view, R.id.soundManagerImageView, "field 'soundManagerImageView'");
        view.setOnClickListener(new SoundManagerClickListener(this, target));
        // The start button has no field; it is looked up only so the listener can be attached, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.startButton, "method 'onStartButtonClick'");
        view.setOnClickListener(new StartButtonClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views; the listeners set in
        // bind stay attached to the views themselves.
        target.fullScreenImageView = null;
        target.languageImageView = null;
        target.startImageView = null;
        target.darkOverlayImageView = null;
        target.languageView = null;
        target.englishFootprint = null;
        target.chinaFootprint = null;
        target.russianFootprint = null;
        target.englishContainer = null;
        target.chinaContainer = null;
        target.russianContainer = null;
        target.notesImageView = null;
        target.pandaImageView = null;
        target.soundManagerImageView = null;
    }
}
