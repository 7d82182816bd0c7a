/*
 * Abstract holder for three parts of one screen: an included loading binding, a RecyclerView and
 * an included title bar binding. Each is stored once in the constructor and is read by the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAllCategoriesBinding extends ViewDataBinding {
    public final LayoutLoadingAnimBinding emptyState;

    public final RecyclerView contentList;

    public final LayoutCommonShopTitleBarBinding footerCtaBinding;

    public ActivityAllCategoriesBinding(DataBindingComponent bindingComponent, View root_, LayoutLoadingAnimBinding emptyState, RecyclerView contentList, LayoutCommonShopTitleBarBinding footerCtaBinding) {
        // The third argument, 2, sizes the base class's table of local observable fields.
        super(bindingComponent, root_, 2);
        this.emptyState = emptyState;
        this.contentList = contentList;
        this.footerCtaBinding = footerCtaBinding;
    }
}
