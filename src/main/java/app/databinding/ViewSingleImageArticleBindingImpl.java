/*
 * Concrete single-image article binding that forwards seven views to the base unchanged and tracks
 * one dirty flag. invalidateAll() sets the flag to 1 before requesting a rebind, executeBindings()
 * resets it without updating views, and hasPendingBindings() reads it. All reads and writes of the
 * flag hold the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public final class ViewSingleImageArticleBindingImpl extends ViewSingleImageArticleBinding {

    /**
     * Zero after construction; only invalidateAll() makes it non-zero.
     */
    public long dirtyFlags;

    /**
     * Maps tvTitle, tvBody, tvBodyHome, image1Card, galleryPic1 and image_icon1 to slots 1 to 6.
     */
    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        VIEW_ID_MAP.put(
                R.id.tvTitle, 1);
        VIEW_ID_MAP.put(R.id.tvBody, 2);
        VIEW_ID_MAP.put(R.id.tvBodyHome, 3);
        VIEW_ID_MAP.put(
                R.id.image1Card, 4);
        VIEW_ID_MAP.put(R.id.galleryPic1, 5);
        VIEW_ID_MAP.put(R.id.image_icon1, 6);
    }

    public ViewSingleImageArticleBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            ImageView imageIcon1, CardView image1Card, CardView galleryPic1, ConstraintLayout rootLayout, ReadMoreTextView tvBody, TextView tvTitle,
            TextView tvBodyHome) {
        // By position, imageIcon1 becomes imageView, image1Card cardOne, galleryPic1 cardTwo,
        // tvBody textReadMore, tvTitle textOne and tvBodyHome textTwo.
        super(bindingComponent, root, imageIcon1, image1Card, galleryPic1, rootLayout, tvBody, tvTitle, tvBodyHome);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted.
        return true;
    }
}
