package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import bindings.RootOnlyBinding;

/**
 * Binding of the layout item_article_tracker_new_grid_view (tag "layout/item_article_tracker_new_grid_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class ArticleCardBinding4 extends RootOnlyBinding {
    public ArticleCardBinding4(View root) {
        super(null, root);
    }

    public ArticleCardBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
