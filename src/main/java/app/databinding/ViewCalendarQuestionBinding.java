/*
 * Holds two text views, a root ConstraintLayout and a RecyclerView for a subclass, registering no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCalendarQuestionBinding
extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The binding component comes last here; the first TextView becomes titleText and the second
     * becomes subtitleText.
     */
    public ViewCalendarQuestionBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, RecyclerView recyclerView, androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
