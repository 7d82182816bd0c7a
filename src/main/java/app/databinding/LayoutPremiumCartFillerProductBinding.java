package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cart's premium filler product card (layout
 * layout_premium_cart_filler_product). PremiumCartFilterAdapter finds the views by id and passes
 * them in; the card's holder reads them under the names below (in brackets, the id each one is
 * found by).
 */
public final class LayoutPremiumCartFillerProductBinding implements ViewBinding {
    private final CardView rootView;

    /** {@code the root card} */
    public final CardView cardView;
    /** {@code ctaRl} */
    public final RelativeLayout ctaBackground;
    /** {@code icLock} */
    public final ImageView lockIcon;
    /** {@code image} */
    public final ImageView image;
    /** {@code lockCta} */
    public final AppCompatTextView lockCta;
    /** {@code mainCl} */
    public final ConstraintLayout container;
    /** {@code prdImg} */
    public final ImageView icon;
    /** {@code premiumProductBody} */
    public final AppCompatTextView premiumBody;
    /** {@code premiumProductTitle} */
    public final AppCompatTextView premiumTitle;
    /** {@code price} */
    public final AppCompatTextView price;
    /** {@code priceCl} */
    public final ConstraintLayout actionButton;
    /** {@code progress_bar_horizontal} */
    public final ProgressBar progressBar;
    /** {@code strikePrice} */
    public final TextView strikePrice;
    /** {@code title} */
    public final AppCompatTextView lockedTitleText;
    /** {@code title_layout} */
    public final LinearLayout lockedLayout;

    public LayoutPremiumCartFillerProductBinding(CardView rootView, CardView cardView, RelativeLayout ctaBackground, ImageView lockIcon, ImageView image, AppCompatTextView lockCta, ConstraintLayout container, ImageView icon, AppCompatTextView premiumBody, AppCompatTextView premiumTitle, AppCompatTextView price, ConstraintLayout actionButton, ProgressBar progressBar, TextView strikePrice, AppCompatTextView lockedTitleText, LinearLayout lockedLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ctaBackground = ctaBackground;
        this.lockIcon = lockIcon;
        this.image = image;
        this.lockCta = lockCta;
        this.container = container;
        this.icon = icon;
        this.premiumBody = premiumBody;
        this.premiumTitle = premiumTitle;
        this.price = price;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.strikePrice = strikePrice;
        this.lockedTitleText = lockedTitleText;
        this.lockedLayout = lockedLayout;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
