/*
 * Holds seven final view references for one data-binding layout, each set once in the constructor
 * and never reassigned. The class has no binding logic of its own; a concrete subclass resolves
 * the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemPdpImageReviewBinding extends androidx.databinding.ViewDataBinding {

    public final CardView bannerCardView;
    /**
     * bannerImgCv and overlayImg share a type, as do gifCl and plusCl, and reviewlist and vewiTv,
     * so passing a pair in swapped order still compiles.
     */
    public final AppCompatImageView bannerImgCv;
    public final ConstraintLayout gifCl;
    public final AppCompatImageView overlayImg;
    public final ConstraintLayout plusCl;
    public final TextView reviewlist;
    public final TextView vewiTv;

    /**
     * Three same-type pairs are iconView/rightImage, leftLayout/bottomLayout and
     * priceView/labelView. A swap compiles, so callers must keep this order.
     */
    public ItemPdpImageReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            CardView bannerCardView, AppCompatImageView bannerImgCv, ConstraintLayout gifCl,
            AppCompatImageView overlayImg, ConstraintLayout plusCl,
            TextView reviewlist, TextView vewiTv) {
        // BIND_INDEX is a compile-time constant, so it is inlined as 0 here even though it is
        // declared further down.
        super(bindingComponent, rootView, BIND_INDEX);
        this.bannerCardView = bannerCardView;
        this.bannerImgCv = bannerImgCv;
        this.gifCl = gifCl;
        this.overlayImg = overlayImg;
        this.plusCl = plusCl;
        this.reviewlist = reviewlist;
        this.vewiTv = vewiTv;
    }

    /**
     * Passed as the second super() argument.
     */
    public static final int BIND_INDEX = 0;
}
