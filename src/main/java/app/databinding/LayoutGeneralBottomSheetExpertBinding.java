/*
 * Abstract binding that keeps five views of an expert bottom sheet: two AppCompatImageViews, a
 * RecyclerView, a TextView and a plain View, each assigned once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGeneralBottomSheetExpertBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final RecyclerView itemRecycler;
    public final TextView labelText;
    public final View dividerView;

    public LayoutGeneralBottomSheetExpertBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                                    AppCompatImageView leftImage,
                                    AppCompatImageView rightImage,
                                    RecyclerView itemRecycler,
                                    TextView labelText,
                                    View dividerView) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super(bindingComponent, rootView, 0);
        // leftImage and rightImage take the first and second image arguments in that order.
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemRecycler = itemRecycler;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }
}
