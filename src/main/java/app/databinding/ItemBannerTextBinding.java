/*
 * Abstract binding for a banner with a rounded image, an overlay layout and a title. The
 * constructor stores the three views, and inflate() creates an instance from item_banner_text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.RoundCornersImageView;

public abstract class ItemBannerTextBinding extends androidx.databinding.ViewDataBinding {

    public final RoundCornersImageView bannerImage;


    public final RelativeLayout overlayLayout;


    public final TextView titleText;



    public ItemBannerTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , RoundCornersImageView bannerImage
            , RelativeLayout overlayLayout
            , TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.bannerImage = bannerImage;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
    }
    public static ItemBannerTextBinding inflate(LayoutInflater layoutInflater,
                                            ViewGroup root) {
        // attachToRoot is always false, so root only supplies layout parameters and the caller
        // must add the returned root view itself. The cast throws if the layout produces a
        // different binding type.
        return (ItemBannerTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.item_banner_text, root, false);
    }
}
