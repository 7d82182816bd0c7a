/*
 * Holds twenty-one view references for a shimmer placeholder item, each taken from a constructor
 * argument and kept in a final field. The superclass receives only the binding component, the root
 * view and localFieldId. ItemExpertViewNewBindingImpl calls this constructor with its own
 * arguments in the same order, so the meaning of each field rests on that order alone. No method
 * here reads or changes the views after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a shimmer placeholder list: one text view, three cards with their layouts, four images
 * and nine labels. All are final and set once.
 */
public abstract class ItemExpertViewNewBinding
        extends ViewDataBinding {

    /**
     * Passed to the superclass as its count of observed local fields. At 0 nothing is observed,
     * which matches the subclass's onFieldChange always returning false.
     */
    public static final int localFieldId = 0;

    /**
     * Every view field is public and final. Callers read the views directly, and nothing can
     * replace one after construction.
     */
    public final TextView textView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final ConstraintLayout thirdLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public final AppCompatTextView sixthLabel;
    public final AppCompatTextView seventhLabel;
    public final AppCompatTextView eighthLabel;
    public final AppCompatTextView ninthLabel;


    /**
     * Arguments are positional and many share a type. Swapping two CardViews, ImageViews or labels
     * still compiles but wires the wrong view to the field.
     */
    public ItemExpertViewNewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, CardView firstCard, CardView secondCard, CardView thirdCard, ConstraintLayout thirdLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ShimmerFrameLayout shimmerLayout, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppCompatTextView seventhLabel, AppCompatTextView eighthLabel, AppCompatTextView ninthLabel) {
        // Passes localFieldId, 0, as the second super argument.
        super(dataBindingComponent, view, localFieldId);

        // Each field takes the parameter of the same name. Because the fields are final, leaving
        // out any of these assignments fails to compile, and a second assignment to the same field
        // does too.
        this.textView = textView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.thirdLayout = thirdLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        // In the parameter list, the shimmer layout sits between the fourth image and the first
        // label.
        this.shimmerLayout = shimmerLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
    }
}
