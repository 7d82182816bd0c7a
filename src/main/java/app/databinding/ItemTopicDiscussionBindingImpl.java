/*
 * Concrete binding for the topic discussion layout. It maps the layout's id-tagged views into a
 * slot array and passes four of them to the superclass. One dirty-flag word records pending work;
 * invalidateAll sets it and executeBindings clears it. There are no variables or observed fields,
 * so binding work amounts to flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicDiscussionBindingImpl extends ItemTopicDiscussionBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, using slots 1 to 5; slot
     * 0 is the root ConstraintLayout cast below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvViewAll, 2);
        VIEW_IDS.put(R.id.tvSubHeading, 3);
        VIEW_IDS.put(R.id.cvQuestion, 4);
        VIEW_IDS.put(R.id.rvQuestion, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0b0;
        }
    }

    public ItemTopicDiscussionBindingImpl(View root) {
        // Six slots cover the root plus the five ids in VIEW_IDS. A larger table needs this count
        // raised to match.
        this(root, mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private ItemTopicDiscussionBindingImpl(View root, Object[] bindings) {
        // The slots are taken out of index order to fit the superclass parameters: recyclerView
        // gets slot 5 (rvQuestion), firstView slot 3 (tvSubHeading), secondView slot 1 (tvTitle)
        // and thirdView slot 2 (tvViewAll).
        super(null, root, (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        final CardView cvQuestion = (CardView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then leaves the flag at 1
        // and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits start set. The constructor's invalidateAll() then leaves only bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }
}
