/*
 * Abstract data-binding class that holds twenty-five views passed by a subclass into public final
 * fields, assigned in parameter order. ItemTimerCtaBindingImpl and ItemTimerCtaBindingHiImpl
 * extend it with the same id table and identical super calls, so each field receives the same
 * mapped slot in both subclasses. Nothing here reads the fields again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemTimerCtaBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is initialized at its declaration, so it is a compile-time constant that the compiler
     * copies into any code reading it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Field names do not decide contents: each field takes whatever view sits at its position in
     * the subclass's super call. For example, icon receives slot 2 (R.id.bannerIv) and
     * headerLayout receives slot 5 (R.id.dayCl).
     */
    public final AppCompatImageView icon;
    /**
     * topCard takes slot 25 (R.id.cvCta), while bottomCard takes slot 0, the only slot no id is
     * keyed to. Both subclasses clear bottomCard's tag while they are being constructed.
     */
    public final CardView topCard;
    public final CardView bottomCard;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerTitle;
    public final AppCompatTextView footerSubtitle;
    public final AppCompatTextView footerAmount;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout extraLayout;
    public final AppCompatTextView extraTitle;
    public final AppCompatTextView extraSubtitle;
    public final AppCompatTextView extraAmount;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView bottomTitle;
    public final AppCompatTextView bottomSubtitle;
    public final AppCompatTextView bottomAmount;
    /**
     * primaryText takes slot 26 (R.id.tvCta) and secondaryText takes slot 3 (R.id.tvTimerHeading),
     * so the field order here does not follow slot order.
     */
    public final TextView primaryText;
    public final TextView secondaryText;

    public ItemTimerCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
            CardView topCard, CardView bottomCard, ConstraintLayout headerLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView detailText,
            AppCompatTextView dateText, AppCompatTextView amountText, ConstraintLayout footerLayout,
            AppCompatTextView footerTitle, AppCompatTextView footerSubtitle, AppCompatTextView footerAmount,
            ConstraintLayout actionLayout, ConstraintLayout extraLayout, AppCompatTextView extraTitle,
            AppCompatTextView extraSubtitle, AppCompatTextView extraAmount, ConstraintLayout bottomLayout,
            AppCompatTextView bottomTitle, AppCompatTextView bottomSubtitle, AppCompatTextView bottomAmount,
            TextView primaryText, TextView secondaryText) {
        // A local field count of 0 means no observable objects are tracked, which matches the
        // subclasses' onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerAmount = footerAmount;
        this.actionLayout = actionLayout;
        this.extraLayout = extraLayout;
        this.extraTitle = extraTitle;
        this.extraSubtitle = extraSubtitle;
        this.extraAmount = extraAmount;
        this.bottomLayout = bottomLayout;
        this.bottomTitle = bottomTitle;
        this.bottomSubtitle = bottomSubtitle;
        this.bottomAmount = bottomAmount;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
