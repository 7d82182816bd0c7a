/*
 * Holds a recycler view and two text views as final fields, assigned once in the constructor after
 * the superclass gets the component, the root and a 0 count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBundleRvOuterItemBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than by an initializer, so it is not a compile-time constant.
     * The constructor passes a literal 0 instead of this field.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText and subtitleText are adjacent AppCompatTextViews, so passing them swapped compiles
     * and shows each text in the other's view.
     */
    public ViewBundleRvOuterItemBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView itemsRecycler,
                                   AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
