/*
 * Holds final references to the views of one dialog layout, set once by a subclass constructor
 * from the views it has looked up and never reassigned afterwards. Callers read the fields
 * directly. itemsHolder is itself a binding for a nested layout, so the subclass forwards its
 * lifecycle and rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChooseFreeGiftNewBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView headingTv;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    /**
     * A binding, not a View, so its own views are read through it rather than cast from this one.
     */
    public final LayoutLoadingAnimFreebieNewBinding itemsHolder;
    public final LinearLayout footerLayout;
    public final RecyclerView listView;
    public final AppCompatTextView titleTv;
    public final AppCompatTextView subtitleTv;

    public DialogChooseFreeGiftNewBinding(final androidx.databinding.DataBindingComponent component, final View view, final AppCompatTextView headingTv,
                                final ConstraintLayout rootLayout, final AppCompatImageView iconView, final LayoutLoadingAnimFreebieNewBinding itemsHolder,
                                final LinearLayout footerLayout, final RecyclerView listView, final AppCompatTextView titleTv,
                                final AppCompatTextView subtitleTv) {
        super(component, view, 1);
        this.headingTv = headingTv;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemsHolder = itemsHolder;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }

}
