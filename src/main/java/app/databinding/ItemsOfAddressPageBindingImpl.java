/*
 * Forwards twenty-seven views, already found by the caller, to the base binding unchanged and in
 * the same order; the base holds them. There are no bound variables or observable fields, so the
 * only state is mDirtyFlags. invalidateAll() sets it to 1 and asks for a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports whether it is nonzero. Every read and write of the
 * flag happens inside synchronized (this), so callers on different threads see each other's
 * writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemsOfAddressPageBindingImpl extends ItemsOfAddressPageBinding {
    /**
     * Maps each view id of the address form to a slot from 1 to 28; no id takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It has no initializer, so it starts at 0 and hasPendingBindings() answers false until
     * invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icTickName, 1);
        sViewsWithIds.put(R.id.tilName, 2);
        sViewsWithIds.put(R.id.tietName, 3);
        sViewsWithIds.put(R.id.clMobileInput, 4);
        sViewsWithIds.put(R.id.icTickMobile, 5);
        sViewsWithIds.put(R.id.tvMobileText, 6);
        sViewsWithIds.put(R.id.tilCountryCod, 7);
        sViewsWithIds.put(R.id.etCountryCode, 8);
        sViewsWithIds.put(R.id.tilMobile, 9);
        sViewsWithIds.put(R.id.tietMobile, 10);
        sViewsWithIds.put(R.id.llgetLocation, 11);
        sViewsWithIds.put(R.id.icTickPincode, 12);
        sViewsWithIds.put(R.id.tilPincode, 13);
        sViewsWithIds.put(R.id.tietPinCode, 14);
        sViewsWithIds.put(R.id.icTickAddress, 15);
        sViewsWithIds.put(R.id.tilAddressOne, 16);
        sViewsWithIds.put(R.id.tietAddressOne, 17);
        sViewsWithIds.put(R.id.icTickAddressTwo, 18);
        sViewsWithIds.put(R.id.tilAddressTwo, 19);
        sViewsWithIds.put(R.id.tietAddressTwo, 20);
        sViewsWithIds.put(R.id.rlCity, 21);
        sViewsWithIds.put(R.id.icTickCity, 22);
        sViewsWithIds.put(R.id.tilCity, 23);
        sViewsWithIds.put(R.id.tietCity, 24);
        sViewsWithIds.put(R.id.tvlDropDownState, 25);
        sViewsWithIds.put(R.id.actvDropDownState, 26);
        sViewsWithIds.put(R.id.clCustomMainLayout, 27);
        sViewsWithIds.put(R.id.checkBox, 28);
    }

    /**
     * Several parameters share a type, such as the six TextInputEditText and eight TextInputLayout
     * views, so swapping two of them still compiles but stores views in the wrong fields.
     */
    public ItemsOfAddressPageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View root,
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView,
            CheckBox checkBox,
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2,
            AppCompatImageView imageView,
            AppCompatImageView imageView2,
            AppCompatImageView imageView3,
            AppCompatImageView imageView4,
            AppCompatImageView imageView5,
            AppCompatImageView imageView6,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            RelativeLayout relativeLayout,
            TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2,
            TextInputEditText textInputEditText3,
            TextInputEditText textInputEditText4,
            TextInputEditText textInputEditText5,
            TextInputEditText textInputEditText6,
            TextInputLayout textInputLayout,
            TextInputLayout textInputLayout2,
            TextInputLayout textInputLayout3,
            TextInputLayout textInputLayout4,
            TextInputLayout textInputLayout5,
            TextInputLayout textInputLayout6,
            TextInputLayout textInputLayout7,
            TextView textView,
            TextInputLayout textInputLayout8) {
        // This subclass keeps no view references of its own; every view lives in the base class
        // fields.
        super(dataBindingComponent, root, appCompatAutoCompleteTextView, checkBox,
                appCompatAutoCompleteTextView2, imageView, imageView2, imageView3, imageView4,
                imageView5, imageView6, linearLayout, linearLayout2, relativeLayout,
                textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4,
                textInputEditText5, textInputEditText6, textInputLayout, textInputLayout2,
                textInputLayout3, textInputLayout4, textInputLayout5, textInputLayout6,
                textInputLayout7, textView, textInputLayout8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: after invalidateAll() the value is 1, so this
            // returns true. The false return sits outside the lock because it needs no further
            // read.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * The flag is set before requestRebind() runs, so hasPendingBindings() already answers true during that call.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is overwritten, not ORed, so any earlier value becomes exactly 1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every bit; hasPendingBindings() stays false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so a caller cannot tell an unknown
        // id from a known one.
        return true;
    }
}
