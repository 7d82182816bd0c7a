/*
 * Concrete subclass of ComponentParentCompleteProfileBinding that binds no variables or
 * expressions; a single dirty flag marks pending work, and executeBindings only clears it without
 * setting any view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class ComponentParentCompleteProfileBindingImpl extends ComponentParentCompleteProfileBinding {

    /**
     * Maps each of four layout ids to an index from 1 to 4.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public ComponentParentCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Button btnCompleteProfile,
                                 LinearLayout container,
                                 LinearLayout linearLayout,
                                 TextView textView,
                                 TextView subtitleText) {
        // Arguments go to the base by position: btnCompleteProfile becomes actionButton, container
        // becomes leftPanel, linearLayout becomes rightPanel, textView becomes titleView and
        // subtitleText becomes subtitleView.
        super(bindingComponent, root,
                btnCompleteProfile,
                container,
                linearLayout,
                textView,
                subtitleText);
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_complete_profile_value, 1);
        viewsWithIds.put(R.id.ll_stage_container, 2);
        viewsWithIds.put(R.id.tv_complete_profile_message, 3);
        viewsWithIds.put(R.id.btn_complete_profile, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // executeBindings runs at once on the calling thread, so the flag set to 1 above is back
        // to 0 before invalidateAll returns, and hasPendingBindings then reports false.
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
}
