/*
 * Concrete filter-item binding that holds no bound expressions and tracks only mDirtyFlags.
 * invalidateAll sets the flag to 1 and then requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings reports true while it is non-zero. Each method touches the flag only
 * inside synchronized(this). A static table maps four view ids to slots 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemSmartCategoryFilterBindingImpl extends ItemSmartCategoryFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCategory, 1);
        sViewsWithIds.put(R.id.avCategory, 2);
        sViewsWithIds.put(R.id.tvSmartFilterName, 3);
        sViewsWithIds.put(R.id.viewStartTab, 4);
    }

    public long mDirtyFlags;

    public ItemSmartCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, LottieAnimationView avCategory,
                                 ConstraintLayout clCategory, AppCompatImageView ivCategory,
                                 TextView tvSmartFilterName, View viewStartTab) {
        // By position, avCategory fills lottieView, clCategory rootLayout, ivCategory iconView,
        // tvSmartFilterName titleText and viewStartTab dividerView.
        super(bindingComponent, root_, avCategory, clCategory, ivCategory, tvSmartFilterName, viewStartTab);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The rebind request follows the flag write, so hasPendingBindings already reports true by
        // the time the rebind is requested.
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
