/*
 * Builds the concrete binding for one layout by walking an inflated view tree once. A static table
 * maps 52 view ids to slots 1 to 52, mapBindings fills an array with the root at index 0 and each
 * matched view at its slot, and the private constructor casts those entries into the 33 fields of
 * ItemEnterOtpViewBinding. No variable or expression is bound: executeBindings only clears the
 * dirty flags, setVariable accepts any input and onFieldChange ignores every change. The flags
 * start at all ones, the constructor's invalidateAll sets them to 1 and requests a rebind, and the
 * next executeBindings sets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the OTP and address sheet. Views are looked up by slot from sViewsWithIds and handed
 * to the superclass, so every slot number below must match the index read from bindings in the
 * constructor.
 */
public final class ItemEnterOtpViewBindingImpl extends ItemEnterOtpViewBinding 
{

    /**
     * The table is static, so one table serves every instance. The static block below fills it
     * before the first constructor can run, and mapBindings only reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All 64 bits are set (equal to -1L), so hasPendingBindings() reports pending work from the moment the object
     * exists until executeBindings() clears it. invalidateAll() in the constructor then replaces this with 0x1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // View ids mapped to their binding slots
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBottomPopupDissmiss, 1);
        // Slots run 1 to 52 with no gaps. Slot 0 is the root view, so the array read in the
        // constructor has 53 entries.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainNew, 2);
        // SparseIntArray.put replaces the slot of a key already present. If two ids had the same
        // value, only the later slot would be kept, and the earlier slot would never be filled.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlMain, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mobileCl, 4);
        // This key and the one at slot 7 come from other R classes than the rest. Keys are plain
        // int values, so all that matters is that the inflated view carries that id.
        sViewsWithIds.put(com.razorpay.R.id.title, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.subtitle, 6);
        sViewsWithIds.put(com.landeno.dalnolor.R.id.view, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMobileInput, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCountryCode, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewSeparator, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etMobNumber, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvErrorMsg, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnGetOtp, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.get_otp_button, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.get_otp_button1, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.otpCl, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleOtp, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.subtitleOtp, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.phone_number, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.edit_icon, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line2, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.otp_container, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText1, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText2, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText3, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText4, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText5, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.editText6, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.resendCl, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvResendOTP, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.resend_otp_in, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.otpsec, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.submitrl, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.submit_button, 34);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbGetOtp, 35);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.submitrl1, 36);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.submit_button1, 37);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbGetOtp1, 38);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.banner, 39);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.addressCl, 40);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.title1, 41);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.subtitle1, 42);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.view1, 43);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.AddNewTv, 44);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSave, 45);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvAddressNew, 46);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvSaveAddress, 47);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSaveAddress, 48);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.loadingAddressRl, 49);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.progress_spinner, 50);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.fetching_text, 51);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.powered_by_text, 52);
    }

    /**
     * Takes a root that is already inflated. mapBindings walks its tree once and returns a
     * 53-element array with the root at index 0 and each view whose id is a key of sViewsWithIds
     * at its slot.
     */
    public ItemEnterOtpViewBindingImpl(View root) {
        // The first null means no DataBindingComponent, and the second means no included layouts
        // are mapped.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 53, null, sViewsWithIds));
    }

    /**
     * Arguments fill the superclass parameters in order. For example, slot 44 becomes titleText,
     * slot 40 formLayout, slot 11 seventhEdit and slot 49 inputRow. An entry that mapBindings left
     * null casts without error, so a missing view leaves its field null instead of failing here.
     */
    private ItemEnterOtpViewBindingImpl(View root, Object[] bindings) {
        // 53 is the highest slot, 52, plus one for the root at index 0. Adding a view id at slot
        // 53 needs this raised to 54.
        // Each cast must match the view type in the layout at that slot; a mismatch throws
        // ClassCastException while the binding is built.
        // Slots 7, 43 and 10 are passed as plain View, so any view type works there.
        super(null, root, (TextView) bindings[44], (ConstraintLayout) bindings[40], (AppCompatImageView) bindings[39], (CardView) bindings[13], (ConstraintLayout) bindings[8], (CardView) bindings[47], (ImageView) bindings[20],
                (EditText) bindings[23], (EditText) bindings[24], (EditText) bindings[25], (EditText) bindings[26], (EditText) bindings[27], (EditText) bindings[28], (EditText) bindings[11],
                (ImageView) bindings[1], (View) bindings[21], (RelativeLayout) bindings[49], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[16], (TextView) bindings[32], (ProgressBar) bindings[35],
                (TextView) bindings[19], (TextView) bindings[31], (RecyclerView) bindings[46], (TextView) bindings[34], (CardView) bindings[33], (AppCompatTextView) bindings[42], (TextView) bindings[12], (TextView) bindings[30],
                (View) bindings[7], (View) bindings[43], (View) bindings[10]);
        // Each local repeats a slot's cast, and the cast runs when the local is assigned. Slots
        // that reach no field, such as 3, 14, 15, 22, 37 and 52, are therefore still type-checked
        // here and throw ClassCastException on a mismatch.
        final TextView addNewTv = (TextView) bindings[44];
        final ConstraintLayout addressCl = (ConstraintLayout) bindings[40];
        final AppCompatImageView banner = (AppCompatImageView) bindings[39];
        final CardView btnGetOtp = (CardView) bindings[13];
        final ConstraintLayout clMobileInput = (ConstraintLayout) bindings[8];
        final CardView cvSaveAddress = (CardView) bindings[47];
        final ImageView editIcon = (ImageView) bindings[20];
        final EditText editText1 = (EditText) bindings[23];
        final EditText editText2 = (EditText) bindings[24];
        final EditText editText3 = (EditText) bindings[25];
        final EditText editText4 = (EditText) bindings[26];
        final EditText editText5 = (EditText) bindings[27];
        final EditText editText6 = (EditText) bindings[28];
        final EditText etMobNumber = (EditText) bindings[11];
        final TextView fetchingText = (TextView) bindings[51];
        final TextView getOtpButton = (TextView) bindings[14];
        final AppCompatTextView getOtpButton1 = (AppCompatTextView) bindings[15];
        final ImageView ivBottomPopupDissmiss = (ImageView) bindings[1];
        final View line2 = (View) bindings[21];
        final RelativeLayout loadingAddressRl = (RelativeLayout) bindings[49];
        final ConstraintLayout mainNew = (ConstraintLayout) bindings[2];
        final ConstraintLayout mobileCl = (ConstraintLayout) bindings[4];
        final ConstraintLayout otpCl = (ConstraintLayout) bindings[16];
        final LinearLayout otpContainer = (LinearLayout) bindings[22];
        final TextView otpsec = (TextView) bindings[32];
        final ProgressBar pbGetOtp = (ProgressBar) bindings[35];
        final ProgressBar pbGetOtp1 = (ProgressBar) bindings[38];
        final TextView phoneNumber = (TextView) bindings[19];
        final AppCompatImageView poweredByText = (AppCompatImageView) bindings[52];
        final ProgressBar progressSpinner = (ProgressBar) bindings[50];
        final ConstraintLayout resendCl = (ConstraintLayout) bindings[29];
        final TextView resendOtpIn = (TextView) bindings[31];
        final RelativeLayout rlMain = (RelativeLayout) bindings[3];
        final RecyclerView rvAddressNew = (RecyclerView) bindings[46];
        final TextView submitButton = (TextView) bindings[34];
        final Button submitButton1 = (Button) bindings[37];
        final CardView submitrl = (CardView) bindings[33];
        final RelativeLayout submitrl1 = (RelativeLayout) bindings[36];
        final AppCompatTextView subtitle = (AppCompatTextView) bindings[6];
        final AppCompatTextView subtitle1 = (AppCompatTextView) bindings[42];
        final TextView subtitleOtp = (TextView) bindings[18];
        final AppCompatTextView title = (AppCompatTextView) bindings[5];
        final AppCompatTextView title1 = (AppCompatTextView) bindings[41];
        final TextView titleOtp = (TextView) bindings[17];
        final TextView tvCountryCode = (TextView) bindings[9];
        final TextView tvErrorMsg = (TextView) bindings[12];
        final TextView tvResendOTP = (TextView) bindings[30];
        final TextView tvSave = (TextView) bindings[45];
        final TextView tvSaveAddress = (TextView) bindings[48];
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag(root) and then invalidateAll() run last, after every view has been read and passed on.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1L and calls requestRebind. The
        // executeBindings that follows only resets the flags, so it changes no view content.
        invalidateAll();
    }

    /**
     * Binds no expressions. Zeroing the flags under the lock is its whole effect, and
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        // Clears every pending bit, including the all-ones starting value.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts, so both the initial -1L and the 0x1L set by invalidateAll() report as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set under the lock before requestRebind is called outside it, so any rebind that
     * call triggers already sees pending work. Bit 0 is the only bit any method here sets.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so a reported change never marks this binding dirty. The base
     * constructor was also given 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and value, reporting every variable as accepted even though nothing
     * is stored and no flag is set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
