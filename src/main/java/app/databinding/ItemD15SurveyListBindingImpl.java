/*
 * Finds the survey row's views and passes six of them to ItemD15SurveyListBinding. mapBindings
 * fills a nine-slot array, with the root at index 0 and eight ids at 1 to 8. The constructor
 * type-checks clButton (2) and passwordContainer (7) without keeping them, then tags the root and
 * calls invalidateAll. A dirty flag guarded by the instance lock tracks whether a rebind is
 * pending, and nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemD15SurveyListBindingImpl extends ItemD15SurveyListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ItemD15SurveyListBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIds));
    }

    private ItemD15SurveyListBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base's parameter order: checkBox (4), clEditbx (6), clMainList (1),
        // passwordEditText (8), radioButton (3), surveyText (5). Reordering them could swap the
        // two ConstraintLayouts and still compile.
        super(null, view, (CheckBox) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1], (EditText) bindings[8], (AppCompatRadioButton) bindings[3], (TextView) bindings[5]);
        // These mapped views are type-checked but not kept.
        ConstraintLayout buttonLayout = (ConstraintLayout) bindings[2];
        TextInputLayout passwordContainer = (TextInputLayout) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Called last, so every view is in place first. It lowers dirtyFlags from -1 to 1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Index 0 is left for the root, so the highest id index, 8, plus one gives the nine slots
        // passed to mapBindings.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clMainList, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clButton, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.radioButton, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.checkBox, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.surveyText, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clEditbx, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.passwordContainer, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.passwordEditText, 8);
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
