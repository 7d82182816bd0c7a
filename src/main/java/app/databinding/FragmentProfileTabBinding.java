/*
 * Declares the views of a tab layout as public final fields, filled once through the constructor,
 * on top of the data binding base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProfileTabBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Passes 0 to the base as the count of observed fields, so no field can mark the binding
     * dirty. Each view argument is stored as given, with no null check.
     */
    public FragmentProfileTabBinding(
        androidx.databinding.DataBindingComponent bindingComponent, View root,
        FrameLayout leftFrame, FrameLayout rightFrame,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        LinearLayout container, RecyclerView recyclerView,
        TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, 0);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
