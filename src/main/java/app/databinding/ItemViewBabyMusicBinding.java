/*
 * Declares an abstract data-binding base class that holds a list view and a title view. It also
 * has a static inflate() that builds the binding from its layout through DataBindingUtil and casts
 * the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBabyMusicBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a blank final set to 0 in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_FLAGS;

    public final RecyclerView listView;    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemViewBabyMusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView list,
 TextView title) {
        super(bindingComponent, root, 0);
        this.listView = list;
 this.titleText = title;
    }
    /** Inflates R.layout.item_view_baby_music, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemViewBabyMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ItemViewBabyMusicBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_view_baby_music, parent, attachToParent);
    }
}
