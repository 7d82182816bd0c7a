package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the referral code views: seven AppCompatTextView, one TextView, two dividers and the root
 * layout.
 */
public abstract class ReferralCodeBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final View topDivider;
    public final View bottomDivider;
    public final AppCompatTextView copyText;
    public final AppCompatTextView shareText;
    public final AppCompatTextView actionText;
    public final TextView statusText;
    public final AppCompatTextView footerText;

    /**
     * Positions matter here. Seven AppCompatTextView parameters, split only by the two dividers,
     * share a type, so swapping any two compiles and shows up only at runtime.
     */
    public ReferralCodeBinding(
            DataBindingComponent component,
            View root,
            ConstraintLayout rootLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView descriptionText,
            View topDivider,
            View bottomDivider,
            AppCompatTextView copyText,
            AppCompatTextView shareText,
            AppCompatTextView actionText,
            TextView statusText,
            AppCompatTextView footerText
    ) {
        super(component, root, FLAG_NONE);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.copyText = copyText;
        this.shareText = shareText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.footerText = footerText;
    }
}
