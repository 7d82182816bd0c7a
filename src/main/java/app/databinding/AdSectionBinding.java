/*
 * Wraps the item_ad_manager_section layout as a data binding whose fields expose its card and its
 * ad frame. Callers get an instance from inflate, which builds the view tree without attaching it
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * FeedQnaViewBindingImpl casts its two item_ad_manager_section slots to this type.
 */
public abstract class AdSectionBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final CardView cardView;

    public AdSectionBinding(DataBindingComponent bindingComponent, View root, CardView cardView, FrameLayout adFrameLayout) {
        // Zero tells the base binding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.container = adFrameLayout;
    }

    // Inflates item_ad_manager_section without attaching it to the parent.
    public static AdSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        return (AdSectionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_ad_manager_section, root, false);
    }
}
