/*
 * Binds a participant row by mapping eleven view ids to slots 1 to 11, passing five of those slots
 * up as the base class's image and text fields, and tracking one dirty flag. Construction fills
 * the slot array, hands the views to the superclass, clears the root view's tag, sets the root tag
 * and then calls invalidateAll(), which sets the flag and requests a rebind. executeBindings()
 * later resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with no includes and no child bindings, so executeBindings(), hasPendingBindings() and invalidateAll() touch only dirtyFlags2.
 */
public final class ItemUserParticipantBindingImpl extends ItemUserParticipantBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags2;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivBgMain, 1);
        VIEWS_WITH_IDS.put(R.id.cvDiaperCount, 2);
        VIEWS_WITH_IDS.put(R.id.clTicketMain, 3);
        VIEWS_WITH_IDS.put(R.id.cvTicketSection, 4);
        VIEWS_WITH_IDS.put(R.id.clTicketSection, 5);
        VIEWS_WITH_IDS.put(R.id.ivBgSection, 6);
        VIEWS_WITH_IDS.put(R.id.llTicketSection, 7);
        VIEWS_WITH_IDS.put(R.id.tvtTicketsWon, 8);
        VIEWS_WITH_IDS.put(R.id.tvTicketText, 9);
        VIEWS_WITH_IDS.put(R.id.tvTicketNumber, 10);
        VIEWS_WITH_IDS.put(R.id.tvReminder, 11);
    }

    public ItemUserParticipantBindingImpl(View root) {
        // null means there are no includes. The count 12 covers slots 0 to 11, and the highest
        // mapped slot is tvReminder at 11.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, VIEWS_WITH_IDS));
    }

    private ItemUserParticipantBindingImpl(View root, Object[] b) {
        // The text slots go up in reverse: b[11] (tvReminder) becomes textView1, b[10]
        // (tvTicketNumber) textView2 and b[8] (tvtTicketsWon) textView3. Slots 2 to 5, 7 and 9 are
        // looked up but not kept.
        super(null, root,
                (AppCompatImageView) b[1],
                (AppCompatImageView) b[6],
                (AppCompatTextView) b[11],
                (AppCompatTextView) b[10],
                (AppCompatTextView) b[8]);
        // All bits are set here until invalidateAll() sets 0x1.
        this.dirtyFlags2 = -1L;

        ((ConstraintLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags2 = 0L;
        }
    }

    /**
     * Returns true only while dirtyFlags2 is nonzero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no observable change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
