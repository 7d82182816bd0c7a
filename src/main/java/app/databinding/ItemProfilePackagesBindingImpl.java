/*
 * Creates the package item binding from an inflated root. mapBindings collects the views listed in
 * packageViewIds into a 17-slot array, and the private constructor casts thirteen of them into the
 * base class fields. The dirtyFlags word drives rebinding: invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero. Running the bindings makes no view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemProfilePackagesBindingImpl extends ItemProfilePackagesBinding {
    /**
     * Maps view id to array slot. The slots run 1 to 16, and slot 0 is kept for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray packageViewIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so the binding counts as pending. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        packageViewIds.put(R.id.cvMainProfilePackage, 1);
        packageViewIds.put(R.id.llPackInfo, 2);
        packageViewIds.put(R.id.ivProdImage, 3);
        packageViewIds.put(R.id.tvPackageName, 4);
        packageViewIds.put(R.id.ll1, 5);
        packageViewIds.put(R.id.tvPackRate, 6);
        packageViewIds.put(R.id.rvPackFeature, 7);
        packageViewIds.put(R.id.viewSep, 8);
        packageViewIds.put(R.id.llHelpFul, 9);
        packageViewIds.put(R.id.main_images, 10);
        packageViewIds.put(R.id.image1, 11);
        packageViewIds.put(R.id.image2, 12);
        packageViewIds.put(R.id.image3, 13);
        packageViewIds.put(R.id.helpfullText, 14);
        packageViewIds.put(R.id.cvPackageCta, 15);
        packageViewIds.put(R.id.tvCta, 16);
    }

    public ItemProfilePackagesBindingImpl(View view) {
        // 17 slots: the root at 0 plus the sixteen mapped ids, so the largest index, 16, fits.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, packageViewIds));
    }

    // Receives the views mapped from the layout, indexed as in packageViewIds.
    private ItemProfilePackagesBindingImpl(View view, Object[] bindings) {
        // Slot 14 becomes helpfullText, 10 becomes mainImages, 16 becomes textOne, and 6 and 4
        // become labelOne and labelTwo. A wrong view type at any slot throws ClassCastException.
        super(null, view, (CardView) bindings[1], (CardView) bindings[15], (AppCompatTextView) bindings[14],
                (CircleImageView) bindings[11], (CircleImageView) bindings[12], (CircleImageView) bindings[13],
                (ShapeableImageView) bindings[3], (LinearLayout) bindings[5], (RelativeLayout) bindings[10],
                (TextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (View) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the other two methods write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
