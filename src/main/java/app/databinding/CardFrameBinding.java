/*
 * Abstract view binding that holds a CardView and a FrameLayout taken from an inflated root view;
 * subclasses add any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final CardView cardView;

    public final FrameLayout frameLayout;

    public CardFrameBinding(DataBindingComponent bindingComponent, View root_, CardView cardView, FrameLayout frameLayout) {
        // DEFAULT_INDEX goes in as the count of observed local fields, so the base class tracks
        // none.
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
    }
}
