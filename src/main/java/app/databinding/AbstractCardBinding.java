package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a card with an icon and four text views.
 */
public abstract  class AbstractCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNUSED_INDEX= 0;

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView extraText;

    /**
     * The four TextView arguments are positional. Swapping any two compiles but binds the wrong
     * view. Every field is set once.
     */
    public AbstractCardBinding(androidx.databinding.DataBindingComponent bc, View root, ConstraintLayout rootLayout,
                                  ConstraintLayout contentLayout, CardView cardView, AppCompatImageView iconView,
                                  TextView titleText, TextView bodyText, TextView footerText, TextView extraText) {
        super(bc, root, 0);

    this.rootLayout    = rootLayout;
    this.contentLayout    = contentLayout;
    this.cardView    = cardView;
    this.iconView    = iconView;
    this.titleText    = titleText;
    this.bodyText    = bodyText;
    this.footerText    = footerText;
    this.extraText    = extraText;
    }
}
