/*
 * Abstract binding for a banner item holding an image view and a card view. The generated subclass
 * supplies both views, and the static inflate() creates the binding from the item_banner_new_view
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerNewViewBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final AppCompatImageView imageView;
    public final CardView cardView;

    /**
     * Takes the root first and the component last, and passes zero observed local fields to the
     * superclass.
     */
    public ItemBannerNewViewBinding(final View view, final AppCompatImageView imageView, final CardView cardView,
                            final DataBindingComponent component) {
        super(component, view, 0);
        this.imageView = imageView;
        this.cardView = cardView;
    }

    /** Inflates item_banner_new_view, the layout this binding is generated for. */
    public static ItemBannerNewViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_banner_new_view, root, attachToRoot);
    }
}
