/*
 * Holds fifteen final view references for a payment card form: a button, card, checkbox,
 * container, four images, a row, a divider, four text input layouts and a text view. A subclass
 * passes the views in through the constructor, which stores each into its field, and nothing
 * writes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemPaymentMethodCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public final Button button;
    public final CardView cardView;
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView fourthImage;
    public final LinearLayout linearLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextView errorText;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    /**
     * Views bind by position only. The four image parameters go to firstImage through fourthImage
     * and the four TextInputLayout parameters go to inputLayout1 through inputLayout4 in order, so
     * arguments of the same type swapped by a caller still compile.
     */
    public ItemPaymentMethodCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Button button
        , CardView cardView
        , CheckBox checkBox
        , ConstraintLayout constraintLayout
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatImageView thirdImage
        , AppCompatImageView fourthImage
        , LinearLayout linearLayout
        , View divider
        , TextInputLayout inputLayout1
        , TextInputLayout inputLayout2
        , TextInputLayout inputLayout3
        , TextInputLayout inputLayout4
        , TextView errorText
    ) {
        // A local field count of 0 means this binding declares no observable fields to watch.
        super(bindingComponent, root, 0);
        this.button = button;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.linearLayout = linearLayout;
        this.divider = divider;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.errorText = errorText;
    }

}
