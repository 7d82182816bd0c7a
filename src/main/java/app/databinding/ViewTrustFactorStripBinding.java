/*
 * Holds typed references to a strip layout made of two cards, two images, a shimmer container, a
 * content ConstraintLayout and two text views. The constructor stores each argument in its field
 * by position and passes zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ViewTrustFactorStripBinding extends androidx.databinding.ViewDataBinding {

    public final CardView outerCard;
    public final CardView innerCard;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The two cards, the two images and the two text views share a type in each pair. Swapping a
     * pair therefore compiles but stores the wrong view.
     */
    public ViewTrustFactorStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            CardView outerCard, CardView innerCard,
            AppCompatImageView leftImage, AppCompatImageView rightImage,
            ShimmerFrameLayout shimmerLayout, ConstraintLayout contentLayout,
            TextView subtitleView, TextView titleView) {
        super(bindingComponent, rootView, 0);
        this.outerCard = outerCard;
        this.innerCard = innerCard;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
