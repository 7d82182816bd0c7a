/*
 * Abstract holder for a switch and four TextViews of a coin strip. Subclasses either look the
 * views up from the layout or receive them ready-made, and pass them here once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutApplyRemoveMyloCoinStripBinding extends ViewDataBinding {
    /**
     * 0 matches slot 0, where the subclasses' mapBindings arrays hold the root.
     */
    public static final int ROOT_INDEX = 0;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final SwitchCompat toggleSwitch;

    public final TextView valueText;

    public LayoutApplyRemoveMyloCoinStripBinding(DataBindingComponent bindingComponent, View root, SwitchCompat materialSwitch, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // 0 is the same value the other base bindings here pass.
        super(bindingComponent, root, 0);
        // The four TextView arguments land in order in titleText, subtitleText, valueText and
        // detailText. Reordering these same-typed arguments compiles without error.
        this.toggleSwitch = materialSwitch;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
    }
}
