/*
 * Holds the intro-offer pricing views as public final fields, so callers can reach each view
 * directly once the binding exists. Being abstract, it is built only through a subclass, which
 * supplies the views and the rebind behaviour. The constructor first passes a local field count of
 * zero to ViewDataBinding and then stores each view argument exactly once. After construction no
 * field can be reassigned.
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
 * Binds a placeholder item. A ShimmerFrameLayout and two LoaderTextViews sit beside the title,
 * subtitle, price, rating and review-count texts.
 */
public abstract class ItemPdpIntroOfferV2NewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block below; the constructor passes a literal 0 and does not read
     * this constant.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView basePlusIv;
    public final CardView cvIntroOffer;
    public final LinearLayout mainLlLoader;
    public final ConstraintLayout clOfferApplicable;
    public final AppCompatImageView coinDiscountIv;
    public final TextView currencyTv;
    public final TextView offerApplicable;
    public final TextView priceTv;
    public final ShimmerFrameLayout shimmerTv;
    public final TextView coinDiscountTv;
    public final LoaderTextView coinDiscountTvLoader;
    public final TextView tvMRPText;
    public final TextView strikedTv;
    public final TextView tvIntroOffer;
    public final TextView tvIncOfTax;
    public final TextView baseDiscountTv;
    public final LoaderTextView baseDiscountTvLoader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned by position, not by name. textView becomes titleText, textView2
     * subtitleText, textView3 priceText, textView4 ratingText and textView5 reviewCountText, and
     * textView6 to textView9 become textOne to textFour.
     */
    public ItemPdpIntroOfferV2NewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView baseDiscountTv, LoaderTextView baseDiscountTvLoader, AppCompatImageView basePlusIv, ConstraintLayout clOfferApplicable, AppCompatImageView coinDiscountIv, TextView coinDiscountTv, LoaderTextView coinDiscountTvLoader, TextView currencyTv, CardView cvIntroOffer, LinearLayout mainLlLoader, TextView offerApplicable, TextView priceTv, ShimmerFrameLayout shimmerTv, TextView strikedTv, TextView tvIncOfTax, TextView tvIntroOffer, TextView tvMRPText) {
        // Zero means the binding tracks no observable fields. Java runs this call before any
        // assignment below, so anything running during it sees every view field as null.
        super(dataBindingComponent, view, 0);
        // Arguments are stored as given, with no null check. Seven of them are TextView, so two
        // swapped in a call still compile and end up in the wrong fields.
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
        this.shimmerTv = shimmerTv;
        this.strikedTv = strikedTv;
        this.tvIncOfTax = tvIncOfTax;
        this.tvIntroOffer = tvIntroOffer;
        this.tvMRPText = tvMRPText;
    }
}
