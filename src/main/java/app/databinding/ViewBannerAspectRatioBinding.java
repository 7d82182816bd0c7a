/*
 * Abstract binding holding final references to a ConstraintLayout container, an ImageView and a
 * CardView. Its constructor passes the component and root to ViewDataBinding with zero observed
 * fields and then stores the three views that a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewBannerAspectRatioBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultId = 0;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final CardView cardView;

    public ViewBannerAspectRatioBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout container, ImageView imageView, CardView cardView) {
        super(component, view, 0);
        this.container = container;
        this.imageView = imageView;
        this.cardView = cardView;
    }
}
