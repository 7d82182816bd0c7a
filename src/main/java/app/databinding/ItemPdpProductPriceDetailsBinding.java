/*
 * Stores 38 view references for a price details layout, so other code reaches them as typed
 * fields. A subclass looks the views up and passes them all through the single constructor. That
 * constructor hands the root to ViewDataBinding with no observed fields and then copies each
 * parameter to its field. Several views come as a plain, a Hindi-suffixed and sometimes a
 * Small-suffixed variant, each a separate view with its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemPdpProductPriceDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cvIntroOffer;

    public final ConstraintLayout clSmall;

    public final ConstraintLayout clPricing;

    /**
     * This is typed ConstraintLayout, while llEng is a LinearLayout. Code that handles both must
     * use a shared type such as ViewGroup.
     */
    public final ConstraintLayout llHindi;

    public final ConstraintLayout clHindiPricing;

    public final ConstraintLayout clOfferApplicable;

    public final ConstraintLayout clLarge;

    public final ImageView ivInfo;

    public final AppCompatImageView basePlusIv;

    public final AppCompatImageView coinDiscountIv;

    public final LinearLayout llEng;

    public final LinearLayout mainLlLoader;

    public final LoaderTextView coinDiscountTvLoader;

    public final LoaderTextView baseDiscountTvLoader;

    /**
     * This is one of three ShimmerFrameLayout fields. The plain, Hindi and Small variants are
     * distinct views, filled from slots 2, 32 and 29 in the subclass.
     */
    public final ShimmerFrameLayout shimmerTv;

    public final ShimmerFrameLayout shimmerTvHindi;

    public final ShimmerFrameLayout shimmerTvSmall;

    public final TextView baseDiscountTvHindi;

    public final TextView tvIntroOfferSmall;

    public final TextView tvMRPText;

    public final TextView tvMRPUnitText;

    public final TextView coinDiscountTv;

    public final TextView tvPricePerUnit;

    public final TextView tvPricePerUnitHindi;

    public final TextView currencyTv;

    public final TextView currencyTvHindi;

    public final TextView offerApplicable;

    public final TextView priceTv;

    public final TextView priceTvHindi;

    public final TextView strikedTv;

    public final TextView strikedTvHindi;

    public final TextView strikedUnitTv;

    public final TextView tvIncOfTax;

    public final TextView tvIncOfTaxHindi;

    public final TextView tvIncOfTaxNew;

    public final TextView tvIntroOffer;

    public final TextView tvIntroOfferHindi;

    public final TextView baseDiscountTv;

    /**
     * The parameters are sorted by name, unlike the field list above, and 21 of them are TextView.
     * The subclass passes its slots by position, so any reordering here must be mirrored there, or
     * views land in the wrong fields with no compile error.
     */
    public ItemPdpProductPriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            TextView baseDiscountTv,
            TextView baseDiscountTvHindi,
            LoaderTextView baseDiscountTvLoader,
            AppCompatImageView basePlusIv,
            ConstraintLayout clHindiPricing,
            ConstraintLayout clLarge,
            ConstraintLayout clOfferApplicable,
            ConstraintLayout clPricing,
            ConstraintLayout clSmall,
            AppCompatImageView coinDiscountIv,
            TextView coinDiscountTv,
            LoaderTextView coinDiscountTvLoader,
            TextView currencyTv,
            TextView currencyTvHindi,
            CardView cvIntroOffer,
            ImageView ivInfo,
            LinearLayout llEng,
            ConstraintLayout llHindi,
            LinearLayout mainLlLoader,
            TextView offerApplicable,
            TextView priceTv,
            TextView priceTvHindi,
            ShimmerFrameLayout shimmerTv,
            ShimmerFrameLayout shimmerTvHindi,
            ShimmerFrameLayout shimmerTvSmall,
            TextView strikedTv,
            TextView strikedTvHindi,
            TextView strikedUnitTv,
            TextView tvIncOfTax,
            TextView tvIncOfTaxHindi,
            TextView tvIncOfTaxNew,
            TextView tvIntroOffer,
            TextView tvIntroOfferHindi,
            TextView tvIntroOfferSmall,
            TextView tvMRPText,
            TextView tvMRPUnitText,
            TextView tvPricePerUnit,
            TextView tvPricePerUnitHindi) {
        // Zero observed local fields, the same value as sLocalFieldCount at the end of the class.
        super(bindingComponent, root, 0);
        // Each parameter is copied to the field of the same name, so the order of these
        // assignments does not affect the result.
        this.cvIntroOffer = cvIntroOffer;
        this.clSmall = clSmall;
        this.clPricing = clPricing;
        this.llHindi = llHindi;
        this.clHindiPricing = clHindiPricing;
        this.clOfferApplicable = clOfferApplicable;
        this.clLarge = clLarge;
        this.ivInfo = ivInfo;
        this.basePlusIv = basePlusIv;
        this.coinDiscountIv = coinDiscountIv;
        this.llEng = llEng;
        this.mainLlLoader = mainLlLoader;
        this.coinDiscountTvLoader = coinDiscountTvLoader;
        this.baseDiscountTvLoader = baseDiscountTvLoader;
        this.shimmerTv = shimmerTv;
        this.shimmerTvHindi = shimmerTvHindi;
        this.shimmerTvSmall = shimmerTvSmall;
        this.baseDiscountTvHindi = baseDiscountTvHindi;
        this.tvIntroOfferSmall = tvIntroOfferSmall;
        this.tvMRPText = tvMRPText;
        this.tvMRPUnitText = tvMRPUnitText;
        this.coinDiscountTv = coinDiscountTv;
        this.tvPricePerUnit = tvPricePerUnit;
        this.tvPricePerUnitHindi = tvPricePerUnitHindi;
        this.currencyTv = currencyTv;
        this.currencyTvHindi = currencyTvHindi;
        this.offerApplicable = offerApplicable;
        this.priceTv = priceTv;
        this.priceTvHindi = priceTvHindi;
        this.strikedTv = strikedTv;
        this.strikedTvHindi = strikedTvHindi;
        this.strikedUnitTv = strikedUnitTv;
        this.tvIncOfTax = tvIncOfTax;
        this.tvIncOfTaxHindi = tvIncOfTaxHindi;
        this.tvIncOfTaxNew = tvIncOfTaxNew;
        this.tvIntroOffer = tvIntroOffer;
        this.tvIntroOfferHindi = tvIntroOfferHindi;
        this.baseDiscountTv = baseDiscountTv;
    }

    /**
     * This equals the 0 passed to the base constructor.
     */
    public static final int sLocalFieldCount = 0;
}
