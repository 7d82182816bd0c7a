/*
 * Keeps the root layout and six child views of one inflated card, which the caller has already
 * looked up and passes to the constructor; screens then reach the card's views through the public
 * fields and attach the card through getRoot.
 */
package reaction;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the article screen's small product review card (its views as ActivityHomeNewArticleDetailBindingImpl finds them by id).
 */
public final class ReactionBarBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout llMainCard;
    public final ImageView prdImage;
    public final TextView ratingCount;
    public final TextView reviewCount;
    public final TextView tvPrdName;
    public final LinearLayout viewOnStoreHomeDetail;

    /**
     * Stores each argument exactly as given; it performs no lookup or check of its own.
     */
    public ReactionBarBinding(ConstraintLayout rootView, ConstraintLayout llMainCard, ImageView prdImage, TextView ratingCount, TextView reviewCount, TextView tvPrdName, LinearLayout viewOnStoreHomeDetail) {
        this.rootView = rootView;
        this.llMainCard = llMainCard;
        this.prdImage = prdImage;
        this.ratingCount = ratingCount;
        this.reviewCount = reviewCount;
        this.tvPrdName = tvPrdName;
        this.viewOnStoreHomeDetail = viewOnStoreHomeDetail;
    }

    /**
     * Declares ConstraintLayout rather than View as the return type, so callers get the layout
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
