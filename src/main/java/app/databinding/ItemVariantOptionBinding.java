/*
 * Declares the view handles for a variant option row (an image, two text views and two layouts),
 * which subclasses fill once through the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ItemVariantOptionBinding extends androidx.databinding.ViewDataBinding{

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemVariantOptionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, final androidx.appcompat.widget.AppCompatImageView bannerIv, final android.widget.TextView bannerTextTv, final android.widget.LinearLayout nestedBannerRl, final android.widget.RelativeLayout nestedTextRl, final android.widget.TextView titleTv) {
        // The 0 tells the superclass that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        // Each field is final, so these handles stay fixed for the life of the binding.
        this.bannerIv = bannerIv;
        this.bannerTextTv = bannerTextTv;
        this.nestedBannerRl = nestedBannerRl;
        this.nestedTextRl = nestedTextRl;
        this.titleTv = titleTv;
    }
    public final androidx.appcompat.widget.AppCompatImageView bannerIv;
    public final android.widget.TextView bannerTextTv;
    public final android.widget.LinearLayout nestedBannerRl;
    public final android.widget.RelativeLayout nestedTextRl;
    public final android.widget.TextView titleTv;
}
