/*
 * Maps twelve layout ids to slots 1 to 12 in idViewMap and passes its four views straight to the
 * base constructor. One long flag tracks pending work: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears it without
 * touching any view. Each access to the flag happens under the instance lock, and no variables or
 * observable fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the sign-up block. Its own state is only a dirty flag; the views are held by
 * LayoutSignupTermsScreenBinding.
 */
public final class LayoutSignupTermsScreenBindingImpl extends LayoutSignupTermsScreenBinding {
    /**
     * Values are slots 1 to 12; slot 0 has no id entry, and each slot appears once.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.llSignUp, 1);
        idViewMap.put(R.id.tvSignUpAs, 2);
        idViewMap.put(R.id.tvUserName, 3);
        idViewMap.put(R.id.tvChangeUserNameLater, 4);
        idViewMap.put(R.id.tvSignUp, 5);
        idViewMap.put(R.id.tvChangeUserNAme, 6);
        idViewMap.put(R.id.llTerms, 7);
        idViewMap.put(R.id.tvTerms, 8);
        idViewMap.put(R.id.progress_login, 9);
        idViewMap.put(R.id.rl_personalise, 10);
        idViewMap.put(R.id.tv_personalizeTxt1, 11);
        idViewMap.put(R.id.tvPersonalizeInfoText, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is set to 1, so hasPendingBindings stays true from here until
        // executeBindings zeroes it.
        requestRebind();
    }

    /**
     * Three TextViews follow the container in a row, so a swapped argument still compiles. The
     * order must follow LayoutSignupTermsScreenBinding.
     */
    public LayoutSignupTermsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llSignUp, TextView tvSignUp,
            TextView tvSignUpAs, TextView tvUserName) {
        // By position, the base stores tvSignUp as titleText, tvSignUpAs as valueText and
        // tvUserName as unitText, so the names do not line up field for field.
        super(bindingComponent, root, llSignUp, tvSignUp, tvSignUpAs, tvUserName);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and ignores the value.
        return true;
    }
}
