/*
 * Finds the event ticket layout's views once, through the id table built in the static block, and
 * hands them to EventTicketOuterBinding. The layout has no variables or observed fields, so the
 * dirty flag is the only state. The constructor's invalidateAll() sets the flag, executeBindings()
 * clears it on a rebind, and hasPendingBindings() reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class EventTicketOuterBindingImpl extends EventTicketOuterBinding {

    public static final SparseIntArray sTicketViewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll()
     * stores 1.
     */
    public long mTicketDirtyFlags = -1L;

    static {
        sTicketViewIds.put(R.id.cvTicket, 1);
        sTicketViewIds.put(R.id.ivTicketImage, 2);
        sTicketViewIds.put(R.id.tvHeading, 3);
        sTicketViewIds.put(R.id.clTicket, 4);
        sTicketViewIds.put(R.id.icEvent, 5);
        sTicketViewIds.put(R.id.tvTicket, 6);
        sTicketViewIds.put(R.id.tvTicketNo, 7);
        sTicketViewIds.put(R.id.ivWrapper, 8);
    }
    public EventTicketOuterBindingImpl(View view) {
        // There are 9 slots: index 0 is the root, and indexes 1 to 8 come from sTicketViewIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, sTicketViewIds));
    }

    // Takes the views mapped from the layout, indexed as in sTicketViewIds
    private EventTicketOuterBindingImpl(View view, Object[] bindings) {
        // Slots are matched by id, not by position: imageLeft is icEvent (5), imageRight is
        // ivTicketImage (2) and badgeImage is ivWrapper (8). cvTicket (1) and clTicket (4) are
        // found but not kept.
        super(null, view, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[2],
                (AppCompatImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[7]);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mTicketDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag, including the initial -1.
            return mTicketDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mTicketDirtyFlags = 0x0L;
        }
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
