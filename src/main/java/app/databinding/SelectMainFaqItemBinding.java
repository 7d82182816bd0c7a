/*
 * Holds a data binding for a root ConstraintLayout, an icon, a title text, a RecyclerView and a
 * divider, all passed in by a subclass. The static inflate builds select_main_faq_item through
 * DataBindingUtil, which picks the concrete subclass registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SelectMainFaqItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemsRecycler;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    static {
        // Assigned in a static block rather than at declaration, so DEFAULT_VALUE is not a
        // compile-time constant. Code that reads it therefore triggers class initialisation
        // instead of having 0 inlined.
        DEFAULT_VALUE = 0;
    }

    public SelectMainFaqItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
                                ImageView iconImage, TextView titleText, RecyclerView itemsRecycler, View divider) {
        // The 0 local field count means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemsRecycler = itemsRecycler;
        this.divider = divider;
    }

    /** Inflates R.layout.select_main_faq_item, whose binding this is. */
    public static SelectMainFaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the type is inferred from this return. The cast
        // to this binding is checked only at run time and throws if the mapper yields another
        // binding type.
        return DataBindingUtil.inflate(inflater, R.layout.select_main_faq_item, parent, attachToParent);
    }
}
