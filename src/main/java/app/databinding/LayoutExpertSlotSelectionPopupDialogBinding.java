/*
 * Abstract binding for a popup dialog layout that holds two TextViews, an ImageView, two
 * RecyclerViews and a plain View. The constructor assigns each argument to the final field in the
 * same position and passes 0 local fields. DEFAULT_INDEX is set to 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutExpertSlotSelectionPopupDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final TextView titleText;


    public final ImageView imageView;


    public final RecyclerView firstList;


    public final RecyclerView secondList;


    public final TextView moreText;


    /**
     * Typed as View, so a view of any kind can be passed here.
     */
    public final View divider;

    static {
        DEFAULT_INDEX = 0;
    }

    public LayoutExpertSlotSelectionPopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,
                              TextView titleText
            ,ImageView imageView
            ,RecyclerView firstList
            ,RecyclerView secondList
            ,TextView moreText
            ,View divider
    ){
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.moreText = moreText;
        this.divider = divider;
    }
}
