/*
 * Stores typed references to four views of a product info layout, so callers reach them as fields
 * instead of looking them up by id. A subclass finds the views and passes them in, and this class
 * only stores them after handing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class ItemPdpProductInfoBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView productName;
    public final AppCompatImageView shareImage;
    public final TextView tvBrandName;
    public final LoaderTextView tvBrandNameloading;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPdpProductInfoBinding(androidx.databinding.DataBindingComponent component, View view, TextView productName, AppCompatImageView shareImage, TextView tvBrandName, LoaderTextView tvBrandNameloading) {
        // The final 0 is the count of observed local fields, so the base class registers no
        // observable data for this layout.
        super(component, view, 0);
        this.productName = productName;
        this.shareImage = shareImage;
        this.tvBrandName = tvBrandName;
        this.tvBrandNameloading = tvBrandNameloading;
    }
}
