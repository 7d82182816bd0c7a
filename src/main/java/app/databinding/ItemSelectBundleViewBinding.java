/*
 * Exposes a RecyclerView and two text views of a bundle-selection item as fields. Component and
 * root go to ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBundleViewBinding extends ViewDataBinding {

    public static final int VIEW_TYPE = 0;

    public final RecyclerView list;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * ItemSelectBundleViewBindingImpl passes tvBodySelectPackage as title and
     * tvHeadingSelectPackage as subtitle.
     */
    public ItemSelectBundleViewBinding(DataBindingComponent bindingComponents, View views,
                           RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponents, views, 0);
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

}
