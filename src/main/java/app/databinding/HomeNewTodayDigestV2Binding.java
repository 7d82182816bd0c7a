/*
 * Base binding for a card-style digest item that holds a card, a ConstraintLayout, a row of
 * actions, two text views and an icon. The constructor stores each view once, and subclasses
 * supply the views already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeNewTodayDigestV2Binding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final CardView cardRoot;
    public final ConstraintLayout contentLayout;
    public final LinearLayout actionRow;

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView captionView;

    public HomeNewTodayDigestV2Binding(final DataBindingComponent component,
                           final View view, final CardView cardRoot,
                           final ConstraintLayout contentLayout, final LinearLayout actionRow,
                           final TextView titleView, final ImageView iconView,
                           final TextView captionView) {
        // 0 tells ViewDataBinding that it tracks no observable local fields.
        super(component, view, 0);
        // Fields follow parameter order, so the first TextView argument becomes titleView and the
        // second becomes captionView.
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.actionRow = actionRow;
        this.titleView = titleView;
        this.iconView = iconView;
        this.captionView = captionView;
    }
}
