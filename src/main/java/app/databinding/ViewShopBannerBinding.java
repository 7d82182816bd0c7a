/*
 * Abstract binding for the shop banner layout. It holds thirteen references, set once by the
 * constructor, to the views and to one nested section-title binding. The static inflate() method
 * builds a binding from the layout through DataBindingUtil and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Holds the shop banner views plus one nested binding, viewState.
 */
public abstract  class ViewShopBannerBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView imageA;
    public final AppCompatImageView imageB;
    public final RelativeLayout relativeA;
    public final Button bannerButton;
    public final ConstraintLayout bannerRoot;
    public final RelativeLayout relativeB;
    public final LottieAnimationView lottieView;
    public final CardView cardViewB;
    public final RelativeLayout relativeC;
    /**
     * viewState is the only field that holds a binding rather than a view. It wraps the included
     * section-title layout.
     */
    public final ViewSectionTitleBinding viewState;
    public final TextView titleLabel;
    public final TextView bodyLabel;

    /**
     * Thirteen positional view arguments. The two CardViews and the three RelativeLayouts can be
     * swapped without a compile error.
     */
    public ViewShopBannerBinding(androidx.databinding.DataBindingComponent bc, View root, CardView cardView,
                                        AppCompatImageView imageA, AppCompatImageView imageB, RelativeLayout relativeA,
                                        Button bannerButton, ConstraintLayout bannerRoot, RelativeLayout relativeB,
                                        LottieAnimationView lottieView, CardView cardViewB, RelativeLayout relativeC,
                                        ViewSectionTitleBinding viewState, TextView titleLabel, TextView bodyLabel) {
        // Passes 1, matching the single nested binding field, viewState.
        super(bc, root, 1);

    // Each field takes the parameter of the same name, so the order of these assignments does not
    // affect the result.
    this.cardView    = cardView;
    this.imageA    = imageA;
    this.imageB    = imageB;
    this.relativeA    = relativeA;
    this.bannerButton    = bannerButton;
    this.bannerRoot    = bannerRoot;
    this.relativeB    = relativeB;
    this.lottieView    = lottieView;
    this.cardViewB    = cardViewB;
    this.relativeC    = relativeC;
    this.viewState    = viewState;
    this.titleLabel    = titleLabel;
    this.bodyLabel    = bodyLabel;
    }

    /**
     * Inflates view_shop_banner. The cast throws ClassCastException if the returned binding is not
     * this type.
     */
    public static ViewShopBannerBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false means the inflated view is not attached to root. The caller must add it,
        // and root only supplies layout parameters.
        return (ViewShopBannerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_shop_banner, root, false);
    }
}
