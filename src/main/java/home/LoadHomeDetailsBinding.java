package home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the article screen's extra-section include (LayoutHomeArticleDetailsActivityBinding.extraSection):
 * LayoutHomeArticleDetailsActivityBindingImpl wraps the include's root LinearLayout (view 4) in it, with the number 8,
 * when that view is present. Written from that caller: the root and the number are all it is
 * handed, and no caller reads more of it.
 */
public final class LoadHomeDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    // The number the binding passes with the root (8 for the article screen's include); nothing
    // reads it.
    public final int layoutKind;

    public LoadHomeDetailsBinding(LinearLayout rootView, int layoutKind) {
        this.rootView = rootView;
        this.layoutKind = layoutKind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
