/*
 * Concrete binding that finds a card's views and hands them to the abstract class. The base
 * class's mapBindings walks the root view and puts each view whose id is a key in viewIdMap into
 * the slot given as its value. The constructor then casts chosen slots into the inherited fields.
 * dirtyFlags holds the rebind state: invalidateAll sets it to 1, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero. No variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewOrderSuccessConsultationFreeServiceBindingImpl
        extends ViewOrderSuccessConsultationFreeServiceBinding {

    /**
     * Starts with every bit set, so pending bindings report true even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Keys are view resource ids and values are slot indexes 1 to 19. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.freeTv, 1);
        viewIdMap.put(R.id.eligibleTv, 2);
        viewIdMap.put(R.id.serviceCard, 3);
        viewIdMap.put(R.id.forTv, 4);
        viewIdMap.put(R.id.forText, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.withTv, 7);
        viewIdMap.put(R.id.ivDoctorImage, 8);
        viewIdMap.put(R.id.drNameTv, 9);
        viewIdMap.put(R.id.tvExpertSpecilization, 10);
        // Slot 11 and slot 18 take their ids from com.razorpay.R.id instead of R.id.
        viewIdMap.put(com.razorpay.R.id.icon, 11);
        viewIdMap.put(R.id.experTv, 12);
        viewIdMap.put(R.id.interLl, 13);
        viewIdMap.put(R.id.yesCardCl, 14);
        viewIdMap.put(R.id.congratsTv, 15);
        viewIdMap.put(R.id.callIv, 16);
        viewIdMap.put(R.id.agentTv, 17);
        viewIdMap.put(com.razorpay.R.id.line1, 18);
        viewIdMap.put(R.id.bottomll, 19);
    }

    public ViewOrderSuccessConsultationFreeServiceBindingImpl(View view) {
        // Length 20: slot 0 plus slots 1 to 19 from viewIdMap.
        this(view, mapBindings(null, view, 20, null, viewIdMap));
    }

    private ViewOrderSuccessConsultationFreeServiceBindingImpl(View view, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed to super. Slots 3, 7, 11, 13 to 17 and 19
        // are not. Slot 18 (line1) is passed as a plain View.
        super(null, view, (AppCompatTextView) bindings[9], (TextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (CircularImageView) bindings[8], (View) bindings[6], (View) bindings[18], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[10]);

        // ctaLayout is inherited and can be read only after super() returns, so the tag is
        // cleared here.
        ctaLayout.setTag(null);

        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags under the lock is the only work this
            // does.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released. It schedules executeBindings rather than running it
        // now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given zero local fields, so no field change ever reaches this.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
