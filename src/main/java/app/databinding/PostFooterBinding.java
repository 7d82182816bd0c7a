/*
 * Holds one ConstraintLayout root and 23 public view references, all assigned once in the
 * constructor and never changed. The constructor does no lookup or checks; it stores exactly what
 * the caller passes, null included. getRoot hands back the stored root, so code that works through
 * the ViewBinding interface reaches the same root as the constructor received.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the article screen's product review card (its views as ActivityHomeNewArticleDetailBindingImpl finds them by id).
 */
public final class PostFooterBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. Unlike the other views, it has no public field.
     */
    private final ConstraintLayout rootView;

    public final ChipGroup chipGroups;
    public final CardView cv1;
    public final CircleImageView image1;
    public final CircleImageView image2;
    public final CircleImageView image3;
    public final AppCompatImageView ivProductsImg;
    public final LinearLayout llFeatures;
    public final ConstraintLayout prdCardCl;
    public final AppCompatTextView prdFeatures;
    public final TextView prdPrice;
    public final TextView prdTitle;
    public final ConstraintLayout productCl;
    public final TextView reviewTv;
    public final RelativeLayout rlProductRepost;
    public final RecyclerView rvReview;
    public final FrameLayout titleCl;
    public final TextView tvCtaShop;
    public final TextView tvRating;
    public final TextView tvRatingCount;
    public final ConstraintLayout userCl;
    public final TextView userboughtTv;
    public final RelativeLayout viewOnStore;
    public final RelativeLayout viewOnStoreNew;

    /**
     * Many parameters share a type: seven TextViews, three CircleImageViews, three
     * ConstraintLayouts besides the root, and three RelativeLayouts. Passing two same-typed views
     * in swapped positions compiles but stores each view in the other's field. AppCompatTextView
     * is also a TextView, so a caller could pass prdFeatures where a TextView is expected without
     * an error.
     */
    public PostFooterBinding(ConstraintLayout rootView, ChipGroup chipGroups, CardView cv1, CircleImageView image1, CircleImageView image2, CircleImageView image3, AppCompatImageView ivProductsImg, LinearLayout llFeatures, ConstraintLayout prdCardCl, AppCompatTextView prdFeatures, TextView prdPrice, TextView prdTitle, ConstraintLayout productCl, TextView reviewTv, RelativeLayout rlProductRepost, RecyclerView rvReview, FrameLayout titleCl, TextView tvCtaShop, TextView tvRating, TextView tvRatingCount, ConstraintLayout userCl, TextView userboughtTv, RelativeLayout viewOnStore, RelativeLayout viewOnStoreNew) {
        this.rootView = rootView;
        this.chipGroups = chipGroups;
        this.cv1 = cv1;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.ivProductsImg = ivProductsImg;
        this.llFeatures = llFeatures;
        this.prdCardCl = prdCardCl;
        this.prdFeatures = prdFeatures;
        this.prdPrice = prdPrice;
        this.prdTitle = prdTitle;
        this.productCl = productCl;
        this.reviewTv = reviewTv;
        this.rlProductRepost = rlProductRepost;
        this.rvReview = rvReview;
        this.titleCl = titleCl;
        this.tvCtaShop = tvCtaShop;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
        this.userCl = userCl;
        this.userboughtTv = userboughtTv;
        this.viewOnStore = viewOnStore;
        this.viewOnStoreNew = viewOnStoreNew;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers can use layout methods
     * on the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
