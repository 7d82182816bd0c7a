/*
 * Abstract binding for the memory item layout: the constructor stores two RecyclerViews, three
 * TextViews and one plain View in final fields, and the static inflate() creates the concrete
 * binding from item_main_memory through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMainMemoryBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView tvYearsOld;
    public final View viewBlankTop;

    public ItemMainMemoryBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , RecyclerView primaryList
            , RecyclerView secondaryList
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
            , View dividerView) {
        super(bindingComponent, itemView, 0);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The fifth view argument, named footerText here, is stored in tvYearsOld, and dividerView
        // goes to viewBlankTop; only argument position matters to callers.
        this.tvYearsOld = footerText;
        this.viewBlankTop = dividerView;
    }

    /** Inflates R.layout.item_main_memory, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemMainMemoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // If the mapper returned another binding type for this layout, this cast would throw
        // ClassCastException.
        return (ItemMainMemoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_main_memory, parent, attachToParent);
    }
}
