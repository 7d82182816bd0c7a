/*
 * Holds final references to the views of a row layout: an outer layout, an image, a text view and
 * a second layout, all supplied at construction by a concrete binding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class RowBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT = 0;

    public final LinearLayout layout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public final LinearLayout secondLayout;

    public RowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout2) {
        // Zero local fields means the base binding observes no bound variables for this row.
        super(bindingComponent, view, 0);
       this.layout = linearLayout;
       this.imageView = appCompatImageView;
       this.textView = appCompatTextView;
       this.secondLayout = linearLayout2;
    }
}
