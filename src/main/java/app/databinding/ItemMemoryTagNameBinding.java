/*
 * Abstract binding for a tag-name item that holds a LinearLayout container and a TextView, plus a
 * static helper that inflates its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemMemoryTagNameBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;

    public final TextView text;

    /**
     * Container first, text second; both stay fixed once set.
     */
    public ItemMemoryTagNameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout container, TextView text) {
        // 0 observed fields, so the binding watches no observables.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.text = text;
    }
    /** Inflates R.layout.item_memory_tag_name, whose binding (from DataBinderMapperImpl) is this type. */
    public static ItemMemoryTagNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Throws ClassCastException if the layout maps to another binding class.
        return (ItemMemoryTagNameBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_memory_tag_name, parent, attachToParent);
    }
}
