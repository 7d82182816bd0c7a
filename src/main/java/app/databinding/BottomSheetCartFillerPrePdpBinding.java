/*
 * Holds fifteen view references for one bottom sheet layout in final fields. Each field is set
 * once, by the constructor, from the argument of the same name, with no null checks. The 0 passed
 * to the superclass tells ViewDataBinding that this binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the cart filler bottom sheet (bottom_sheet_cart_filler_pre_pdp), its views named by their ids.
 */
public abstract class BottomSheetCartFillerPrePdpBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView bannerRv;
    public final CardView cvMain;
    public final ConstraintLayout mainCl;
    public final TextView tvHeading;
    public final ImageView ivClose;
    public final LinearLayout llPageIndicator;
    /**
     * ratingImg is an AppCompatImageView, a subclass of ImageView. So an AppCompatImageView passed
     * in ivClose's place would still compile.
     */
    public final AppCompatImageView ratingImg;
    public final TextView tvCategory;
    public final TextView tvProductName;
    public final TextView ratingTvNew;
    public final TextView tvRating;
    public final TextView tvPrice;
    public final TextView tvMRP;
    public final TextView tvStrikePrice;
    public final TextView discountTV;

    /**
     * Subclasses must keep this order. tvPrice, tvMRP and tvStrikePrice are three adjacent
     * TextViews, so swapping any two of them still compiles but shows one price where another
     * belongs.
     */
    public BottomSheetCartFillerPrePdpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView bannerRv, CardView cvMain, ConstraintLayout mainCl, TextView tvHeading, ImageView ivClose, LinearLayout llPageIndicator, AppCompatImageView ratingImg, TextView tvCategory, TextView tvProductName, TextView ratingTvNew, TextView tvRating, TextView tvPrice, TextView tvMRP, TextView tvStrikePrice, TextView discountTV) {
        super(bindingComponent, root, 0);
        this.bannerRv = bannerRv;
        this.cvMain = cvMain;
        this.mainCl = mainCl;
        this.tvHeading = tvHeading;
        this.ivClose = ivClose;
        this.llPageIndicator = llPageIndicator;
        this.ratingImg = ratingImg;
        this.tvCategory = tvCategory;
        this.tvProductName = tvProductName;
        this.ratingTvNew = ratingTvNew;
        this.tvRating = tvRating;
        this.tvPrice = tvPrice;
        this.tvMRP = tvMRP;
        this.tvStrikePrice = tvStrikePrice;
        this.discountTV = discountTV;
    }
}
