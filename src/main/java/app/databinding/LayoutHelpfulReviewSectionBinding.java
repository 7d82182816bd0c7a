/*
 * Holds two LinearLayouts and three TextViews as public final fields, each set once from the
 * constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutHelpfulReviewSectionBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final TextView textView79;
    public final TextView textView80;
    public final TextView textView81;

    /**
     * Same-typed neighbours, the two LinearLayouts and the three TextViews, can be swapped without
     * a compile error but then store the wrong view.
     */
    public LayoutHelpfulReviewSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, LinearLayout leftColumn, LinearLayout rightColumn, TextView textView79, TextView textView80, TextView textView81) {
        super(bindingComponent, rootView, 0);
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
    }
}
