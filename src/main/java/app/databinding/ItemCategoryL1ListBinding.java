/*
 * Exposes ten views of one list-item layout as final fields: a card, three constraint layouts, two
 * images, a RecyclerView, a divider and two text views. It also inflates that layout through
 * DataBindingUtil. A subclass supplies the views through the constructor, which forwards the
 * binding component and item view to ViewDataBinding and then stores each view. Nothing here reads
 * or changes the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCategoryL1ListBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final AppCompatImageView infoIcon;
    public final ConstraintLayout detailLayout;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final ConstraintLayout summaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemCategoryL1ListBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , CardView cardView
            , ConstraintLayout rootLayout
            , ImageView iconImage
            , AppCompatImageView infoIcon
            , ConstraintLayout detailLayout
            , RecyclerView recyclerView
            , View dividerView
            , ConstraintLayout summaryLayout
            , TextView titleText
            , TextView subtitleText) {
        // The 0 tells ViewDataBinding there are no observed local fields, which fits the absence
        // of any bound variable in this class.
        super(bindingComponent, itemView, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.infoIcon = infoIcon;
        this.detailLayout = detailLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The standard generated form (layout item_category_l1_list, the one layout this binding serves). */
    public static ItemCategoryL1ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflated view comes back unattached while parent still
        // supplies its layout params, which is the form a RecyclerView adapter needs. The cast
        // throws ClassCastException if the layout maps to another binding type.
        return (ItemCategoryL1ListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_l1_list, parent, attachToParent);
    }
}
