/*
 * Declares an image view and two text views of an image-with-title item, held in public final
 * fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ItemPdpImageTitleBinding extends androidx.databinding.ViewDataBinding {

    public static final int               DEFAULT_FLAG = 0;
    public final AppCompatImageView mainImageIv;
    public final TextView bodyTv;
    public final TextView       titleTv;

    public ItemPdpImageTitleBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final TextView bodyTv, final AppCompatImageView mainImageIv,
            final TextView titleTv) {
        // DEFAULT_FLAG, which is 0, is the count of observable fields ViewDataBinding tracks, so
        // none are watched.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.bodyTv    = bodyTv;
        this.mainImageIv    = mainImageIv;
        this.titleTv = titleTv;
    }

}
