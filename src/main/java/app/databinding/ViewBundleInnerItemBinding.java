/*
 * Abstract binding holding final references to ten views of one item layout. These are a
 * ShapeableImageView thumbnail, four AppCompatTextViews, a badge icon, a CardView, a divider, a
 * description TextView and a nested RecyclerView. The constructor forwards the component and item
 * view to ViewDataBinding with zero observed fields. It then stores each view in the field of the
 * same name, and a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewBundleInnerItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final ShapeableImageView thumbnailImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView badgeIcon;
    public final CardView cardView;
    public final View dividerView;
    public final TextView descriptionText;
    public final AppCompatTextView priceText;
    public final RecyclerView itemsList;
    public final AppCompatTextView actionText;
    public final AppCompatTextView footerText;

    public ViewBundleInnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , ShapeableImageView thumbnailImage
            , AppCompatTextView titleText
            , AppCompatImageView badgeIcon
            , CardView cardView
            , View dividerView
            , TextView descriptionText
            , AppCompatTextView priceText
            , RecyclerView itemsList
            , AppCompatTextView actionText
            , AppCompatTextView footerText) {
        // Only the root and the component reach the superclass; the views are held only in this
        // class's fields.
        super(bindingComponent, itemView, 0);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.itemsList = itemsList;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
