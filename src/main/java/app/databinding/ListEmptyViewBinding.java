/*
 * Holds the single FrameLayout of an empty-list view, set once by the constructor. Passing 0 local
 * fields means nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ListEmptyViewBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout frameLayout;

    public ListEmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , FrameLayout frameLayout) {
        super(bindingComponent, itemView, 0);
        this.frameLayout = frameLayout;
    }

}
