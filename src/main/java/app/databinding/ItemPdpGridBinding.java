package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card with a title, an icon and a subtitle.
 */
public abstract class ItemPdpGridBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block rather than at declaration, so it is not a compile-time
     * constant and is not inlined.
     */
    public static final int DEFAULT_VALUE;

    public final TextView bodyTv;
    public final AppCompatImageView mainImageIv;
    public final TextView titleTv;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the three views as given and passes root and bindingComponent to ViewDataBinding.
     */
    public ItemPdpGridBinding(DataBindingComponent bindingComponent, View root, TextView bodyTv, AppCompatImageView mainImageIv, TextView titleTv) {
        super(bindingComponent, root, 0);
        this.bodyTv = bodyTv;
        this.mainImageIv = mainImageIv;
        this.titleTv = titleTv;
    }
}
