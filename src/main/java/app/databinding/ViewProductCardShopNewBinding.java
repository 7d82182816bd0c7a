/*
 * Holds the views of the product card shop layout as public final fields, so callers read each
 * view from a field instead of looking it up by id. ViewProductCardShopNewBindingImpl resolves the
 * views through mapBindings and its id map, casts each slot, and passes the views to this
 * constructor in parameter order. The constructor first hands root to ViewDataBinding and then
 * stores every argument. The two inflate overloads go through DataBindingUtil with the same layout
 * and cast the result to this type. Apart from cardView1, the Impl supplies the views in the
 * character order of their layout ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the product card views. Every field is final and set once in the
 * constructor, so none can be replaced afterwards. Instances come from inflate, whose result is
 * cast to this type.
 */
public abstract class ViewProductCardShopNewBinding extends ViewDataBinding {

    /**
     * Fields are named by type plus a running number, not by role. The number only tracks
     * declaration order, which matches constructor parameter order.
     */
    public final AppCompatTextView appCompatTextView1;
    /**
     * Receives alphalayer (slot 36) from the Impl, while appCompatTextView1 above receives
     * actualTvNew (slot 66), so field numbers and slot numbers do not line up.
     */
    public final ConstraintLayout constraintLayout1;
    /**
     * Receives amountTvNew; the next three fields receive clAddToCart, clLock and clinicText.
     */
    public final AppCompatTextView appCompatTextView2;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final AppCompatTextView appCompatTextView3;
    /**
     * shimmerLayout1 and textView1 receive comboOfferShimmer and comboOfferText, and
     * shimmerLayout2 below receives cvTimer.
     */
    public final ShimmerFrameLayout shimmerLayout1;
    public final TextView textView1;
    public final ShimmerFrameLayout shimmerLayout2;
    /**
     * constraintLayout4 receives dayCl, and the three fields after it receive dayText, dayTv1 and
     * dayTv2 in that order, so the text view comes first.
     */
    public final ConstraintLayout constraintLayout4;
    public final AppCompatTextView appCompatTextView4;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    /**
     * appCompatTextView7 receives discountTVNew, which sits inside the run of day and dot fields;
     * appCompatTextView8 to appCompatTextView10 receive dotTv1, dotTv2 and dotTv3.
     */
    public final AppCompatTextView appCompatTextView7;
    public final AppCompatTextView appCompatTextView8;
    public final AppCompatTextView appCompatTextView9;
    public final AppCompatTextView appCompatTextView10;
    /**
     * constraintLayout5 receives hourCl; appCompatTextView11 to appCompatTextView13 receive
     * hourText, hourTv1 and hourTv2, the same text-first order as the day fields.
     */
    public final ConstraintLayout constraintLayout5;
    public final AppCompatTextView appCompatTextView11;
    public final AppCompatTextView appCompatTextView12;
    public final AppCompatTextView appCompatTextView13;
    /**
     * imageView1 to imageView3 receive ivDeliveryNew, ivSizeNew and ivVariantsNew.
     */
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    /**
     * linearLayout1 to linearLayout6 receive ll1, llDeliveryInfoNew, llMainSmartLinerNew,
     * llMainSmartLinerNewL2, llPriceInfo and llProdDetail in that order.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    /**
     * The two shimmer layouts receive llSmartLinerNew and llSmartLinerNewL2, so the casts in the
     * Impl need those views to be ShimmerFrameLayout, or construction throws ClassCastException.
     */
    public final ShimmerFrameLayout shimmerLayout3;
    public final ShimmerFrameLayout shimmerLayout4;
    /**
     * linearLayout7 and linearLayout8 receive llVariantSizeInfoNew and llclinic, and lottieView
     * receives lottieAnim.
     */
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LottieAnimationView lottieView;
    /**
     * constraintLayout6 receives minCl; the next three fields receive minText, minTv1 and minTv2.
     */
    public final ConstraintLayout constraintLayout6;
    public final AppCompatTextView appCompatTextView14;
    public final AppCompatTextView appCompatTextView15;
    public final AppCompatTextView appCompatTextView16;
    /**
     * imageView4 receives prdImageNew, and appCompatTextView17 and appCompatTextView18 receive
     * prdNameNew and prdNameNewSub.
     */
    public final AppCompatImageView imageView4;
    public final AppCompatTextView appCompatTextView17;
    public final AppCompatTextView appCompatTextView18;
    /**
     * cardView1 receives bindings[0], the root itself, so in the Impl it is the same view that
     * getRoot() returns.
     */
    public final CardView cardView1;
    /**
     * imageView5 receives prdsImgNew and relativeLayout receives productCard; imageView6 and
     * textView2 receive ratingImg and ratingTvNew.
     */
    public final AppCompatImageView imageView5;
    public final RelativeLayout relativeLayout;
    public final AppCompatImageView imageView6;
    public final TextView textView2;
    /**
     * constraintLayout7 receives secCl; appCompatTextView19 to appCompatTextView21 receive
     * secText, secTv1 and secTv2.
     */
    public final ConstraintLayout constraintLayout7;
    public final AppCompatTextView appCompatTextView19;
    public final AppCompatTextView appCompatTextView20;
    public final AppCompatTextView appCompatTextView21;
    /**
     * cardView2 receives the view with id shimmer, which the Impl casts to CardView; linearLayout9
     * and shimmerLayout5 receive shimmerLL and shimmerTvNew.
     */
    public final CardView cardView2;
    public final LinearLayout linearLayout9;
    public final ShimmerFrameLayout shimmerLayout5;
    /**
     * textView3 receives trendTvNew, textView4 receives tvAddToCart and appCompatTextView22
     * receives tvGetDeliveryNew.
     */
    public final TextView textView3;
    public final TextView textView4;
    public final AppCompatTextView appCompatTextView22;
    /**
     * textView5 and textView6 receive tvMainCardText and tvRating; appCompatTextView23 receives
     * tvSizeNew.
     */
    public final TextView textView5;
    public final TextView textView6;
    public final AppCompatTextView appCompatTextView23;
    /**
     * textView7 to textView10 receive the subtitle ids before the title ids:
     * tvSmartLinerSubTitleNew, tvSmartLinerSubTitleNewL2, tvSmartLinerTitleNew and
     * tvSmartLinerTitleNewL2. textView11 receives tvTimer.
     */
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    /**
     * Receives tvVariantsNew.
     */
    public final AppCompatTextView appCompatTextView24;
    /**
     * view1 and view2 are plain View, so any view kind is accepted for them.
     */
    public final View view1;
    /**
     * view1 receives viewLineAmount and view2 receives viewLineNew.
     */
    public final View view2;

    /**
     * All 68 views must arrive in exactly this order. Runs of same-typed parameters compile in any
     * order, so a misordered caller binds the wrong view without any error. Examples are
     * appCompatTextView4 to appCompatTextView10, linearLayout1 to linearLayout6, and textView7 to
     * textView11. Nothing here checks for null; a null argument is stored as given.
     */
    public ViewProductCardShopNewBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView appCompatTextView1,
            ConstraintLayout constraintLayout1, AppCompatTextView appCompatTextView2,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
            AppCompatTextView appCompatTextView3, ShimmerFrameLayout shimmerLayout1, TextView textView1,
            ShimmerFrameLayout shimmerLayout2, ConstraintLayout constraintLayout4,
            AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
            AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7,
            AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
            AppCompatTextView appCompatTextView10, ConstraintLayout constraintLayout5,
            AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
            AppCompatTextView appCompatTextView13, AppCompatImageView imageView1, AppCompatImageView imageView2,
            AppCompatImageView imageView3, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
            LinearLayout linearLayout6, ShimmerFrameLayout shimmerLayout3, ShimmerFrameLayout shimmerLayout4,
            LinearLayout linearLayout7, LinearLayout linearLayout8, LottieAnimationView lottieView,
            ConstraintLayout constraintLayout6, AppCompatTextView appCompatTextView14,
            AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
            AppCompatImageView imageView4, AppCompatTextView appCompatTextView17,
            AppCompatTextView appCompatTextView18, CardView cardView1, AppCompatImageView imageView5,
            RelativeLayout relativeLayout, AppCompatImageView imageView6, TextView textView2,
            ConstraintLayout constraintLayout7, AppCompatTextView appCompatTextView19,
            AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21, CardView cardView2,
            LinearLayout linearLayout9, ShimmerFrameLayout shimmerLayout5, TextView textView3, TextView textView4,
            AppCompatTextView appCompatTextView22, TextView textView5, TextView textView6,
            AppCompatTextView appCompatTextView23, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10, TextView textView11, AppCompatTextView appCompatTextView24, View view1,
            View view2) {
        // The root index 0 is the same value the other base bindings pass as rootIndex.
        super(bindingComponent, root, 0);
        // super has already run, so the base class holds root before any field is set. Each
        // argument is stored as the same reference, with no wrapping.
        this.appCompatTextView1 = appCompatTextView1;
        this.constraintLayout1 = constraintLayout1;
        this.appCompatTextView2 = appCompatTextView2;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.appCompatTextView3 = appCompatTextView3;
        this.shimmerLayout1 = shimmerLayout1;
        this.textView1 = textView1;
        this.shimmerLayout2 = shimmerLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.appCompatTextView9 = appCompatTextView9;
        this.appCompatTextView10 = appCompatTextView10;
        this.constraintLayout5 = constraintLayout5;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView12 = appCompatTextView12;
        this.appCompatTextView13 = appCompatTextView13;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.shimmerLayout3 = shimmerLayout3;
        this.shimmerLayout4 = shimmerLayout4;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.lottieView = lottieView;
        this.constraintLayout6 = constraintLayout6;
        this.appCompatTextView14 = appCompatTextView14;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView16 = appCompatTextView16;
        this.imageView4 = imageView4;
        this.appCompatTextView17 = appCompatTextView17;
        this.appCompatTextView18 = appCompatTextView18;
        // In the Impl this is bindings[0], and the Impl calls setTag(null) on it only after this
        // constructor returns.
        this.cardView1 = cardView1;
        this.imageView5 = imageView5;
        this.relativeLayout = relativeLayout;
        this.imageView6 = imageView6;
        this.textView2 = textView2;
        this.constraintLayout7 = constraintLayout7;
        this.appCompatTextView19 = appCompatTextView19;
        this.appCompatTextView20 = appCompatTextView20;
        this.appCompatTextView21 = appCompatTextView21;
        this.cardView2 = cardView2;
        this.linearLayout9 = linearLayout9;
        this.shimmerLayout5 = shimmerLayout5;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.appCompatTextView22 = appCompatTextView22;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.appCompatTextView23 = appCompatTextView23;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.appCompatTextView24 = appCompatTextView24;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Uses R.layout.view_product_card_shop_new with the given parent and false as the last
     * argument. If the returned object is not a ViewProductCardShopNewBinding, the cast throws
     * ClassCastException.
     */
    public static ViewProductCardShopNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the inflated tree is not added to parent, though parent can still
        // shape the root's layout params as in LayoutInflater. The caller adds getRoot() to a
        // container itself.
        return (ViewProductCardShopNewBinding) DataBindingUtil.inflate(inflater, R.layout.view_product_card_shop_new, parent, false);
    }

    /** The standard generated form: attachToParent adds the inflated tree to parent. */
    public static ViewProductCardShopNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The two-argument overload is this one with attachToParent false. With true, the returned
        // root already has parent as its parent, and adding it to a view group again throws
        // IllegalStateException.
        return (ViewProductCardShopNewBinding) DataBindingUtil.inflate(inflater, R.layout.view_product_card_shop_new, parent, attachToParent);
    }
}
