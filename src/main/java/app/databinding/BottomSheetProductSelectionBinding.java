/*
 * Keeps six views of a bottom sheet, an image, a linear container, a list and three text views, as
 * final fields, each set once by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetProductSelectionBinding extends ViewDataBinding {
    public final ImageView image;

    public final LinearLayout linearContainer;

    public final RecyclerView recyclerView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * final on the parameters only stops reassignment inside the constructor; subclasses must
     * still pass views in the order image, container, list, then the three texts.
     */
    public BottomSheetProductSelectionBinding(final DataBindingComponent bindingComponent,
            final View root, final ImageView image,
            final LinearLayout linearContainer,
            final RecyclerView recyclerView,
            final TextView textOne,
            final TextView textTwo,
            final TextView textThree) {
        // 0 tells ViewDataBinding there are no local observable fields to track.
        super(bindingComponent, root, 0);
        this.image = image;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
