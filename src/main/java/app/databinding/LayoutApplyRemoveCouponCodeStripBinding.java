/*
 * Base binding that keeps ten views of a coupon strip layout (a card, three images, a list and
 * five texts) in public final fields assigned once by the constructor, so callers reach them
 * without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutApplyRemoveCouponCodeStripBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;

    public final CardView cardView;

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final ImageView thumbImage;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView dateText;

    public final TextView countText;

    /**
     * The three ImageView and five TextView parameters share types, so the subclass must pass them
     * in exactly this order; a swap still compiles but stores views in the wrong fields.
     */
    public LayoutApplyRemoveCouponCodeStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            CardView cardView,
                            ImageView avatarImage, ImageView badgeImage, ImageView thumbImage,
                            RecyclerView recyclerView,
                            TextView titleText,
                            TextView subtitleText, TextView captionText, TextView dateText, TextView countText) {
        // No observable local fields are declared, so no change tracking is set up.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbImage = thumbImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
