/*
 * Abstract binding that keeps seven views of a testimonials section: a button, two text views, a
 * linear layout, a container ConstraintLayout, an image and a RecyclerView. A subclass constructor
 * passes them once, and they stay final. ItemGeneralTestimonialsBindingImpl supplies the root view
 * itself as containerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGeneralTestimonialsBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final Button actionButton;
    public final TextView titleText;
    public final LinearLayout llPageIndicator;
    public final ConstraintLayout containerLayout;
    public final ImageView iconImage;
    public final RecyclerView listView;
    public final TextView emptyText;

    public ItemGeneralTestimonialsBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View itemView
            , Button actionButton
            , TextView titleText
            , LinearLayout actionsLayout
            , ConstraintLayout containerLayout
            , ImageView iconImage
            , RecyclerView listView
            , TextView emptyText) {
        super(bindingComponent, itemView, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        // The constructor parameter actionsLayout is stored under the name llPageIndicator; the
        // implementation passes the view mapped from the ll_page_indicator id.
        this.llPageIndicator = actionsLayout;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.listView = listView;
        this.emptyText = emptyText;
    }

}
