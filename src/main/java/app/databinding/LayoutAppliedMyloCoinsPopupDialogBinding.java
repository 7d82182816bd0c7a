/*
 * Base binding for a popup dialog layout that keeps a CardView and two TextViews in public final
 * fields assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class LayoutAppliedMyloCoinsPopupDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;

    public final CardView cardView;
    public final TextView titleTv;
    public final TextView subtitleTv;

    public LayoutAppliedMyloCoinsPopupDialogBinding(final androidx.databinding.DataBindingComponent component, final View view, final CardView cardView,
                              final TextView titleTv, final TextView subtitleTv) {
        // The 0 is ViewDataBinding's observable field count, so nothing here is watched for
        // changes.
        super(component, view, 0);
        this.cardView = cardView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }

}
