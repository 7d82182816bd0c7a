/*
 * Base binding for the feeding-technique row that holds four view references, with a static
 * inflate() that inflates the row layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemFeedingTechniqueBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView iconView;
    public final TextView label;
    public final RelativeLayout layoutWrapper;
    public static final int DEFAULT_INDEX = 0;

    public ItemFeedingTechniqueBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView iconView, LinearLayout container, RelativeLayout layoutWrapper, TextView label) {
        // The literal 0 is the ViewDataBinding local field count, so no observable fields are
        // registered.
        super(component, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.layoutWrapper = layoutWrapper;
        this.label = label;
    }

    /** Inflates R.layout.item_feeding_technique, whose binding this is. */
    public static ItemFeedingTechniqueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is checked against ItemFeedingTechniqueBinding on return, so a layout
        // that resolves to another binding type throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_feeding_technique, parent, attachToParent);
    }
}
