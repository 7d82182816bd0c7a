/*
 * Finds seventeen views of a layout by id through mapBindings, with slot 0 the root
 * ConstraintLayout and slots 1 to 16 from the static id table, then passes fifteen of them to the
 * base binding in its positional order. Slot 1 (llRegular) is looked up but not kept. State is one
 * dirty flag guarded by the instance lock: invalidateAll sets it and requests a rebind, while
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewRadioSelectBankAccountBindingImpl extends ViewRadioSelectBankAccountBinding {

    /**
     * Keys are view ids and values are indices into the array from mapBindings; 17 is passed as
     * its size, so indices must stay within 1 to 16, with 0 taken by the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.llRegular, 1);
        viewIdMap.put(R.id.radioBtn, 2);
        viewIdMap.put(R.id.selectionTv, 3);
        viewIdMap.put(R.id.selectionOptionTv, 4);
        viewIdMap.put(R.id.changeTv, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.subHeadingTv, 7);
        viewIdMap.put(R.id.accountDataCl, 8);
        viewIdMap.put(R.id.tvAccountNum, 9);
        viewIdMap.put(R.id.etAccountNum, 10);
        viewIdMap.put(R.id.tvConfirmAcc, 11);
        viewIdMap.put(R.id.etConfirmAccount, 12);
        viewIdMap.put(R.id.tvIfsc, 13);
        viewIdMap.put(R.id.etIfsc, 14);
        viewIdMap.put(R.id.tvBankName, 15);
        viewIdMap.put(R.id.etBankName, 16);
    }


    /**
     * Holds the Java default 0 until the constructor sets it to -1 and then invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags;

    public ViewRadioSelectBankAccountBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, viewIdMap));
    }

    private ViewRadioSelectBankAccountBindingImpl(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: for example slot 8
        // (accountDataCl) goes to rootLayout and slot 5 (changeTv) to titleText. Any view whose
        // class does not match its cast throws ClassCastException here.
        super(null, root, (LinearLayout) bindings[8], (TextView) bindings[5],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[12], (TextInputEditText) bindings[14],
                (View) bindings[6], (RadioButton) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[15], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13]);

        // Slot 0 is the root view passed to mapBindings; it must be a ConstraintLayout or this
        // cast throws.
        ConstraintLayout bankAccountRegularCl = (ConstraintLayout) bindings[0];
        bankAccountRegularCl.setTag(null);

        // All bits set. invalidateAll() below then replaces this with 0x1, so the binding leaves construction
        // marked dirty either way.
        dirtyFlags = -1;
        // Stores this binding in the root view's tag so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Always 0x1 whatever the previous value; with no variables there is only one bit to
            // track.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
