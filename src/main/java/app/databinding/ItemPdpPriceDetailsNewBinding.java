/*
 * Holds references to 83 views of the item_pdp_price_details_new layout and offers a static
 * inflate that builds the binding through the data-binding library. The constructor takes every
 * view as a positional argument and copies each into a public final field; nothing is bound from
 * data, so callers fill and show or hide the views through these fields. Most fields come in pairs
 * where one name carries Hindi and the other does not, giving two parallel sets of views of
 * matching types. ItemPdpPriceDetailsNewBindingImpl forwards the same argument list and keeps the
 * pending-binding flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdpPriceDetailsNewBinding extends ViewDataBinding {
   /**
    * Matches the literal 0 given to ViewDataBinding in the constructor: no observable fields are
    * tracked, which is why the subclass's onFieldChange always returns false.
    */
   public static final int localFieldCount = 0;
   /**
    * Every field ending in Hindi except llHindi has a same-type twin named without that ending,
    * such as secClHindi and secCl; llHindi sits beside llEng instead, and clHindiPricing, with
    * Hindi mid-name, mirrors clPricing.
    */
   public final ConstraintLayout secClHindi;
   public final ConstraintLayout secCl;
   public final LinearLayout llEng;
   public final ConstraintLayout hourClHindi;
   public final AppCompatImageView coinDiscountIv;
   public final AppCompatTextView secTextHindi;
   public final AppCompatTextView secText;
   /**
    * Five ShimmerFrameLayout fields are held here; starting or stopping their shimmer is left to
    * callers, as this class never calls them.
    */
   public final ShimmerFrameLayout shimmerTvForTimerHindi;
   public final ShimmerFrameLayout shimmerTv;
   public final ShimmerFrameLayout shimmerTvSmall;
   public final ShimmerFrameLayout shimmerTvForTimer;
   public final ShimmerFrameLayout shimmerTvHindi;
   public final TextView tvMRPTextHindi;
   public final TextView tvPricePerUnitHindi;
   public final TextView tvIntroOfferHindi;
   public final TextView tvIntroOffer;
   public final TextView tvMRPUnitText;
   public final TextView tvIncOfTax;
   public final TextView tvMRPText;
   public final TextView tvIntroOfferSmall;
   public final TextView tvPricePerUnit;
   public final TextView tvIncOfTaxNew;
   /**
    * No tvTimerHindi field exists alongside this one, although the Impl's id table lists a
    * tvTimerHindi id.
    */
   public final TextView tvTimer;
   public final TextView tvIncOfTaxHindi;
   public final CardView cvTimerHindi;
   public final CardView cvIntroOffer;
   public final CardView cvTimer;
   public final LinearLayout llHindi;
   public final AppCompatTextView dotTv1Hindi;
   public final AppCompatTextView dotTv3;
   public final AppCompatTextView dayTv2;
   public final AppCompatTextView dayTv1Hindi;
   public final AppCompatTextView dotTv2;
   /**
    * The day, hour, min and sec names each form a group of a container (dayCl and so on), two
    * numbered text views and a Text view, with dotTv1 to dotTv3 as three more views; the Hindi set
    * repeats all nineteen with a Hindi suffix.
    */
   public final AppCompatTextView dayText;
   public final AppCompatTextView dotTv1;
   public final AppCompatTextView dayTv2Hindi;
   public final AppCompatTextView dotTv2Hindi;
   public final AppCompatTextView dayTv1;
   public final AppCompatTextView dotTv3Hindi;
   public final AppCompatTextView dayTextHindi;
   public final AppCompatTextView hourTv2;
   public final AppCompatTextView hourTv1Hindi;
   public final ConstraintLayout clOfferApplicable;
   public final ConstraintLayout dayClHindi;
   public final ImageView imageView23;
   public final AppCompatTextView secTv2Hindi;
   public final AppCompatTextView secTv1;
   public final AppCompatTextView secTv2;
   public final AppCompatTextView secTv1Hindi;
   public final AppCompatTextView hourTv2Hindi;
   public final AppCompatTextView hourTextHindi;
   public final AppCompatTextView hourTv1;
   public final AppCompatTextView hourText;
   public final ConstraintLayout clPricing;
   public final ConstraintLayout hourCl;
   public final AppCompatImageView basePlusIv;
   public final LoaderTextView baseDiscountTvLoader;
   public final ConstraintLayout clLarge;
   public final LoaderTextView coinDiscountTvLoader;
   public final TextView strikedTv;
   public final TextView coinDiscountTv;
   public final ConstraintLayout clPriceSection;
   public final ConstraintLayout minClHindi;
   public final ConstraintLayout minCl;
   public final TextView strikedTvHindi;
   public final TextView currencyTv;
   public final TextView currencyTvHindi;
   public final TextView baseDiscountTvHindi;
   public final ConstraintLayout clSmall;
   public final AppCompatTextView minTv2;
   public final AppCompatTextView minTv1Hindi;
   public final AppCompatTextView minText;
   public final AppCompatTextView minTv2Hindi;
   public final AppCompatTextView minTv1;
   public final AppCompatTextView minTextHindi;
   public final ConstraintLayout clHindiPricing;
   public final ConstraintLayout clLayout;
   public final TextView offerApplicable;
   public final TextView priceTvHindi;
   public final TextView priceTv;
   public final TextView baseDiscountTv;
   public final ConstraintLayout dayCl;
   /**
    * strikedUnitTv is one of the unsuffixed fields with no Hindi twin, along with tvMRPUnitText,
    * tvIncOfTaxNew and the fields with Small or Large in their names.
    */
   public final TextView strikedUnitTv;

   /**
    * Parameters follow a mostly alphabetical order that differs from the field order above, with
    * clSmall placed between llEng and llHindi; the Impl passes views positionally, and because
    * dozens share TextView, AppCompatTextView or ConstraintLayout, a misordered argument compiles
    * and wires a view to the wrong field.
    */
   public ItemPdpPriceDetailsNewBinding(DataBindingComponent localBindingComponent, View localView, TextView baseDiscountTv, TextView baseDiscountTvHindi, LoaderTextView baseDiscountTvLoader, AppCompatImageView basePlusIv, ConstraintLayout clHindiPricing, ConstraintLayout clLarge, ConstraintLayout clLayout, ConstraintLayout clOfferApplicable, ConstraintLayout clPriceSection, ConstraintLayout clPricing, AppCompatImageView coinDiscountIv, TextView coinDiscountTv, LoaderTextView coinDiscountTvLoader, TextView currencyTv, TextView currencyTvHindi, CardView cvIntroOffer, CardView cvTimer, CardView cvTimerHindi, ConstraintLayout dayCl, ConstraintLayout dayClHindi, AppCompatTextView dayText, AppCompatTextView dayTextHindi, AppCompatTextView dayTv1, AppCompatTextView dayTv1Hindi, AppCompatTextView dayTv2, AppCompatTextView dayTv2Hindi, AppCompatTextView dotTv1, AppCompatTextView dotTv1Hindi, AppCompatTextView dotTv2, AppCompatTextView dotTv2Hindi, AppCompatTextView dotTv3, AppCompatTextView dotTv3Hindi, ConstraintLayout hourCl, ConstraintLayout hourClHindi, AppCompatTextView hourText, AppCompatTextView hourTextHindi, AppCompatTextView hourTv1, AppCompatTextView hourTv1Hindi, AppCompatTextView hourTv2, AppCompatTextView hourTv2Hindi, ImageView imageView23, LinearLayout llEng, ConstraintLayout clSmall, LinearLayout llHindi, ConstraintLayout minCl, ConstraintLayout minClHindi, AppCompatTextView minText, AppCompatTextView minTextHindi, AppCompatTextView minTv1, AppCompatTextView minTv1Hindi, AppCompatTextView minTv2, AppCompatTextView minTv2Hindi, TextView offerApplicable, TextView priceTv, TextView priceTvHindi, ConstraintLayout secCl, ConstraintLayout secClHindi, AppCompatTextView secText, AppCompatTextView secTextHindi, AppCompatTextView secTv1, AppCompatTextView secTv1Hindi, AppCompatTextView secTv2, AppCompatTextView secTv2Hindi, ShimmerFrameLayout shimmerTv, ShimmerFrameLayout shimmerTvForTimer, ShimmerFrameLayout shimmerTvForTimerHindi, ShimmerFrameLayout shimmerTvHindi, ShimmerFrameLayout shimmerTvSmall, TextView strikedTv, TextView strikedTvHindi, TextView strikedUnitTv, TextView tvIncOfTax, TextView tvIncOfTaxHindi, TextView tvIncOfTaxNew, TextView tvIntroOffer, TextView tvIntroOfferHindi, TextView tvIntroOfferSmall, TextView tvMRPText, TextView tvMRPTextHindi, TextView tvMRPUnitText, TextView tvPricePerUnit, TextView tvPricePerUnitHindi, TextView tvTimer) {
      // The 0 is ViewDataBinding's observed-field count, so the base class allocates no field
      // listeners for this binding.
      super(localBindingComponent, localView, 0);
      // Each assignment stores the reference as given; a null argument leaves that field null, and
      // nothing here checks for it.
      this.baseDiscountTv = baseDiscountTv;
      this.baseDiscountTvHindi = baseDiscountTvHindi;
      this.baseDiscountTvLoader = baseDiscountTvLoader;
      this.basePlusIv = basePlusIv;
      this.clHindiPricing = clHindiPricing;
      this.clLarge = clLarge;
      this.clLayout = clLayout;
      this.clOfferApplicable = clOfferApplicable;
      this.clPriceSection = clPriceSection;
      this.clPricing = clPricing;
      this.coinDiscountIv = coinDiscountIv;
      this.coinDiscountTv = coinDiscountTv;
      this.coinDiscountTvLoader = coinDiscountTvLoader;
      this.currencyTv = currencyTv;
      this.currencyTvHindi = currencyTvHindi;
      this.cvIntroOffer = cvIntroOffer;
      this.cvTimer = cvTimer;
      this.cvTimerHindi = cvTimerHindi;
      this.dayCl = dayCl;
      this.dayClHindi = dayClHindi;
      this.dayText = dayText;
      this.dayTextHindi = dayTextHindi;
      this.dayTv1 = dayTv1;
      this.dayTv1Hindi = dayTv1Hindi;
      this.dayTv2 = dayTv2;
      this.dayTv2Hindi = dayTv2Hindi;
      this.dotTv1 = dotTv1;
      this.dotTv1Hindi = dotTv1Hindi;
      this.dotTv2 = dotTv2;
      this.dotTv2Hindi = dotTv2Hindi;
      this.dotTv3 = dotTv3;
      this.dotTv3Hindi = dotTv3Hindi;
      this.hourCl = hourCl;
      this.hourClHindi = hourClHindi;
      this.hourText = hourText;
      this.hourTextHindi = hourTextHindi;
      this.hourTv1 = hourTv1;
      this.hourTv1Hindi = hourTv1Hindi;
      this.hourTv2 = hourTv2;
      this.hourTv2Hindi = hourTv2Hindi;
      this.imageView23 = imageView23;
      this.llEng = llEng;
      this.clSmall = clSmall;
      this.llHindi = llHindi;
      this.minCl = minCl;
      this.minClHindi = minClHindi;
      this.minText = minText;
      this.minTextHindi = minTextHindi;
      this.minTv1 = minTv1;
      this.minTv1Hindi = minTv1Hindi;
      this.minTv2 = minTv2;
      this.minTv2Hindi = minTv2Hindi;
      this.offerApplicable = offerApplicable;
      this.priceTv = priceTv;
      this.priceTvHindi = priceTvHindi;
      this.secCl = secCl;
      this.secClHindi = secClHindi;
      this.secText = secText;
      this.secTextHindi = secTextHindi;
      this.secTv1 = secTv1;
      this.secTv1Hindi = secTv1Hindi;
      this.secTv2 = secTv2;
      this.secTv2Hindi = secTv2Hindi;
      this.shimmerTv = shimmerTv;
      this.shimmerTvForTimer = shimmerTvForTimer;
      this.shimmerTvForTimerHindi = shimmerTvForTimerHindi;
      this.shimmerTvHindi = shimmerTvHindi;
      this.shimmerTvSmall = shimmerTvSmall;
      this.strikedTv = strikedTv;
      this.strikedTvHindi = strikedTvHindi;
      this.strikedUnitTv = strikedUnitTv;
      this.tvIncOfTax = tvIncOfTax;
      this.tvIncOfTaxHindi = tvIncOfTaxHindi;
      this.tvIncOfTaxNew = tvIncOfTaxNew;
      this.tvIntroOffer = tvIntroOffer;
      this.tvIntroOfferHindi = tvIntroOfferHindi;
      this.tvIntroOfferSmall = tvIntroOfferSmall;
      this.tvMRPText = tvMRPText;
      this.tvMRPTextHindi = tvMRPTextHindi;
      this.tvMRPUnitText = tvMRPUnitText;
      this.tvPricePerUnit = tvPricePerUnit;
      this.tvPricePerUnitHindi = tvPricePerUnitHindi;
      this.tvTimer = tvTimer;
   }

    /**
     * Inflates item_pdp_price_details_new (the layout the data-binding mapper builds this binding for).
     */
    public static ItemPdpPriceDetailsNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is taken as this abstract type, so the
        // binding the library builds for this layout must be a subclass such as
        // ItemPdpPriceDetailsNewBindingImpl or the call throws ClassCastException. With
        // attachToRoot true the inflated view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_price_details_new, root, attachToRoot);
    }
}
