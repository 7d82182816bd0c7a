package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a layout whose root is a ConstraintLayout. Child views are found through the id
 * table below, and the base class receives them already cast.
 */
public final class ItemPastWinnersBindingImpl extends ItemPastWinnersBinding {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the ids
     * take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvMain, 1);
        sparseIntArray.put(R.id.ivUser, 2);
        sparseIntArray.put(R.id.ivUserBadge, 3);
        sparseIntArray.put(R.id.tvUsername, 4);
        sparseIntArray.put(R.id.tvUserInfo, 5);
        sparseIntArray.put(R.id.cvBelow, 6);
        sparseIntArray.put(R.id.tvDescription, 7);
    }

    public ItemPastWinnersBindingImpl(View root) {
        // 8 is the root plus the seven table entries. Adding an id to the table means raising this
        // count.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class.
    private ItemPastWinnersBindingImpl(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[6], (CardView) bindings[1], (CircularImageView) bindings[2],
                (AppCompatImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4]);
        // Starts with every flag bit set. invalidateAll() below then overwrites it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the views are tagged and setRootTag(root) has run. It leaves the binding marked
        // dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock hasPendingBindings() uses.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
