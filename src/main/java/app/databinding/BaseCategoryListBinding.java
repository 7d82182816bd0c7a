/*
 * Abstract data-binding base that holds a root view plus two nested layout bindings, a header and
 * a footer, both set once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class BaseCategoryListBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final LayoutNoCommentBinding header;

    public final LayoutNoCommentsNewBinding footer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BaseCategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LayoutNoCommentBinding header, LayoutNoCommentsNewBinding footer) {
        // ViewDataBinding receives 2 as its count of local fields to observe.
        super(bindingComponent, root, 2);
        this.header = header;
        this.footer = footer;
    }
}
