/*
 * Abstract binding that holds eight views as final fields, set once from the constructor in
 * parameter order. It also offers a static inflate that builds the binding from its layout
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The binding of the selected address strip (layout_selected_address_strip), its views named by their ids.
 */
public abstract class LayoutSelectedAddressStripBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final AppCompatTextView appCompatTextView;

    /**
     * imageView and imageView2 share a type, as do the four TextViews, so swapping arguments
     * within either group compiles but fills the wrong fields.
     */
    public LayoutSelectedAddressStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.appCompatTextView = appCompatTextView;
    }

    /** Inflates layout_selected_address_strip, the layout whose tag DataBinderMapperImpl binds to LayoutSelectedAddressStripBindingImpl, this class's one implementation. */
    public static LayoutSelectedAddressStripBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this class on return, so a layout bound to a different
        // binding class throws ClassCastException. With attachToRoot false, root only supplies
        // layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_selected_address_strip, root, attachToRoot);
    }
}
