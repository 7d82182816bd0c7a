/*
 * Declares an abstract data-binding base class that holds final references to nine views: a
 * ConstraintLayout, two images, two linear layouts and four text views, all set once in the
 * constructor. ItemViewBadgeDetailsBindingImpl extends it and supplies views found by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBadgeDetailsBinding extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;
    public final LinearLayout leftList;
    public final LinearLayout rightList;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * rootLayout is the first view parameter even though its field is declared third, so
     * positional callers must follow this order.
     */
    public ItemViewBadgeDetailsBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, LinearLayout leftList, LinearLayout rightList, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.leftList = leftList;
        this.rightList = rightList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
