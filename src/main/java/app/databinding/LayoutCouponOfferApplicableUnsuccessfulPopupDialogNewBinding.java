/*
 * Abstract holder for six views of a coupon-failure popup, with a static inflate helper that
 * builds the bound layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding extends ViewDataBinding {

    /**
     * A blank final, so the static block must assign it exactly once before class initialization
     * finishes.
     */
    public static final int flags;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Takes the root first and the component last, yet passes the component first to the base; the
     * container arrives after the three TextViews but is stored before them.
     */
    public LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding(View _root, ImageView leftImage, ImageView rightImage,
            TextView titleText, TextView subtitleText, TextView footerText,
            ConstraintLayout container, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    static {
        flags = 0;
    }

    /** Inflates layout_coupon_offer_applicable_unsuccessful_popup_dialog_new, the layout of this binding's one implementation. */
    public static LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred, so if the layout maps to a different binding class
        // the implicit cast throws ClassCastException; root may be null when attachToRoot is
        // false.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_coupon_offer_applicable_unsuccessful_popup_dialog_new, root, attachToRoot);
    }
}
