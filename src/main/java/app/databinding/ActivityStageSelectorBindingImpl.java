/*
 * Binds the stage selector layout. The static tables give mapBindings 40 slots: slot 0 is the root
 * RelativeLayout, slot 1 the included top strip and slots 2 to 39 the id-bearing views. The
 * constructor casts nine of them into the base class fields. No variables or observed fields are
 * bound, so executeBindings only clears this binding's flags and runs the top strip's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the top strip as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityStageSelectorBindingImpl extends ActivityStageSelectorBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set at construction, but invalidateAll() at the end of the constructor overwrites it.
     */
    public long dirtyFlags = -1L;

    static {
        // The 40 must equal the count passed to mapBindings in the one-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The name, slot and layout arrays are parallel. Slot 1 here is the one the constructor
        // casts to TopStripBinding.
        sIncludes.setIncludes(
                0,
                new String[] {"item_top_strip"},
                new int[] {1},
                new int[] {R.layout.item_top_strip});
        // Each id maps to its slot. For example, llMother at 17 becomes optionContainerOne,
        // rbMother at 18 becomes optionOne, and btnPost at 39 becomes actionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.llStages, 3);
        sViewsWithIds.put(R.id.llMotherStages, 4);
        sViewsWithIds.put(R.id.llNonTtc, 5);
        sViewsWithIds.put(R.id.rbNonTtc, 6);
        sViewsWithIds.put(R.id.ivNonTtc, 7);
        sViewsWithIds.put(R.id.tvNonTtc, 8);
        sViewsWithIds.put(R.id.llTtc, 9);
        sViewsWithIds.put(R.id.rbTtc, 10);
        sViewsWithIds.put(R.id.ivTtc, 11);
        sViewsWithIds.put(R.id.tvTtc, 12);
        sViewsWithIds.put(R.id.llPregnant, 13);
        sViewsWithIds.put(R.id.rbPregnant, 14);
        sViewsWithIds.put(R.id.ivPregnant, 15);
        sViewsWithIds.put(R.id.tvPregnant, 16);
        sViewsWithIds.put(R.id.llMother, 17);
        sViewsWithIds.put(R.id.rbMother, 18);
        sViewsWithIds.put(R.id.ivMother, 19);
        sViewsWithIds.put(R.id.tvMother, 20);
        sViewsWithIds.put(R.id.llTtcNew, 21);
        sViewsWithIds.put(R.id.rbTtcNew, 22);
        sViewsWithIds.put(R.id.ivTtcNew, 23);
        sViewsWithIds.put(R.id.tvTtcNew, 24);
        sViewsWithIds.put(R.id.llFatherStages, 25);
        sViewsWithIds.put(R.id.llFatherTtc, 26);
        sViewsWithIds.put(R.id.rbFatherTtc, 27);
        sViewsWithIds.put(R.id.tvFatherTtc, 28);
        sViewsWithIds.put(R.id.llFatherPregnant, 29);
        sViewsWithIds.put(R.id.rbFatherPregnant, 30);
        sViewsWithIds.put(R.id.tvFatherPregnant, 31);
        sViewsWithIds.put(R.id.llFather, 32);
        sViewsWithIds.put(R.id.rbFather, 33);
        sViewsWithIds.put(R.id.tvFather, 34);
        sViewsWithIds.put(R.id.llFatherTtcNew, 35);
        sViewsWithIds.put(R.id.rbFatherTtcNew, 36);
        sViewsWithIds.put(R.id.tvFatherTtcNew, 37);
        sViewsWithIds.put(R.id.llSmartLiner, 38);
        sViewsWithIds.put(R.id.btnPost, 39);
    }

    public ActivityStageSelectorBindingImpl(View root) {
        // Walks the view tree once and returns the 40-slot array that the private constructor
        // unpacks.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 40, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ActivityStageSelectorBindingImpl(View root, Object[] objects) {
        // The arguments follow the base constructor's order. A swap between two slots of the same
        // type, such as 13 and 3, would still compile but fill the wrong fields.
        super(null, root, (Button) objects[39], (TopStripBinding) objects[1],
                (LinearLayout) objects[17], (LinearLayout) objects[13], (LinearLayout) objects[3],
                (LinearLayout) objects[9], (RadioButton) objects[18], (RadioButton) objects[14],
                (RadioButton) objects[10]);
        // Reads back the field the base constructor just set; only a non-null top strip is linked
        // as a child of this binding.
        androidx.databinding.ViewDataBinding included = this.includedBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((RelativeLayout) objects[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Called last, once includedBinding is assigned, because invalidateAll() reaches into it.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top strip the same owner, so both bindings follow one lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags before the top strip runs, so a change made during that run leaves
            // new bits set.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then asks the top strip outside the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending until executeBindings() clears it.
            this.dirtyFlags = 2L;
        }
        // Invalidates the top strip before the rebind is requested, so it is already marked
        // pending when the rebind runs.
        this.includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a field change never schedules a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
