/*
 * Holds one image view of a layout, assigned once by a constructor that a subclass calls with the
 * view it has located.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpSizeChartBannerBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView arrowImage;

    public static final int NO_ID = 0;

    public ItemPdpSizeChartBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                            AppCompatImageView arrowImage) {
        // NO_ID, which is 0, fills the local field count.
        super(bindingComponent, view, NO_ID);
        this.arrowImage = arrowImage;
    }
}
