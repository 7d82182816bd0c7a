/*
 * Concrete trust strip binding with no bound variables. One dirty flag, guarded by this object's
 * monitor, is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings(), which updates no views. The constructor passes its five views to
 * ViewFeedingTrustStripBinding unchanged and in positional order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewFeedingTrustStripBindingImpl extends ViewFeedingTrustStripBinding {
    /**
     * Maps five view ids to indices 1 to 5, one of them taken from an R class in another package;
     * nothing here reads the table.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.main_images, 1);
        viewIdToIndex.put(R.id.image1, 2);
        viewIdToIndex.put(R.id.image2, 3);
        viewIdToIndex.put(R.id.image3, 4);
        viewIdToIndex.put(com.razorpay.R.id.title, 5);
    }

    public ViewFeedingTrustStripBindingImpl(androidx.databinding.DataBindingComponent ancestorView
            , View ancestor
            , CircleImageView imageView
            , CircleImageView backImage
            , CircleImageView profileImage
            , RelativeLayout imageUrl
            , WebView callback) {
        super(ancestorView, ancestor, imageView, backImage, profileImage, imageUrl, callback);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done here, so a call leaves every view as it was.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before requestRebind() runs outside the lock.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is ignored.
        return true;
    }
}
