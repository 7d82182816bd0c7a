/*
 * Binds the add-photo section of memories. The public constructor resolves the root and five
 * id-tagged views through mapBindings() and forwards three of them to the superclass. It then tags
 * the root with itself and invalidates. Afterwards mDirtyFlags follows a fixed cycle under the
 * instance lock: 1 after invalidateAll(), 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutMemoriesAddPhotoBindingImpl extends LayoutMemoriesAddPhotoBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it is 0 until the constructor overwrites it with -1 and then 1.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The local and the static field name the same array, so the puts below fill
        // sViewsWithIds.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvHeading, 1);
        sparseIntArray.put(R.id.tvSubHeading, 2);
        sparseIntArray.put(R.id.rvFrames, 3);
        sparseIntArray.put(R.id.btnAddPhoto, 4);
        sparseIntArray.put(R.id.tvCommunitySegway, 5);
    }

    public LayoutMemoriesAddPhotoBindingImpl(View view) {
        // Six slots: the root at 0 and tvHeading through tvCommunitySegway at 1 to 5.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // The views are looked up once; each index is the one registered in sViewsWithIds.
    private LayoutMemoriesAddPhotoBindingImpl(View view, Object[] bindings) {
        // Slot 4 (btnAddPhoto), 3 (rvFrames) and 5 (tvCommunitySegway) are passed in the order the
        // superclass takes them.
        super(null, view, (AppCompatButton) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[5]);
        // Nonzero from here; invalidateAll() runs last, after every field is assigned, and leaves the flags at
        // 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison happens under the lock, so a concurrent invalidateAll() or
            // executeBindings() cannot interleave with the read.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
