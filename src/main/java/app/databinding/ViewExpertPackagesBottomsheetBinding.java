/*
 * Holds three views of a bottom sheet layout, an ImageView, a LinearLayout and a RecyclerView, as
 * final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewExpertPackagesBottomsheetBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, so the binding tracks no observable
     * fields.
     */
    public static final int rootIndex = 0;
    public final LinearLayout bodyLayout;
    public final ImageView imageView;
    public final RecyclerView listView;

    public ViewExpertPackagesBottomsheetBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout bodyLayout, RecyclerView listView) {
        super(bindingComponent, root, rootIndex);
        this.imageView = imageView;
        this.bodyLayout = bodyLayout;
        this.listView = listView;
    }

}
