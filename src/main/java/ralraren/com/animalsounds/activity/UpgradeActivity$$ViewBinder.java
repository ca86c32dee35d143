/*
 * Binds UpgradeActivity's overlay, dialog image and pre-payment container fields by resource id,
 * and attaches click listeners to the upgrade and hide buttons, which have no fields. unbind nulls
 * only the three fields.
 */
package ralraren.com.animalsounds.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import ralraren.com.animalsounds.R;

public class UpgradeActivity$$ViewBinder<T extends UpgradeActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.darkOverlayView, "field 'darkOverlayView'");
        target.darkOverlayView = finder.castView(view, R.id.darkOverlayView, "field 'darkOverlayView'");
        view = finder.findRequiredView(source, R.id.prePaymentDialogImageView, "field 'prePaymentDialogImageView'");
        target.prePaymentDialogImageView = finder.castView(view, R.id.prePaymentDialogImageView, "field 'prePaymentDialogImageView'");
        view = finder.findRequiredView(source, R.id.prePaymentContainer, "field 'prePaymentContainer'");
        target.prePaymentContainer = finder.castView(view, R.id.prePaymentContainer, "field 'prePaymentContainer'");
        // These two buttons are found only so their listeners can be attached, so each description
        // names the method rather than a field.
        view = finder.findRequiredView(source, R.id.upgradeButton, "method 'onUpgradeButtonClick'");
        view.setOnClickListener(new UpgradeButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.hideDialogButton, "method 'onHideDialogButtonClick'");
        view.setOnClickListener(new HideDialogClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // The button listeners stay attached to their views after unbind.
        target.darkOverlayView = null;
        target.prePaymentDialogImageView = null;
        target.prePaymentContainer = null;
    }
}
