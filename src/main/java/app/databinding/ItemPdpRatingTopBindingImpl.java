/*
 * Looks up a card layout's views by resource id into numbered slots, then passes five of them to
 * ItemPdpRatingTopBinding. The long dirtyFlags tracks pending work: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * nonzero, each under a lock on the binding. executeBindings only clears the flag and writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

public final class ItemPdpRatingTopBindingImpl extends ItemPdpRatingTopBinding {

    /**
     * Id-to-slot table that mapBindings reads; its initializer runs before the static block below
     * fills it.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings() is true from construction. invalidateAll() later replaces this with 1.
     */
    public         long        dirtyFlags     = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The lock covers only the flag write, so requestRebind runs unlocked.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slots 1 to 6 hold the views with these ids. Slot 0 is the root card.
        sViewIds.put(R.id.clMainRatingTop, 1);
        sViewIds.put(R.id.custom_rating_bar, 2);
        sViewIds.put(R.id.tvAvgRating, 3);
        sViewIds.put(R.id.tvRatingCount, 4);
        sViewIds.put(R.id.tvReadReviews, 5);
        sViewIds.put(R.id.imageView20, 6);
    }

    public ItemPdpRatingTopBindingImpl(final View view) {
        this(view, androidx.databinding.ViewDataBinding
                        .mapBindings(null, view, 7, null, sViewIds));
    }

    private ItemPdpRatingTopBindingImpl(final View view, Object[] bindings) {
        // Asks for 7 slots, which is slot 0 plus the six ids above. For example, tvReadReviews is
        // read from bindings[5].
        super(
                null, view,
                ((ConstraintLayout) bindings[1]),
                ((CustomRatingBarPointDiff) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[4]),
                ((TextView) bindings[5])
        );
        final ImageView imageView = (ImageView) bindings[6];
        ((CardView) bindings[0]).setTag(null);

        setRootTag(view);
        // Replaces the starting -1 with 1 and requests a rebind, which the next executeBindings
        // pass clears.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was told of 0 observed fields, so every change report is answered false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and still reports true, even for ids this
        // layout does not declare.
        return true;
    }
}
