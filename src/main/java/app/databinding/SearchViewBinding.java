package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import p4.b_2;
import p4.f_2;

public abstract class SearchViewBinding extends f_2 {
    public final TextView leftText;
    public final TextView rightText;
    public final SearchView searchView;

    /**
     * leftText and rightText share a type, so passing them in swapped order compiles silently. The
     * search view must come first.
     */
    public SearchViewBinding(b_2 _bindingComponent, View _root,
                             SearchView searchView, TextView leftText,
                             TextView rightText) {
        super(_root, 0, _bindingComponent);
        this.searchView = searchView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static final int ROW_TYPE = 0;
}
