/*
 * Concrete binding for the expert consultation card layout. The static table maps view ids to
 * array slots, the public constructor has mapBindings fill a twelve-slot array from the root, and
 * the private constructor casts those slots into the superclass's parameter order. There are no
 * variables or observed fields, so binding work comes down to one dirty flag. Construction sets
 * it, invalidateAll resets it to 1 and executeBindings clears it, each write under the instance's
 * own lock.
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

public final class ViewPdpExpertConsultationCardBindingImpl extends ViewPdpExpertConsultationCardBinding {

    /**
     * The key is a layout view id and the value is the array slot where mapBindings puts that
     * view. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expert_plan_title, 1);
        sViewsWithIds.put(R.id.divider_line, 2);
        sViewsWithIds.put(R.id.cv_expert_card, 3);
        sViewsWithIds.put(R.id.iv_expert, 4);
        sViewsWithIds.put(R.id.tv_expert_title, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvStrikePrice, 8);
        sViewsWithIds.put(R.id.llSmartLiner, 9);
        sViewsWithIds.put(R.id.cvPost, 10);
        sViewsWithIds.put(R.id.btnPost, 11);
    }
    /**
     * This initializer runs after super() returns. invalidateAll at the end of the constructor
     * then overwrites the value with 1.
     */
    public long mDirtyFlags = -1L;

    public ViewPdpExpertConsultationCardBindingImpl(View root) {
        // Twelve slots, 0 to 11, with no include table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ViewPdpExpertConsultationCardBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root, goes up second as container. The other slots follow superclass order,
        // so slot 11 comes first.
        super(null, root, (TextView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[10]
                , (View) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ShimmerFrameLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[6]
        );
        // container is slot 0, the root. Its tag is cleared only after the lookup has run.
        container.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll
                // report pending work.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
