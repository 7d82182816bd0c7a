/*
 * Abstract binding holding a service row's container layout and title text in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemClinicOtherServiceViewBinding extends ViewDataBinding {
    public static final int bindingCount = 0;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;

    public ItemClinicOtherServiceViewBinding(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
        // The constructor takes the component last, but ViewDataBinding wants it first; the 0
        // means no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.titleView = appCompatTextView;
    }
}
