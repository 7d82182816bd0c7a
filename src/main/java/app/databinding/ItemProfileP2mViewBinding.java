/*
 * Holds typed references to six views from one item layout (two cards, three text views and a
 * constraint layout) for a data binding that declares no variables. The constructor passes zero
 * observable fields to the base class, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemProfileP2mViewBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardFirst;

    public final CardView cardSecond;

    public final ConstraintLayout constraintRoot;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    public ItemProfileP2mViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CardView cardFirst,
            AppCompatTextView textFirst,
            CardView cardSecond,
            AppCompatTextView textSecond,
            AppCompatTextView textThird,
            ConstraintLayout constraintRoot) {
        // The 0 is the count of observable fields, so the base class watches nothing for this
        // binding.
        super(bindingComponent, root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.constraintRoot = constraintRoot;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    public static final int sLocalFieldCount = 0;
}
