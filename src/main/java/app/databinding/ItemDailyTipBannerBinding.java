/*
 * Holds the daily-tip banner's card and image views. The constructor takes the root first and the
 * component last, then hands both to ViewDataBinding in its own order with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDailyTipBannerBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView photoImage;


    public ItemDailyTipBannerBinding(View _root, AppCompatImageView photoImage, CardView cardView,
                            DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.photoImage = photoImage;
    }

    public static final int ROW_TYPE = 0;
}
