/*
 * Abstract holder for fourteen views of a coupon card, each in a public final field that only the
 * constructor sets, so callers read the views directly instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of an available coupon card (layout_available_coupon): its terms row, images, terms web view and texts, named by their ids.
 */
public abstract class LayoutAvailableCouponBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout clTNC;
    public final ImageView ivClockImage;
    public final ImageView ivCouponImage;
    public final ImageView ivExpandCollapse;
    public final WebView tncWebView;
    public final TextView tvApplyCouponCodeCTA;
    public final TextView tvAvailableCouponBody;
    public final TextView tvAvailableCouponHeading;
    public final TextView tvCouponCode;
    public final TextView tvErrorInfo;
    public final TextView tvValidTill;
    public final TextView tvValidTillDateTime;
    public final TextView tvViewProducts;
    /**
     * Declared as plain View, so any view subclass can fill this slot.
     */
    public final View vSeperator;

    /**
     * The parameters follow the ids in alphabetical order. Three ImageViews and eight TextViews
     * share types, so swapping two same-typed arguments compiles but stores the wrong view.
     */
    public LayoutAvailableCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clTNC, ImageView ivClockImage, ImageView ivCouponImage, ImageView ivExpandCollapse, WebView tncWebView, TextView tvApplyCouponCodeCTA, TextView tvAvailableCouponBody, TextView tvAvailableCouponHeading, TextView tvCouponCode, TextView tvErrorInfo, TextView tvValidTill, TextView tvValidTillDateTime, TextView tvViewProducts, View vSeperator) {
        // 0 is the same value the other base bindings here pass to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.clTNC = clTNC;
        this.ivClockImage = ivClockImage;
        this.ivCouponImage = ivCouponImage;
        this.ivExpandCollapse = ivExpandCollapse;
        this.tncWebView = tncWebView;
        this.tvApplyCouponCodeCTA = tvApplyCouponCodeCTA;
        this.tvAvailableCouponBody = tvAvailableCouponBody;
        this.tvAvailableCouponHeading = tvAvailableCouponHeading;
        this.tvCouponCode = tvCouponCode;
        this.tvErrorInfo = tvErrorInfo;
        this.tvValidTill = tvValidTill;
        this.tvValidTillDateTime = tvValidTillDateTime;
        this.tvViewProducts = tvViewProducts;
        this.vSeperator = vSeperator;
    }
}
