/*
 * Stores six views, two icons, an image, a list and two text views, in final fields that only the
 * constructor assigns, in the order subclasses pass them. The base ViewDataBinding is told to
 * watch no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class BottomSheetPdpInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final ImageView imageView;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is backIcon, imageView, closeIcon, recyclerView, titleText, subtitleText;
     * subclasses must pass views in exactly that order, since nothing checks which view lands in
     * which field.
     */
    public BottomSheetPdpInfoBinding(
        final androidx.databinding.DataBindingComponent _bindingComponent,
        final View _root,
        final androidx.appcompat.widget.AppCompatImageView backIcon,
            final ImageView imageView,
        final androidx.appcompat.widget.AppCompatImageView closeIcon,
        final androidx.recyclerview.widget.RecyclerView recyclerView,
        final android.widget.TextView titleText,
        final android.widget.TextView subtitleText) {
        // 0 local fields: the binding observes nothing, so no change arrives through
        // onFieldChange.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.imageView=imageView;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
