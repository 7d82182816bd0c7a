/*
 * Exposes nine views of the view_general_diet layout as final fields, each filled once by the
 * constructor from a subclass that maps them. inflate() builds an instance from that layout
 * without attaching it to the given parent. No observable fields are declared, so the base binding
 * is created with a field count of 0.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewGeneralDietBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView labelOne;
    public final TextView labelTwo;

    public ViewGeneralDietBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, AppCompatImageView icon, LinearLayout leftColumn, LinearLayout rightColumn, RecyclerView recyclerView, TextView titleView, TextView bodyView, TextView labelOne, TextView labelTwo) {
        // The 0 is ViewDataBinding's count of observed fields, so no field listeners are set up
        // and field changes are never reported.
        super(bindingComponent, root, 0);
        // Fields keep parameter order, not layout order; the subclass's slot mapping decides which
        // view fills each field.
        this.container = container;
        this.icon = icon;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * The inflated result is cast, so view_general_diet must yield a ViewGeneralDietBinding, or a
     * ClassCastException is thrown.
     */
    public static ViewGeneralDietBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ViewGeneralDietBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_general_diet, root, false);
    }

}
