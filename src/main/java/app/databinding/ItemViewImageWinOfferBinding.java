/*
 * Abstract binding base holding the layout's image view and parent card. Unlike the other bases,
 * its constructor takes the root before the views and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class ItemViewImageWinOfferBinding extends androidx.databinding.ViewDataBinding{

    public ItemViewImageWinOfferBinding(View _root, ImageView ivGalleryImage, CardView cvParent, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, _root, 0);
        this.cvParent = cvParent;
        this.ivGalleryImage = ivGalleryImage;
    }
    public final ImageView ivGalleryImage;
    public final CardView cvParent;
}
