/*
 * Holds a divider, an image and an included LayoutAvailableCouponBinding for an offer-detail
 * bottom sheet, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class LayoutBottomSheetOfferDetailPopupDialogBinding extends androidx.databinding.ViewDataBinding {

    public final View divider;

    public final ImageView imageView;

    public final LayoutAvailableCouponBinding pillBinding;

    public LayoutBottomSheetOfferDetailPopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, View divider, ImageView imageView, LayoutAvailableCouponBinding pillBinding) {
        // Passes 1 as the local field count where the other bindings here pass 0, which matches
        // the one included binding held in pillBinding.
        super(bindingComponent, root_, 1);
        this.divider = divider;
        this.imageView = imageView;
        this.pillBinding = pillBinding;
    }

    /**
     * A constant 0.
     */
    public static final int DEFAULT_FLAGS = (0);

}
