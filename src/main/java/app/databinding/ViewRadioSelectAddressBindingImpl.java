package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewRadioSelectAddressBindingImpl extends ViewRadioSelectAddressBinding {
    public static final SparseIntArray view_indices = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() reports pending changes from construction until executeBindings() clears the flag.
     */
    public long dirtyFlags = -1;


    public ViewRadioSelectAddressBindingImpl(View root)
   {
       // Asks for 5 slots: slot 0, which the constructor reads as the root ConstraintLayout, plus
       // ids 1 to 4 from the table below.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, view_indices));
   }

    // Views are mapped once and then handed to the superclass.
    private ViewRadioSelectAddressBindingImpl(View root, Object[] bindings)
   {
       // Slots 4, 1 and 3 become the address text, the row layout and the selection text, matching
       // the id table.
       super(null, root, (AppCompatTextView) bindings[4],
               (LinearLayout) bindings[1],
               (AppCompatTextView) bindings[3]);
       ((ConstraintLayout) bindings[0]).setTag(null);
       setRootTag(root);
       // invalidateAll() runs last, after the views are passed on and the root tag is cleared, leaving the
       // flag at 1.
       invalidateAll();
   }

    static {
        view_indices.put(R.id.llRegular, 1);
        view_indices.put(R.id.radioBtn, 2);
        view_indices.put(R.id.selectionTv, 3);
        view_indices.put(R.id.addressTv, 4);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = (long)1;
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
