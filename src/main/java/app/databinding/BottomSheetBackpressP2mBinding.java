/*
 * Holds final references to 16 views of a back-press bottom sheet: three cards, four constraint
 * layouts, two images, a linear layout and six text views, all set once in the constructor.
 * BottomSheetBackpressP2mBindingImpl passes its views straight through, so which field ends up
 * with which view depends only on argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBackpressP2mBinding extends ViewDataBinding {

    /**
     * Holds zero, the same value the constructor passes as the observable field count.
     */
    public static final int NO_FLAGS = 0x00000000;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout clButtonsDob;
    public final ConstraintLayout clButtonsName;
    public final ConstraintLayout layoutThree;
    public final AppCompatImageView ivWarning;
    public final LinearLayout container;
    public final ImageView imageOne;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView tvSwitch;
    public final TextView titleText;

    /**
     * Parameters are not in field declaration order: the second argument goes to titleText, and
     * the sixth and seventh go to cardTwo and cardThree. A caller must therefore match this
     * signature rather than the field list.
     */
    public BottomSheetBackpressP2mBinding(DataBindingComponent bindingComponent, View view, CardView cardOne, TextView titleText, ConstraintLayout clButtonsDob, ConstraintLayout clButtonsName, ConstraintLayout layoutThree, CardView cardTwo, CardView cardThree, ImageView imageOne, AppCompatImageView ivWarning, LinearLayout container, ConstraintLayout footerLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView tvSwitch) {
        super(bindingComponent, view, 0);
        this.cardOne = cardOne;
        this.titleText = titleText;
        this.clButtonsDob = clButtonsDob;
        this.clButtonsName = clButtonsName;
        this.layoutThree = layoutThree;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.ivWarning = ivWarning;
        this.container = container;
        this.footerLayout = footerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.tvSwitch = tvSwitch;
    }
}
