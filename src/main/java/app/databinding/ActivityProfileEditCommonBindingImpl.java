/*
 * Builds the binding for a profile edit screen. It maps 45 slots of views, two of which hold
 * included layouts, and hands 32 of them to its base class. Each binding-wide call (invalidateAll,
 * executeBindings, hasPendingBindings, setLifecycleOwner) first acts on this binding and then
 * forwards to the two included bindings, so all three share one dirty and lifecycle state. The
 * constructor links the includes to this binding before its closing invalidateAll, which then
 * marks all three and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityProfileEditCommonBindingImpl extends ActivityProfileEditCommonBinding{

    /**
     * Describes where the included layouts sit. Slot 0, the root, hosts layout_loading_anim, whose
     * binding lands in slot 3, and slot 1 hosts item_top_strip in slot 2. The constructor casts
     * slots 2 and 3 to TopStripBinding and LayoutLoadingAnimBinding, so these pairs must change
     * together with those casts.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 must equal the count passed to mapBindings below, which covers slots 0 to
        // 44.
        sIncludes = new IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[]{"layout_loading_anim"},
                new int[]{3}, 
                new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim});
        sIncludes.setIncludes(1, new String[]{"item_top_strip"},
                new int[]{2}, 
                new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        // Slots 4, 9, 28 to 31, 33 to 35, 37, 38 and 42 are mapped but not passed to the base
        // constructor, so those views have no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbarDetailActivity, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nsv, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.topSectionLL, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserImage, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivUserImageEdit, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPersonalInfo, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etUserName, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivuserNameCheck, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbUsername, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvUserNameUnavailable, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBioError, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etBio, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etCity, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etHospital, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.flPreggy, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etDueDate, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llDueDate, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llMother, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etBirthDate, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llBirthDate, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWeekPreg, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rbGirl, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rbBoy, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.periodInfoLL, 27);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPeriodInfo, 28);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cycleLengthTv, 29);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cyclengthValueTv, 30);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.daysTv, 31);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cycleSpinner, 32);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.periodLengthTv, 33);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.periodlengthValueTv, 34);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.perioddaysTv, 35);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.periodSpinner, 36);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPersonalInfoPrivate, 37);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cardViewProfile, 38);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etFirstName, 39);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etLastName, 40);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etEmail, 41);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tilPhone, 42);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etPhone, 43);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnSave, 44);
    }

    /**
     * Starts with every bit set; the constructor's final invalidateAll overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public ActivityProfileEditCommonBindingImpl(android.view.View root) {
        // mapBindings walks the tree under root once and returns 45 entries: views by slot, and
        // included bindings at their include slots. Slots with no match stay null.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 45, sIncludes, sViewsWithIds));
    }

    // Hands the mapped views to the base class in its field order.
    private ActivityProfileEditCommonBindingImpl(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[1], (Button) bindings[44], (AppCompatSpinner) bindings[32],
                (EditText) bindings[15], (EditText) bindings[22], (EditText) bindings[16], (EditText) bindings[19],
                (EditText) bindings[41], (EditText) bindings[39], (EditText) bindings[17], (EditText) bindings[40],
                (EditText) bindings[43], (EditText) bindings[10], (FrameLayout) bindings[18],
                (TopStripBinding) bindings[2], (CircularImageView) bindings[7], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[11], (LinearLayout) bindings[23], (LinearLayout) bindings[20],
                (LinearLayout) bindings[21], (LayoutLoadingAnimBinding) bindings[3], (NestedScrollView) bindings[5],
                (ProgressBar) bindings[12], (LinearLayout) bindings[27], (AppCompatSpinner) bindings[36],
                (RadioButton) bindings[26], (RadioButton) bindings[25], (LinearLayout) bindings[6],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[24]);
        this.rootLayout.setTag(null);
        // Each include is registered as a contained binding so that its rebind requests go through
        // this binding. A null include is skipped here.
        androidx.databinding.ViewDataBinding topStrip = includedProgress;
        if (topStrip != null) {
            setContainedBinding(topStrip);
        }
        androidx.databinding.ViewDataBinding loader = includedHeader;
        if (loader != null) {
            setContainedBinding(loader);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so it can be retrieved from the view.
        // invalidateAll runs last, after both includes are linked.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the includes run, so an invalidateAll that
        // arrives during the pass marks this binding again rather than being lost. The layout has
        // no expressions of its own, so the only work is each include's pass.
        synchronized(this) {
            // reset mDirtyFlags
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedProgress);
        executeBindingsOn(includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the flag read is under the lock. The includes are then asked in order, and the
        // first one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        includedProgress.invalidateAll();
        includedHeader.invalidateAll();
        // requestRebind() comes after all three are marked, so the one scheduled pass finds the
        // includes already dirty.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so their scheduled rebinds follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, since executeBindings reads no variables.
        return true;
    }
}
