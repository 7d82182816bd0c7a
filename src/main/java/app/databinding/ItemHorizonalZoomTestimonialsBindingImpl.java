/*
 * Builds the testimonial binding from an inflated root. mapBindings walks the view tree using
 * viewIdMap and returns an eight-slot array, with the root at slot 0 and each mapped id at its
 * listed slot. The private constructor casts those slots into the superclass fields. It then tags
 * the root and calls invalidateAll(), so hasPendingBindings() is true until executeBindings()
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemHorizonalZoomTestimonialsBindingImpl extends ItemHorizonalZoomTestimonialsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ItemHorizonalZoomTestimonialsBindingImpl(View root) {
        // The size 8 is one more than the highest slot, 7, that viewIdMap assigns.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
    }

    private ItemHorizonalZoomTestimonialsBindingImpl(View root,
                               Object[] views) {
        // Slot 4 (bottomCv) becomes leftCard and slot 2 (prdNewCv) becomes rightCard. Slots 6 and
        // 7 become the heading and description texts, and slot 3 becomes the image; each cast must
        // match the view type in the layout.
        super(null,
              root,
              (CardView) views[4],
              (CardView) views[2],
              (TextView) views[6],
              (ShapeableImageView) views[3],
              (TextView) views[7]);
        // invalidateAll() at the end of this constructor overwrites this value with 1.
        dirtyFlags = -1;
        // Mapped views this binding does not keep
        ConstraintLayout bottomCl = (ConstraintLayout) views[5];
        ConstraintLayout cl1 = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // This is the same monitor that invalidateAll() takes, so a clear here and a set there never overlap.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() is called only after the monitor has been released.
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.cl1, 1);
        // The reused local only points back at viewIdMap, and each put adds one id-to-slot entry.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.prdNewCv, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.testimonialImage, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.bottomCv, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.bottomCl, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.testimonialHeading, 6);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.testimonialSubHeading, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and ignored.
        return true;
    }
}
