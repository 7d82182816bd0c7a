/*
 * Builds the binding for a layout whose slot 0 is a ConstraintLayout. mapBindings walks the view
 * tree into a 30-slot array using loginViewIds, and the private constructor passes chosen slots to
 * the superclass. No variables, includes or observable fields are bound, so dirtyFlags is the only
 * state, and a rebind merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ActivityLoginWithOtpBindingImpl extends ActivityLoginWithOtpBinding {
    /**
     * Maps view ids to slots 1 through 29; slot 0 is not listed here and is read as a
     * ConstraintLayout in the constructor.
     */
    public static final SparseIntArray loginViewIds = new SparseIntArray();
    /**
     * Starts with all bits set; the invalidateAll call in the constructor then replaces that value
     * with 1.
     */
    public long dirtyFlags = -1;

    static {
        loginViewIds.put(R.id.mobileCl, 1);
        loginViewIds.put(R.id.titleTv, 2);
        loginViewIds.put(R.id.bodyTv, 3);
        loginViewIds.put(R.id.otpEtLl, 4);
        loginViewIds.put(R.id.tvMobile, 5);
        loginViewIds.put(R.id.etMobNumber, 6);
        loginViewIds.put(R.id.infoIv, 7);
        loginViewIds.put(R.id.tvLoginText, 8);
        loginViewIds.put(R.id.getOtpTv, 9);
        loginViewIds.put(R.id.otpScreenCl, 10);
        loginViewIds.put(R.id.titleTv1, 11);
        loginViewIds.put(R.id.bodyTv1, 12);
        loginViewIds.put(R.id.mobileTv, 13);
        loginViewIds.put(R.id.tvEditMobileCTA, 14);
        loginViewIds.put(R.id.enterTv, 15);
        loginViewIds.put(R.id.otpCl, 16);
        loginViewIds.put(R.id.editText1, 17);
        loginViewIds.put(R.id.editText2, 18);
        loginViewIds.put(R.id.editText3, 19);
        loginViewIds.put(R.id.editText4, 20);
        loginViewIds.put(R.id.errorMessageTv, 21);
        loginViewIds.put(R.id.resendTxt, 22);
        loginViewIds.put(R.id.tvOTPTimmer, 23);
        loginViewIds.put(R.id.resendTv, 24);
        loginViewIds.put(R.id.verifyTv, 25);
        loginViewIds.put(R.id.progress_login, 26);
        loginViewIds.put(R.id.rl_personalise, 27);
        loginViewIds.put(R.id.tv_personalizeTxt1, 28);
        loginViewIds.put(R.id.tvPersonalizeInfoText, 29);
    }

    public ActivityLoginWithOtpBindingImpl(View view) {
        // 30 is one more than the highest slot in loginViewIds, so slot 29 fits. There are no
        // included layouts, hence the null.
        this(view, ViewDataBinding.mapBindings(null, view, 30, null, loginViewIds));
    }

    // Receives the views mapped from the layout, indexed as in loginViewIds.
    private ActivityLoginWithOtpBindingImpl(View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // fills inputLayout, slot 14 fills textThree, slot 23 fills tvOTPTimmer and slot 26 fills
        // progressLogin.
        super(null, view, (EditText) bindings[17], (EditText) bindings[18], (EditText) bindings[19],
                (EditText) bindings[20], (TextView) bindings[21], (TextInputEditText) bindings[6],
                (Button) bindings[9], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[13],
                (ConstraintLayout) bindings[10], (LinearLayout) bindings[26], (TextView) bindings[24],
                (TextView) bindings[22], (TextView) bindings[14], (TextInputLayout) bindings[5],
                (TextView) bindings[23], (Button) bindings[25]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and returns true.
        return true;
    }
}
