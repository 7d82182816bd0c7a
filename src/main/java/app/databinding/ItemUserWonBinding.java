/*
 * Holds twenty-five views of a won item as final fields for direct access: sixteen text views,
 * five constraint layouts, a card, an icon, a shaped image and a progress bar. The constructor
 * parameter order differs from the field order, and ItemUserWonBindingImpl supplies the views by
 * position, so the parameter list is the contract that both classes must keep in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserWonBinding extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final AppCompatTextView badgeOneView;
    public final AppCompatTextView badgeThreeView;
    public final AppCompatTextView badgeTwoView;
    public final AppCompatTextView bottomView;
    public final AppCompatTextView detailOneView;
    public final AppCompatTextView detailThreeView;
    public final AppCompatTextView detailTwoView;
    public final AppCompatTextView discountView;
    public final AppCompatTextView footerOneView;
    public final AppCompatTextView footerThreeView;
    public final AppCompatTextView footerTwoView;
    public final AppCompatTextView oldPriceView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    /**
     * Typed as CardView; ItemUserWonBindingImpl passes the view from its slot 25 here.
     */
    public final CardView cardRoot;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout imageLayout;
    public final ProgressBar progressView;
    public final ShapeableImageView imageView;

    /**
     * The parameters come in this order: card, content layout, six text views, action layout,
     * three text views, icon, shaped image, image layout, three text views, progress bar, footer
     * layout, three text views, bottom layout and bottom text view.
     */
    public ItemUserWonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardRoot, ConstraintLayout contentLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView, AppCompatTextView oldPriceView, AppCompatTextView discountView, AppCompatTextView ratingView, ConstraintLayout actionLayout, AppCompatTextView detailOneView, AppCompatTextView detailTwoView, AppCompatTextView detailThreeView, AppCompatImageView iconView, ShapeableImageView imageView, ConstraintLayout imageLayout, AppCompatTextView badgeOneView, AppCompatTextView badgeTwoView, AppCompatTextView badgeThreeView, ProgressBar progressView, ConstraintLayout footerLayout, AppCompatTextView footerOneView, AppCompatTextView footerTwoView, AppCompatTextView footerThreeView, ConstraintLayout bottomLayout, AppCompatTextView bottomView) {
        // 0 is the number of observable fields the base class tracks for this binding, so none are
        // registered.
        super(_bindingComponent, _root, 0);
        // Each assignment copies a parameter into the field of the same name, so a null argument
        // leaves that field null.
        this.badgeOneView = badgeOneView;
        this.badgeThreeView = badgeThreeView;
        this.badgeTwoView = badgeTwoView;
        this.bottomView = bottomView;
        this.detailOneView = detailOneView;
        this.detailThreeView = detailThreeView;
        this.detailTwoView = detailTwoView;
        this.discountView = discountView;
        this.footerOneView = footerOneView;
        this.footerThreeView = footerThreeView;
        this.footerTwoView = footerTwoView;
        this.oldPriceView = oldPriceView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardRoot = cardRoot;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageLayout = imageLayout;
        this.progressView = progressView;
        this.imageView = imageView;
    }
}
