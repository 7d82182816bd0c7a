/*
 * Declares a binding with three views, a card and two text views, which a subclass's constructor
 * call assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ItemPdpServiceLocationBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    public final CardView cardRoot;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        ROOT_INDEX = 0;
    }

    public ItemPdpServiceLocationBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final CardView cardRoot, final TextView titleView, final TextView subtitleView) {
        // Passes 0 as the local field count.
        super(dataBindingComponent, view, 0);
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
