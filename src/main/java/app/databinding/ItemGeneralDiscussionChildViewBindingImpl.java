/*
 * Concrete binding for a list item. A static table gives ten view ids their slots, the constructor
 * hands nine views to the parent's fields, and a single long flag tracks whether a rebind is
 * pending. invalidateAll sets the flag under the instance lock and then asks for a rebind.
 * executeBindings clears the flag, and that is all the binding work this class does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemGeneralDiscussionChildViewBindingImpl extends ItemGeneralDiscussionChildViewBinding {

    /**
     * Keys are view ids and values are slot numbers. A put on an existing key overwrites it, so
     * the ids must stay distinct.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids at slots 1 to 10. Slot 1 takes its id from com.landeno.dalnolor.R rather than
        // the app's own R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landeno.dalnolor.R.id.view, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCollapsed, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvQuestion, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivState, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.expandableView, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAnswer, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout11, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAnswerBy, 10);
    }
    /**
     * Written only inside synchronized blocks on this object, with the values 0 or 1.
     */
    public long mDirtyFlags;
    /**
     * Four TextView parameters sit side by side, so a reordering compiles silently. Keep this
     * order matched to the superclass.
     */
    public ItemGeneralDiscussionChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               ConstraintLayout collapsed,
                               ConstraintLayout expandableView,
                               AppCompatImageView ivState,
                               LinearLayout linearLayout11,
                               TextView tvAnswer,
                               TextView tvAnswerBy,
                               TextView tvQuestion,
                               TextView tvUserName,
                               View view
                               ) {
        // collapsed lands in rootLayout, expandableView in contentLayout, ivState in iconImage and
        // linearLayout11 in actionsLayout. tvAnswer, tvAnswerBy, tvQuestion and tvUserName land in
        // titleText, subtitleText, dateText and statusText, and view lands in divider.
        super(bindingComponent, root, collapsed, expandableView, ivState, linearLayout11, tvAnswer, tvAnswerBy, tvQuestion, tvUserName, view);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears every pending bit, after which hasPendingBindings() returns false.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() report pending changes.
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the raised flag is already visible to
        // hasPendingBindings when the rebind is scheduled.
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
