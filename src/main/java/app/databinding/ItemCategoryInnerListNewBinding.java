/*
 * Holds direct references to six views of one list-item layout and inflates that layout through
 * DataBindingUtil. The constructor takes the root first and the binding component last, hands both
 * to ViewDataBinding, then stores each view in its final field. A concrete subclass must supply
 * the views and the rebinding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryInnerListNewBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final View accentView;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public ItemCategoryInnerListNewBinding(View _root,
                                      View accentView, ImageView thumbImage,
                                      TextView titleText, TextView subtitleText,
                                      TextView detailText, ConstraintLayout cardLayout,
                                      DataBindingComponent _bindingComponent) {
        // The third argument, 0, is the number of observed local fields, so this binding listens
        // to no observable objects.
        super(_bindingComponent, _root, 0);
        this.cardLayout = cardLayout;
        this.thumbImage = thumbImage;
        this.accentView = accentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static final int VIEW_TYPE = 0;

    /** The standard generated form (layout item_category_inner_list_new, the one layout this binding serves). */
    public static ItemCategoryInnerListNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds whichever binding the app maps to this layout id; the cast throws
        // ClassCastException if that binding is not this class or a subclass.
        return (ItemCategoryInnerListNewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_inner_list_new, parent, attachToParent);
    }
}
