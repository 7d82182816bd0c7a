/*
 * Binds a layout whose root is a ConstraintLayout. A 27-slot view array is collected once from the
 * root, twenty of the slots are cast and passed to the base fields in the base constructor's
 * order, and the root's tag is cleared. There are no variables or expressions. The binding's only
 * state is the dirty flag guarded by the instance lock, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentReturnBindingImpl extends FragmentReturnBinding  {

    /**
     * Maps view IDs to slots 1 to 26; slot 0 is the root view, so the array needs 27 slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.rvLoading, 1);

        viewIdMap.put(R.id.prdSection, 2);
        viewIdMap.put(R.id.prdIv, 3);
        viewIdMap.put(R.id.prdName, 4);
        viewIdMap.put(R.id.tvDeliveryDate, 5);

        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.titleCl, 7);
        viewIdMap.put(R.id.titleTv, 8);
        viewIdMap.put(R.id.bodyTv, 9);

        viewIdMap.put(R.id.stepll, 10);
        viewIdMap.put(R.id.pageTv, 11);

        viewIdMap.put(R.id.bodyCl, 12);
        viewIdMap.put(R.id.bodyTv1, 13);

        viewIdMap.put(R.id.refundCl, 14);
        viewIdMap.put(R.id.refundTv, 15);
        viewIdMap.put(R.id.refundTvAmount, 16);
        viewIdMap.put(R.id.howIsThisCalTv, 17);

        viewIdMap.put(R.id.subHeadingTv, 18);
        viewIdMap.put(R.id.returnFlowRv, 19);
        viewIdMap.put(R.id.errorText, 20);

        viewIdMap.put(R.id.cameraCl, 21);
        viewIdMap.put(R.id.llCamera, 22);
        viewIdMap.put(R.id.cameraTv, 23);
        viewIdMap.put(R.id.rvImage, 24);
        viewIdMap.put(R.id.llMoreReason, 25);
        viewIdMap.put(R.id.etMemoryDetails, 26);

    }

    /**
     * All bits are set until invalidateAll() stores 0x1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public FragmentReturnBindingImpl(@Nullable View root) {
        // Collects every slot in one pass before the private constructor casts them.
        this(root, mapBindings(null, root, 27, null, viewIdMap));
    }

    private FragmentReturnBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: bodyTv in slot 9 goes first and
        // rvLoading in slot 1 goes seventeenth. A view of the wrong type in any passed slot throws
        // a ClassCastException here.
        super(null, root, (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (android.widget.EditText) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (android.view.View) bindings[6],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (com.google.android.material.imageview.ShapeableImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (androidx.recyclerview.widget.RecyclerView) bindings[24],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no expressions or child bindings run.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so it is never entered while holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is accepted and nothing is stored.
        return true;
    }
}
