/*
 * Declares final view fields for a layout with an app bar, a list, text views and a nested
 * TopStripBinding. A subclass supplies all of them once through the constructor, in the
 * constructor's parameter order rather than the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityBogoL2Binding extends androidx.databinding.ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView backIcon;
    public final FrameLayout frameContainer;
    public final LinearLayout containerLayout;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TopStripBinding contentView;

    public ActivityBogoL2Binding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                         AppBarLayout appBar, FrameLayout frameContainer, TopStripBinding contentView,
                         AppCompatImageView backIcon, LinearLayout containerLayout, RecyclerView itemsList,
                         TextView titleText, TextView subtitleText) {
        // The 1 is the number of local field slots the base class reserves for observed objects.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        // contentView is a nested binding rather than a View; ActivityBogoL2BindingImpl registers
        // it with setContainedBinding and forwards its overrides to it.
        this.contentView = contentView;
        this.backIcon = backIcon;
        this.containerLayout = containerLayout;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
