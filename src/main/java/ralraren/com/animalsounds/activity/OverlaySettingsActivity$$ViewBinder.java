/*
 * Connects the settings overlay activity to its layout. It looks up each required view in the
 * given source, casts it into the matching activity field, and attaches click listeners that
 * forward taps to the activity's handlers. The four panel icons, the close button, the dimmed
 * backdrop and the contact button each get their own handler. The ten option containers all share
 * one handler that receives the tapped view. unbind later clears the stored field references, so
 * the activity stops holding the views once they are released.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import ralraren.com.animalsounds.R;

/**
 * The bound T extends OverlaySettingsActivity, so this binder serves that activity and its
 * subclasses. Because it sits in the same package, it can assign the activity's package-private
 * fields directly.
 */
public class OverlaySettingsActivity$$ViewBinder<T extends OverlaySettingsActivity> implements ViewBinder<T> {
  /**
   * source is where the views are searched and finder decides how that search runs.
   * findRequiredView fails at once when an id is absent, and the description string names the
   * field or method for the error. A layout missing any of these ids therefore fails here rather
   * than with a later null dereference.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each field with a handler is found once, cast into its field, and then given a listener on
    // that same view. The listener captures the final target, so a click calls the handler on this
    // activity instance.
    view = finder.findRequiredView(source, R.id.slideIntervalImageView, "field 'slideIntervalImageView' and method 'onSlideIntervalViewClick'");
    target.slideIntervalImageView = finder.castView(view, R.id.slideIntervalImageView, "field 'slideIntervalImageView'");
    // DebouncingOnClickListener ignores further clicks until the view's next posted frame, so a
    // fast double tap runs the panel handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSlideIntervalViewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.animalCategoryImageView, "field 'animalCategoryImageView' and method 'onAnimalCategoryViewClick'");
    target.animalCategoryImageView = finder.castView(view, R.id.animalCategoryImageView, "field 'animalCategoryImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAnimalCategoryViewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.languageImageView, "field 'languageImageView' and method 'onLanguageViewClick'");
    target.languageImageView = finder.castView(view, R.id.languageImageView, "field 'languageImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLanguageViewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shuffleModeImageView, "field 'shuffleModeImageView' and method 'onShuffleModeViewClick'");
    target.shuffleModeImageView = finder.castView(view, R.id.shuffleModeImageView, "field 'shuffleModeImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShuffleModeViewClick();
      }
    });
    // These four panel containers are stored without listeners, because the activity only moves
    // them with animations.
    target.languageView = finder.castView(finder.findRequiredView(source, R.id.languageView, "field 'languageView'"), R.id.languageView, "field 'languageView'");
    target.slideIntervalView = finder.castView(finder.findRequiredView(source, R.id.slideIntervalView, "field 'slideIntervalView'"), R.id.slideIntervalView, "field 'slideIntervalView'");
    target.animalCategoryView = finder.castView(finder.findRequiredView(source, R.id.animalCategoryView, "field 'animalCategoryView'"), R.id.animalCategoryView, "field 'animalCategoryView'");
    target.shuffleModeView = finder.castView(finder.findRequiredView(source, R.id.shuffleModeView, "field 'shuffleModeView'"), R.id.shuffleModeView, "field 'shuffleModeView'");
    // The close button and, below, the dimmed backdrop both route to onCloseButtonClick, so a tap
    // outside the panels behaves exactly like pressing close.
    view = finder.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onCloseButtonClick'");
    target.closeButton = finder.castView(view, R.id.closeButton, "field 'closeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.darkOverlayView, "field 'darkOverlayView' and method 'onCloseButtonClick'");
    target.darkOverlayView = finder.castView(view, R.id.darkOverlayView, "field 'darkOverlayView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // The footprint markers and the zoom hint image are stored only; the activity switches their
    // visibility or contents later.
    target.englishFootprint = finder.castView(finder.findRequiredView(source, R.id.englishFootprint, "field 'englishFootprint'"), R.id.englishFootprint, "field 'englishFootprint'");
    target.chinaFootprint = finder.castView(finder.findRequiredView(source, R.id.chinaFootprint, "field 'chinaFootprint'"), R.id.chinaFootprint, "field 'chinaFootprint'");
    target.russianFootprint = finder.castView(finder.findRequiredView(source, R.id.russianFootprint, "field 'russianFootprint'"), R.id.russianFootprint, "field 'russianFootprint'");
    target.threeSecondsFootprint = finder.castView(finder.findRequiredView(source, R.id.threeSecondsFootprint, "field 'threeSecondsFootprint'"), R.id.threeSecondsFootprint, "field 'threeSecondsFootprint'");
    target.fiveSecondsFootprint = finder.castView(finder.findRequiredView(source, R.id.fiveSecondsFootprint, "field 'fiveSecondsFootprint'"), R.id.fiveSecondsFootprint, "field 'fiveSecondsFootprint'");
    target.tenSecondsFootprint = finder.castView(finder.findRequiredView(source, R.id.tenSecondsFootprint, "field 'tenSecondsFootprint'"), R.id.tenSecondsFootprint, "field 'tenSecondsFootprint'");
    target.wildAnimalFootprint = finder.castView(finder.findRequiredView(source, R.id.wildAnimalFootprint, "field 'wildAnimalFootprint'"), R.id.wildAnimalFootprint, "field 'wildAnimalFootprint'");
    target.farmAnimalFootprint = finder.castView(finder.findRequiredView(source, R.id.farmAnimalFootprint, "field 'farmAnimalFootprint'"), R.id.farmAnimalFootprint, "field 'farmAnimalFootprint'");
    target.allAnimalFootprint = finder.castView(finder.findRequiredView(source, R.id.allAnimalFootprint, "field 'allAnimalFootprint'"), R.id.allAnimalFootprint, "field 'allAnimalFootprint'");
    target.shuffleModeFootprint = finder.castView(finder.findRequiredView(source, R.id.shuffleModeFootprint, "field 'shuffleModeFootprint'"), R.id.shuffleModeFootprint, "field 'shuffleModeFootprint'");
    target.zoomInfoImageView = finder.castView(finder.findRequiredView(source, R.id.zoomInfoImageView, "field 'zoomInfoImageView'"), R.id.zoomInfoImageView, "field 'zoomInfoImageView'");
    view = finder.findRequiredView(source, R.id.contactButton, "field 'contactButton' and method 'onContactButtonClick'");
    target.contactButton = finder.castView(view, R.id.contactButton, "field 'contactButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactButtonClick();
      }
    });
    // Option containers are not kept in fields and only receive a listener. The listener passes
    // the clicked view p0 on, so the single onContainerClick can tell the ten containers apart by
    // id.
    view = finder.findRequiredView(source, R.id.englishContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chinaContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.russianContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.threeSecondsContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fiveSecondsContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tenSecondsContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wildAnimalContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.farmAnimalContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.allAnimalContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shuffleModeContainer, "method 'onContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContainerClick(p0);
      }
    });
  }

  /**
   * Clears all 22 field references set in bind, so the activity stops pointing at released views.
   * The container views were never stored, so there is nothing to clear for them. Listeners
   * attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.slideIntervalImageView = null;
    target.animalCategoryImageView = null;
    target.languageImageView = null;
    target.shuffleModeImageView = null;
    target.languageView = null;
    target.slideIntervalView = null;
    target.animalCategoryView = null;
    target.shuffleModeView = null;
    target.closeButton = null;
    target.darkOverlayView = null;
    target.englishFootprint = null;
    target.chinaFootprint = null;
    target.russianFootprint = null;
    target.threeSecondsFootprint = null;
    target.fiveSecondsFootprint = null;
    target.tenSecondsFootprint = null;
    target.wildAnimalFootprint = null;
    target.farmAnimalFootprint = null;
    target.allAnimalFootprint = null;
    target.shuffleModeFootprint = null;
    target.zoomInfoImageView = null;
    target.contactButton = null;
  }
}
