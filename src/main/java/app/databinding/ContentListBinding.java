package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.LayoutBinding;

/**
 * Content list holder with an image, a title, a recycler and two dividers.
 */
public abstract class ContentListBinding extends LayoutBinding {

    /**
     * Static final, set to 0 once in the static block and shared by all instances.
     */
    public static final int flags;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final RecyclerView recycler;

    public final TextView titleText;

    public final View topDivider;

    public final View bottomDivider;

    public ContentListBinding(BindingComponent _bindingComponent, View _root,
            ConstraintLayout container, AppCompatImageView image, RecyclerView recycler,
            TextView titleText, View topDivider, View bottomDivider) {
        // Passes 0 to the parent; no child binding fields are declared.
        super(_root, 0, _bindingComponent);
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
