/*
 * Abstract data-binding base for a GST price-detail row. It holds a root ConstraintLayout, an
 * ImageView and two TextViews, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutPriceDetailItemGstBinding extends androidx.databinding.ViewDataBinding {

    public static final int GAP_ID = 0;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    /**
     * Both fields share one declaration; the constructor assigns titleView from its fifth argument
     * and bodyView from its sixth.
     */
    public final TextView bodyView, titleView;

    public LayoutPriceDetailItemGstBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                      ConstraintLayout rootLayout, ImageView imageView, TextView titleView, TextView bodyView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
}
