/*
 * Abstract data binding holding an image, a list and a title view for a category item. Its
 * constructor takes the root view first and the binding component last, and passes zero as the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemInnerAppHomeCategoriesBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInnerAppHomeCategoriesBinding(View view, TextView textView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, androidx.databinding.DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }
}
