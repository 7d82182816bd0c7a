/*
 * Concrete binding for ItemEventDiscussionOuterBinding. viewIndices maps seven ids to slots 1 to
 * 7, mapBindings gathers the views with the root ConstraintLayout at slot 0, and the private
 * constructor passes six of them to the superclass. No data is bound, so the dirty flags only go
 * from -1 to 1 in the constructor and to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemEventDiscussionOuterBindingImpl extends ItemEventDiscussionOuterBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public ItemEventDiscussionOuterBindingImpl(View view) {
        this(view, mapBindings(null, view, 8, null, viewIndices));
    }

    /**
     * For example, slot 6 (cvViewAll) becomes cardView, slot 5 becomes titleText and slot 7
     * becomes subtitleText, while the root at slot 0 fills rootLayout.
     */
    private ItemEventDiscussionOuterBindingImpl(View view, Object[] views) {
        // Eight slots, 0 to 7. Slot 0 is the root ConstraintLayout, and the rest follow the ids in
        // viewIndices.
        super(null, view,
                (CardView)views[6],
                (ConstraintLayout)views[0],
                (RecyclerView)views[4],
                (AppCompatImageView)views[1],
                (TextView)views[5],
                (TextView)views[7]);
        // Slots 3 and 2 reach no field, but these casts still throw ClassCastException if the
        // views there have other types.
        final ConstraintLayout belowLayout = (ConstraintLayout)views[3];
        final CardView mainParentCard = (CardView)views[2];
        // This runs after super() because rootLayout is a superclass field and can't be used
        // before that call.
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        // This static block sits below the constructors, but it runs when the class is
        // initialised. The table is therefore full before any constructor calls mapBindings.
        viewIndices.put(R.id.titleImg, 1);
        viewIndices.put(R.id.mainParentCv, 2);
        viewIndices.put(R.id.clBelow, 3);
        viewIndices.put(R.id.rvDiscussion, 4);
        viewIndices.put(R.id.tvAskBuyers, 5);
        viewIndices.put(R.id.cvViewAll, 6);
        viewIndices.put(R.id.tvViewAll, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets only bit 0 (value 1), replacing the initial -1, then calls S outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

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
