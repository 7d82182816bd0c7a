/*
 * Abstract binding base exposing a ConstraintLayout container, an image view, a RecyclerView, a
 * title TextView and two plain Views as final fields. The constructor assigns each once. It
 * registers no observable fields, passing 0 to ViewDataBinding, and the static initializer sets
 * the flags constant to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewOptionOuterBinding extends ViewDataBinding {

    public static final int flags;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final RecyclerView recycler;

    public final TextView titleText;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * topDivider and bottomDivider are both plain Views, so their position here is the only thing
     * telling them apart.
     */
    public ItemViewOptionOuterBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout container, AppCompatImageView image, RecyclerView recycler,
            TextView titleText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
        this.recycler = recycler;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    static {
        flags = 0;
    }
}
