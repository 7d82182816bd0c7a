/*
 * Keeps a tag chip's card, image and text as final fields, set from the constructor arguments in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTagHomeNewBinding
        extends ViewDataBinding {

    /**
     * Passed as the base class's local field count; at 0, no fields are observed.
     */
    public static final int localFieldId = 0;

    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView textView;


    public ListItemTagHomeNewBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, AppCompatImageView imageView, TextView textView) {
        super(dataBindingComponent, view, localFieldId);

        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
