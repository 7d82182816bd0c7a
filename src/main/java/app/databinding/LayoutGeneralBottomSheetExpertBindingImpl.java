package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the expert features dialog with six mapped ids, slots 1 to 6.
 */
public final class LayoutGeneralBottomSheetExpertBindingImpl extends LayoutGeneralBottomSheetExpertBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewOverlay, 1);
        viewIndexes.put(R.id.ivClose, 2);
        viewIndexes.put(R.id.clMainCard, 3);
        viewIndexes.put(R.id.tvTitle, 4);
        viewIndexes.put(R.id.rvExpertFeatures, 5);
        viewIndexes.put(R.id.ivBottomBanner, 6);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * imageOneValue and imageTwoValue are adjacent and share a type, so swapping them compiles but
     * binds the wrong views. Does not call invalidateAll(), so dirtyFlags starts at 0.
     */
    public LayoutGeneralBottomSheetExpertBindingImpl(androidx.databinding.DataBindingComponent dc, View view,
                                       AppCompatImageView imageOneValue,
                                       AppCompatImageView imageTwoValue,
                                       RecyclerView recyclerViewValue,
                                       TextView textViewValue,
                                       View viewValue) {
        super(dc, view, imageOneValue, imageTwoValue, recyclerViewValue, textViewValue, viewValue);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending only while dirtyFlags is non-zero.
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag under the lock, then calls requestRebind() after releasing it.
        synchronized (this) {
            dirtyFlags = 1;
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
