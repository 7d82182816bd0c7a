/*
 * Declares an abstract data-binding base that keeps seventeen final view references for one
 * layout, each assigned once in the constructor in the same order as the parameters. It carries no
 * binding logic; a concrete subclass maps the inflated views, casts each to the type declared
 * here, calls this constructor and then manages its own dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract binding holding 17 final view references, each assigned once from its constructor
 * parameter.
 */
public abstract class ItemPdpIntroOfferV1Binding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final TextView baseDiscountTv;
    /**
     * loadingTitle and loadingSubtitle are LoaderTextView, not TextView. shimmerLayout comes from
     * the Facebook shimmer library.
     */
    public final LoaderTextView baseDiscountTvLoader;
    /**
     * basePlusIv and coinDiscountIv are both AppCompatImageView, so their constructor arguments
     * can be swapped without a compile error.
     */
    public final AppCompatImageView basePlusIv;
    public final ConstraintLayout clOfferApplicable;
    public final AppCompatImageView coinDiscountIv;
    public final TextView coinDiscountTv;
    /**
     * baseDiscountTvLoader and coinDiscountTvLoader are LoaderTextView, a separate type from the
     * plain TextView fields, so a subclass must cast their slots to LoaderTextView.
     */
    public final LoaderTextView coinDiscountTvLoader;
    public final TextView currencyTv;
    /**
     * cvIntroOffer is kept separately from the root view given to super(); the subclass fills it
     * from slot 2, while the root sits at slot 0.
     */
    public final CardView cvIntroOffer;
    public final LinearLayout mainLlLoader;
    public final TextView offerApplicable;
    public final TextView priceTv;
    /**
     * shimmerTv1 is typed ShimmerFrameLayout, not TextView, so the view passed for it must be of
     * that class.
     */
    public final ShimmerFrameLayout shimmerTv1;
    public final TextView strikedTv;
    public final TextView tvIncOfTax;
    public final TextView tvIntroOffer;
    public final TextView tvMRPText;

    /**
     * Nine parameters are plain TextView (titleText, textSubtitle, textMeta, textPrice,
     * textOldPrice, textA to textD). Swapping any two compiles but binds the wrong view.
     */
    public ItemPdpIntroOfferV1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView baseDiscountTv,
            LoaderTextView baseDiscountTvLoader,
            AppCompatImageView basePlusIv,
            ConstraintLayout clOfferApplicable,
            AppCompatImageView coinDiscountIv,
            TextView coinDiscountTv,
            LoaderTextView coinDiscountTvLoader,
            TextView currencyTv,
            CardView cvIntroOffer,
            LinearLayout mainLlLoader,
            TextView offerApplicable,
            TextView priceTv,
            ShimmerFrameLayout shimmerTv1,
            TextView strikedTv,
            TextView tvIncOfTax,
            TextView tvIntroOffer,
            TextView tvMRPText) {
        // Passes 0 like most sibling bindings.
        super(bindingComponent, root, 0);
        // Each field takes its parameter as given, with no null check, so a view missing from the
        // layout becomes a null field that fails only when it is used.
        this.baseDiscountTv = baseDiscountTv;
        this.baseDiscountTvLoader = baseDiscountTvLoader;
        this.basePlusIv = basePlusIv;
        this.clOfferApplicable = clOfferApplicable;
        this.coinDiscountIv = coinDiscountIv;
        this.coinDiscountTv = coinDiscountTv;
        this.coinDiscountTvLoader = coinDiscountTvLoader;
        this.currencyTv = currencyTv;
        this.cvIntroOffer = cvIntroOffer;
        this.mainLlLoader = mainLlLoader;
        this.offerApplicable = offerApplicable;
        this.priceTv = priceTv;
        this.shimmerTv1 = shimmerTv1;
        this.strikedTv = strikedTv;
        this.tvIncOfTax = tvIncOfTax;
        this.tvIntroOffer = tvIntroOffer;
        this.tvMRPText = tvMRPText;
    }
}
