/*
 * Builds the OTP popup binding from an inflated root. mapBindings fills 29 slots, with the root at
 * slot 0 and twenty-eight ids in slots 1 to 28. The private constructor casts eighteen of those
 * slots into the base fields, sets mDirtyFlags to -1, clears the root's tag, stores this binding
 * as the root's tag and calls invalidateAll. mDirtyFlags is then shared under this object's lock
 * by invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutVerifyOtpPopupDialogBindingImpl extends LayoutVerifyOtpPopupDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it reads 0 until the constructor assigns -1 and then invalidateAll
     * assigns 1.
     */
    public long mDirtyFlags;

    static {
        // The map is built through a local and then published to the static field before it is
        // filled. The static block finishes before any instance can use it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBottomPopupDissmiss, 1);
        sparseIntArray.put(R.id.cardView4, 2);
        sparseIntArray.put(R.id.clVerifyOTP, 3);
        sparseIntArray.put(R.id.textView20, 4);
        sparseIntArray.put(R.id.constraintLayout18, 5);
        sparseIntArray.put(R.id.tvOtpSentToMobile, 6);
        sparseIntArray.put(R.id.tvEditMobileCTA, 7);
        sparseIntArray.put(R.id.constraintLayout19, 8);
        sparseIntArray.put(R.id.editText1, 9);
        sparseIntArray.put(R.id.editText2, 10);
        sparseIntArray.put(R.id.editText3, 11);
        sparseIntArray.put(R.id.editText4, 12);
        sparseIntArray.put(R.id.constraintLayout20, 13);
        sparseIntArray.put(R.id.tvResentIn, 14);
        sparseIntArray.put(R.id.tvOTPTimmer, 15);
        sparseIntArray.put(R.id.tvResendOTP, 16);
        sparseIntArray.put(R.id.cvVerifyOTPCTA, 17);
        sparseIntArray.put(R.id.tvVerifyCTA, 18);
        sparseIntArray.put(R.id.clVerifyMobile, 19);
        sparseIntArray.put(R.id.tvVerifyMobileTitle, 20);
        sparseIntArray.put(R.id.tvEnterMobileBodyText, 21);
        sparseIntArray.put(R.id.clMobileInput, 22);
        sparseIntArray.put(R.id.tvCountryCode, 23);
        sparseIntArray.put(R.id.viewSeparator, 24);
        sparseIntArray.put(R.id.etMobNumber, 25);
        sparseIntArray.put(R.id.tvErrorMsg, 26);
        sparseIntArray.put(R.id.cvSendOTP, 27);
        sparseIntArray.put(R.id.tvSendOTPCTA, 28);
    }

    public LayoutVerifyOtpPopupDialogBindingImpl(View view) {
        // 29 slots: slot 0 for the root plus the ids 1 to 28 in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds));
    }

    // The views are looked up once; each index is the one registered in sViewsWithIds.
    private LayoutVerifyOtpPopupDialogBindingImpl(View view, Object[] bindings) {
        // Fills the base fields in order: contentLayout from slot 22, footerLayout 19,
        // headerLayout 3, cardView 27, summaryCard 17, nameInput to addressInput from 9 to 12,
        // notesInput 25 (etMobNumber), avatarImage 1, titleText 7, subtitleText 26, errorText 15,
        // hintText 6, counterText 16, actionText 14 and dividerView 24.
        super(null, view, (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[3],
                (CardView) bindings[27], 
                (CardView) bindings[17], 
                (EditText) bindings[9], 
                (EditText) bindings[10], 
                (EditText) bindings[11], 
                (EditText) bindings[12], 
                (EditText) bindings[25], 
                (ImageView) bindings[1], 
                (TextView) bindings[7], 
                (TextView) bindings[26], 
                (TextView) bindings[15], 
                (TextView) bindings[6], 
                (TextView) bindings[16], 
                (TextView) bindings[14], 
                (View) bindings[24]);
        // Nonzero from here; invalidateAll() at the end sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag. This must happen after the previous line clears
        // the tag set during inflation.
        setRootTag(view);
        // Replaces -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no expressions write to the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag value, so it stays true from construction until
            // executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the lowest bit is set, and requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set without storing it.
        return true;
    }
}
