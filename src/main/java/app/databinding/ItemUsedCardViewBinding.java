/*
 * Keeps references to a used-card item: a Button, a CardView, an EditText, a ConstraintLayout, two
 * AppCompatImageViews, a LinearLayout, a plain View and two TextViews. The constructor takes them
 * after the binding component and root, in exactly the order of the fields, and assigns each to a
 * final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemUsedCardViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    public final Button button;
    public final CardView cardView;
    public final EditText editText;
    public final ConstraintLayout constraintLayout;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final LinearLayout linearLayout;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    public final View view;
    public final TextView firstTextView;
    public final TextView secondTextView;

    static {
        ZERO = 0;
    }

    public ItemUsedCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button, CardView cardView, EditText editText,
            ConstraintLayout constraintLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
            LinearLayout linearLayout, View view, TextView firstTextView, TextView secondTextView) {
        // The literal 0 is the number of observable local fields; ZERO holds the same value.
        super(bindingComponent, root, 0);
        this.button = button;
        this.cardView = cardView;
        this.editText = editText;
        this.constraintLayout = constraintLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.view = view;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
