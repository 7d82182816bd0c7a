/*
 * Wraps the two views of a search-history row and offers a static inflate helper that builds the
 * binding from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public ItemSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout linearLayout, TextView textView) {
        // Passes a local field count of 0 directly, the same value as NO_FLAG, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /** Inflates R.layout.item_search_history, whose binding this is. */
    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_history, parent, attachToParent);
    }
}
