package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with an image, a title and a subtitle inside a ConstraintLayout. The four views
 * are final and set only by this constructor.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemCardBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
