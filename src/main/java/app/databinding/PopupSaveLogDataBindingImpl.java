/*
 * Builds the two-text binding from a view tree. The public constructor maps ids to array slots
 * with mapBindings, and the private one passes slots 5 and 4 up, clears the root tag and calls
 * invalidateAll. After that, dirtyFlags is the only state: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class PopupSaveLogDataBindingImpl
        extends PopupSaveLogDataBinding {

    /**
     * Starts at -1, and the constructor's invalidateAll then sets it to 1. Both values are
     * nonzero, so a new binding reports pending work.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Keys are view ids and values are indexes into the array mapBindings returns. The private
        // constructor reads only slots 0, 4 and 5.
        viewIdMap.put(R.id.mainCardView, 1);
        viewIdMap.put(R.id.text_save, 2);
        viewIdMap.put(R.id.text_save_desc, 3);
        viewIdMap.put(R.id.saveTxt, 4);
        viewIdMap.put(R.id.discardTxt, 5);
    }

    public PopupSaveLogDataBindingImpl(View view) {
        // Length 6 covers slot 0, the root ConstraintLayout, plus slots 1 to 5 from viewIdMap.
        this(view, mapBindings(null, view, 6, null, viewIdMap));
    }

    private PopupSaveLogDataBindingImpl(View view, Object[] bindings) {
        // discardTxt (slot 5) goes before saveTxt (slot 4). Swapping them compiles but binds each
        // field to the other view.
        super(null, view, (TextView) bindings[5], (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
