/*
 * Holds the help screen's views and its included top strip binding as public final fields, which a
 * subclass fills through the constructor. The fields are set only after the base constructor
 * returns, so they are null during that call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNeedHelpBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TopStripBinding headerBinding;
    public final AppCompatImageView backButton;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Each argument is stored unchanged in the field of the same name, so callers must pass views
     * in this parameter order.
     */
    public ActivityNeedHelpBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, TopStripBinding headerBinding, AppCompatImageView backButton, LinearLayout container, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.headerBinding = headerBinding;
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
