/*
 * Holds typed references to the views of one list item layout for a concrete data binding
 * subclass. The subclass passes the root view and each child view to the constructor, which stores
 * them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT = 0;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final View childView;

    public final RecyclerView recyclerView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    /**
     * The view parameter is the layout root handed to the base class; view2 becomes childView, and
     * the two text views are stored in order as first and second.
     */
    public ListItemBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, View view2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // Passing zero as the local field count means this binding tracks no observable variables
        // of its own.
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.childView = view2;
        this.recyclerView = recyclerView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }
}
