/*
 * Concrete binding that hands its 22 views unchanged to the abstract binding and keeps one
 * pending-rebind flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings
 * tests it against 0, and executeBindings resets it to 0 without binding anything to a view. All
 * three hold the instance lock while they touch the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutQuestionCallbackRequestDialogBindingImpl extends LayoutQuestionCallbackRequestDialogBinding {

    /**
     * Maps each listed view id to a slot from 1 to 25. SparseIntArray.get returns 0 for an id that
     * is not listed, a value no entry uses, so get(R.id.etName) gives 15 and an unlisted id gives
     * 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivServiceBottomPopupDissmiss, 1);
        viewIdMap.put(R.id.mainLL, 2);
        viewIdMap.put(R.id.tvCallHeading, 3);
        viewIdMap.put(R.id.imageView16, 4);
        viewIdMap.put(R.id.tvCallDescription, 5);
        viewIdMap.put(R.id.dynamicLL, 6);
        viewIdMap.put(R.id.editTextLL, 7);
        viewIdMap.put(R.id.tvRoutine, 8);
        viewIdMap.put(R.id.etRoutine, 9);
        viewIdMap.put(R.id.tvCategory, 10);
        viewIdMap.put(R.id.etCategory, 11);
        viewIdMap.put(R.id.tvPinCode, 12);
        viewIdMap.put(R.id.etPinCode, 13);
        viewIdMap.put(R.id.tvName, 14);
        viewIdMap.put(R.id.etName, 15);
        viewIdMap.put(R.id.tvSuggest, 16);
        viewIdMap.put(R.id.etSuggest, 17);
        viewIdMap.put(R.id.tvShare, 18);
        viewIdMap.put(R.id.etShare, 19);
        viewIdMap.put(R.id.tvMobile, 20);
        viewIdMap.put(R.id.etMobile, 21);
        viewIdMap.put(R.id.submitLL, 22);
        viewIdMap.put(R.id.callbackTv1, 23);
        viewIdMap.put(R.id.callbackTv2, 24);
        viewIdMap.put(R.id.requestCallbackTv, 25);
    }

    public long dirtyFlags;

    /**
     * The parameter names carry no meaning and position alone decides the field: text becomes
     * nameEt, text6 becomes pincodeEt, layout2 becomes nameLayout and layout8 becomes
     * pincodeLayout.
     */
    public LayoutQuestionCallbackRequestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView view1, AppCompatTextView view2, LinearLayout layout,
            TextInputEditText text, TextInputEditText text1, TextInputEditText text2, TextInputEditText text3,
            TextInputEditText text4, TextInputEditText text5, TextInputEditText text6, ImageView view3, Button button,
            LinearLayout layout1, AppCompatTextView view4, AppCompatTextView view5, TextInputLayout layout2,
            TextInputLayout layout3, TextInputLayout layout4, TextInputLayout layout5, TextInputLayout layout6,
            TextInputLayout layout7, TextInputLayout layout8) {
        super(bindingComponent, root, view1, view2, layout, text, text1, text2, text3, text4, text5, text6, view3, button, layout1,
                view4, view5, layout2, layout3, layout4, layout5, layout6, layout7, layout8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that hasPendingBindings reads with keeps the write and
            // the read from interleaving.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed up, no field change can arrive, so false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
