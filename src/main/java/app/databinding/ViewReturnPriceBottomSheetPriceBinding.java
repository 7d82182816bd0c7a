/*
 * Base binding that stores an image, a RecyclerView and a title TextView and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewReturnPriceBottomSheetPriceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, the same count the constructor passes to super.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView img;
    public final RecyclerView rvImage;
    public final TextView tvTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ViewReturnPriceBottomSheetPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView img, RecyclerView rvImage, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.img = img;
        this.rvImage = rvImage;
        this.tvTitle = tvTitle;
    }
}
