package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemImageReasonIssueBindingImpl extends ItemImageReasonIssueBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set, so hasPendingBindings() is true from construction until invalidateAll() stores 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.cv_delete, 1);
        sViewsWithIds.put(R.id.ivIssuesImage, 2);
        sViewsWithIds.put(R.id.llLastItem, 3);
    }

    public ItemImageReasonIssueBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemImageReasonIssueBindingImpl(View root, Object[] bindings) {
        // Four entries: the root at 0 and the three mapped ids at 1 to 3.
        // Casts must match the layout: a CardView at slot 1, a ShapeableImageView at 2 and a
        // LinearLayout at 3. Otherwise construction throws ClassCastException.
        super(null, root, (CardView) bindings[1], (ShapeableImageView) bindings[2], (LinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    /** Inflates item_image_reason_issue, the layout this binding is generated for. */
    public static ItemImageReasonIssueBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_image_reason_issue, root, attachToRoot);
    }
}
