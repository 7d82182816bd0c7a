package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Holds the baby tip views, with a left and a right list.
 */
public abstract class BabyTipBinding extends f_2 {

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
     * The four TextViews are assigned in argument order, one to four. Reordering them compiles but
     * swaps the displayed text.
     */
    public BabyTipBinding(b_2 bindingComponent, View view, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, LinearLayout leftList, LinearLayout rightList, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(view, 0, bindingComponent);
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
