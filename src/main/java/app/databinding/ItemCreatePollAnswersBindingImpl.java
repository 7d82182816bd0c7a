/*
 * Finds the poll-answer row's views and hands them to ItemCreatePollAnswersBinding. mapBindings
 * fills a six-slot array, with the root LinearLayout at index 0 and five ids at 1 to 5. The
 * constructor then tags the root and calls invalidateAll. The dirty flag, guarded by the instance
 * lock, only records whether invalidateAll ran since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemCreatePollAnswersBindingImpl extends ItemCreatePollAnswersBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.viewLine, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.etPollOption, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivPollOptionPlus, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvPollOptionPlus, 4);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivPollOptionMinus, 5);
    }

    public ItemCreatePollAnswersBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, viewIdIndexes));
    }
    private ItemCreatePollAnswersBindingImpl(View root, Object[] bindings) {
        // clearButton receives ivPollOptionMinus (5) and searchIcon receives ivPollOptionPlus (3).
        // The names follow the base's parameter slots, not the ids.
        super(null, root, ((android.widget.EditText) bindings[2])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
            , ((android.widget.TextView) bindings[4])
            , ((android.view.View) bindings[1])
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Though declared after the methods, this initializer runs right after super() returns and
     * before the constructor body. The invalidateAll call there therefore overwrites the all-ones
     * value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
