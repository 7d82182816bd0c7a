/*
 * Concrete binding for the expert plan card: the constructor hands thirteen views straight to
 * ItemExpertViewV3Binding, and the class itself only tracks a dirty flag. invalidateAll() sets the
 * flag to 1 and requests a rebind, executeBindings() resets it to 0, and hasPendingBindings()
 * reads it, all under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the expert plan card. Its views are held by ItemExpertViewV3Binding.
 */
public final class ItemExpertViewV3BindingImpl extends ItemExpertViewV3Binding {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The map is created by its field initializer, which comes before this block in source
        // order, so it already exists when the puts run; fifteen ids get indices 1 to 15.
        viewIdMap.put(R.id.tv_expert_plan_title, 1);
        viewIdMap.put(R.id.divider_line, 2);
        viewIdMap.put(R.id.cv_expert_card, 3);
        viewIdMap.put(R.id.iv_expert, 4);
        viewIdMap.put(R.id.tv_expert_title, 5);
        viewIdMap.put(R.id.tvSubHeading, 6);
        viewIdMap.put(R.id.clAddCard, 7);
        viewIdMap.put(R.id.tvPrice, 8);
        viewIdMap.put(R.id.tvStrikePrice, 9);
        viewIdMap.put(R.id.llSmartLiner, 10);
        viewIdMap.put(R.id.cvPost, 11);
        viewIdMap.put(R.id.btnPost, 12);
        viewIdMap.put(R.id.cvRemove, 13);
        viewIdMap.put(R.id.ivRemoveDeleteNew, 14);
        viewIdMap.put(R.id.tvItemRemoveNew, 15);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; for example, invalidateAll() leaves 1, which keeps
            // this true until executeBindings() sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the base class schedules the rebind without this
        // monitor held.
        requestRebind();
    }

    public ItemExpertViewV3BindingImpl (DataBindingComponent component, View root0, TextView titleText, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, CardView firstCard, CardView secondCard, View dividerView,
            AppCompatImageView iconImage, ShimmerFrameLayout shimmerLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, AppCompatTextView actionText) {
        // Arguments pass through in the same order, so the base constructor's positional mapping
        // decides which field each view ends up in.
        super(component, root0, titleText, firstLayout, secondLayout, firstCard, secondCard, dividerView, iconImage,
                shimmerLayout, firstText, secondText, thirdText, fourthText, actionText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
