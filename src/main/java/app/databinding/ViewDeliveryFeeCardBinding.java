/*
 * Abstract data binding for a delivery fee card that holds one card view and three text views as
 * final fields, each set once in the constructor after the superclass call. The superclass
 * receives bindingIndex, which is 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDeliveryFeeCardBinding extends ViewDataBinding {
    /**
     * Used only as the third argument of the superclass constructor below.
     */
    public static final int bindingIndex = 0;
    public final AppCompatTextView tvCatName;
    public final CardView cvCatImage;
    public final AppCompatTextView tvProductsSold;
    public final AppCompatTextView tvReview;
    public ViewDeliveryFeeCardBinding(DataBindingComponent component, View root, AppCompatTextView tvCatName, CardView layoutRequestDoctor, AppCompatTextView tvTitle, AppCompatTextView layoutDiscussions) {
        super(component, root, bindingIndex);
        // Fields follow argument position, not parameter names. The second view becomes
        // cvCatImage, the third tvProductsSold and the fourth tvReview.
        this.tvCatName = tvCatName;
        this.cvCatImage = layoutRequestDoctor;
        this.tvProductsSold = tvTitle;
        this.tvReview = layoutDiscussions;
    }
}
