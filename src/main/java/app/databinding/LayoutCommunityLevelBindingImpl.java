package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with four mapped ids, slots 1 to 4.
 */
public final class LayoutCommunityLevelBindingImpl extends LayoutCommunityLevelBinding {
    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.levelImg, 1);
        viewIndexes.put(R.id.currentLevelTv, 2);
        viewIndexes.put(R.id.memberTv, 3);
        viewIndexes.put(R.id.knowMoreTv, 4);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * All arguments go to the superclass unchanged. invalidateAll() is not called here, so hasPendingBindings() reports nothing
     * pending until invalidateAll() runs.
     */
    public LayoutCommunityLevelBindingImpl(View view,
                              TextView text1Value,
                              TextView text2Value,
                              AppCompatImageView imageView1Value,
                              CardView cardViewValue,
                              androidx.databinding.DataBindingComponent db) {
        super(view, text1Value, text2Value, imageView1Value, cardViewValue, db);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    /**
     * True only while dirtyFlags is non-zero, set by invalidateAll() and cleared by executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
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
