/*
 * Base binding for a search history row, holding one title text view set by the constructor, with
 * a static inflate() that builds the binding from its layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemViewSearchHistoryBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView titleText;

    public ItemViewSearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleText) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }


    /** Inflates R.layout.item_view_search_history, whose binding this is. */
    public static ItemViewSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_view_search_history, parent, attachToParent);
    }
}
