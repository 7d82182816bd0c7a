/*
 * Abstract data binding for an item layout that exposes thirteen child views as public final
 * fields. A concrete subclass supplies the views through the constructor, which forwards the
 * binding component and root to ViewDataBinding with zero observable local fields. Callers
 * normally get an instance from the static inflate method, which lets DataBindingUtil inflate the
 * layout and pick the subclass registered for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSelectRegimeViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a blank final that gets its value of 0 in the static block below, so it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int ZERO;
    public final ShapeableImageView shapeableImageView;
    public final LinearLayout linearLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatImageView imageView;
    public final CardView firstCardView;
    public final View view;
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final CardView secondCardView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;

    static {
        ZERO = 0;
    }

    /**
     * Each view parameter goes to the field of the same name, so callers must keep this exact
     * order. Swapping two views of the same type still compiles.
     */
    public ItemSelectRegimeViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ShapeableImageView shapeableImageView,
            LinearLayout linearLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
            AppCompatImageView imageView, CardView firstCardView, View view, ConstraintLayout firstConstraintLayout,
            ConstraintLayout secondConstraintLayout, CardView secondCardView, AppCompatTextView thirdTextView,
            AppCompatTextView fourthTextView, AppCompatTextView fifthTextView) {
        super(bindingComponent, root, 0);
        this.shapeableImageView = shapeableImageView;
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.firstCardView = firstCardView;
        this.view = view;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondCardView = secondCardView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Inflates item_select_regime_view (the layout the data-binding mapper builds this binding for).
     */
    public static ItemSelectRegimeViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return, so the layout must map to a subclass
        // of this binding. With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_select_regime_view, root, attachToRoot);
    }
}
