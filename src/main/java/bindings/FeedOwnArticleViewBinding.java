package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout feed_own_article_view (tag "layout/feed_own_article_view_0"). No code reads a view of it by id, so
 * the binding holds only its root.
 */
public class FeedOwnArticleViewBinding extends RootOnlyBinding {
    public FeedOwnArticleViewBinding(View root) {
        super(null, root);
    }

    public FeedOwnArticleViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
