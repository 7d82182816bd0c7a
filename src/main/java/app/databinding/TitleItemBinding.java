package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class TitleItemBinding extends RowBindingBase {

    /**
     * Maps each view id to its slot. Only slots 1 to 3 are listed, and slot 0 is not.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlell, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.titleImg, 3);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public TitleItemBinding(View root) {
        // 4 is one more than the highest slot in sViewsWithIds, which is 3. The constructor reads
        // slots 0 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped from the root and hands them to the base binding.
    private TitleItemBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
        this.layout.setTag(null);

        setRootTag(root);
        // Runs after every view is stored, setting mDirtyFlags to 1.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 outright rather than adding a bit, so the initial -1L collapses to 1.
                mDirtyFlags = 1L;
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
