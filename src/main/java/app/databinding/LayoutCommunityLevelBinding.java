/*
 * Abstract holder for a community level card's four views, each stored once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class LayoutCommunityLevelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final CardView cardView;
    public final AppCompatImageView thumbnailView;
    public final TextView descriptionText;

    /**
     * Parameters run root, two TextViews, image, card and then the component, yet the component
     * still goes first to the base; the implementation's call passes its second TextView as
     * descriptionText.
     */
    public LayoutCommunityLevelBinding(View rootView,
                             TextView titleText,
                             TextView descriptionText,
                             AppCompatImageView thumbnailView,
                             CardView cardView,
                             androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.descriptionText = descriptionText;
    }
}
