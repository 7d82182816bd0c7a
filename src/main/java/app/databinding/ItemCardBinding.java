package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Base for a card with an image, a title and a subtitle inside a ConstraintLayout. The four views
 * are final and set only by this constructor.
 */
public abstract class ItemCardBinding extends f_2 {
    public static final int NO_FLAG = 0;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemCardBinding(b_2 _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
