package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import p4.b_2;
import p4.c_2;
import p4.f_2;

/**
 * HomeCardsBinding casts its two item_ad_manager_section slots to this type.
 */
public abstract class AdSectionBinding extends f_2 {

    public final FrameLayout container;

    public final CardView cardView;

    public AdSectionBinding(b_2 bindingComponent, View root, CardView cardView, FrameLayout adFrameLayout) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.container = adFrameLayout;
    }

    // Inflates item_ad_manager_section without attaching it to the parent.
    public static AdSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup root) {
        // The cast fails with ClassCastException if the returned binding is not an
        // AdSectionBinding.
        return (AdSectionBinding) c_2.c(layoutInflater, R.layout.item_ad_manager_section, root, false);
    }
}
