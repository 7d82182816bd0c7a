/*
 * Keeps four views of the view_horizontal_grid layout as final fields set from constructor
 * arguments. inflate() creates an instance from that layout, unattached to the given parent, and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewHorizontalGridBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ViewHorizontalGridBinding(androidx.databinding.DataBindingComponent component, View view, ImageView iconView,LinearLayout container,RecyclerView recyclerView,TextView titleView) {
        // The 0 tells ViewDataBinding there are no observed fields.
        super(component, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static ViewHorizontalGridBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Throws ClassCastException if the layout's binding is some other type; passing false
        // means the caller must add the view to viewGroup itself.
        return (ViewHorizontalGridBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_horizontal_grid, viewGroup, false);
    }

}
