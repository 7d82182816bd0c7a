/*
 * Concrete binding for the page whose views FragmentClinicPdpBinding holds, including the nested
 * loading binding rippleView. One dirtyFlags word, read and written under the instance lock,
 * records pending work. Each binding call is passed on to rippleView, so checking, invalidating,
 * executing and setting the lifecycle owner also cover the include. The static tables record the
 * slot of the include and of each view id, for use in view mapping. Neither onFieldChange nor
 * setVariable stores or reacts to anything, so executing bindings only clears flags and runs the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentClinicPdpBindingImpl extends FragmentClinicPdpBinding {

    /**
     * Built once in the static initializer, with one entry for the root that names the include's
     * slot and its layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Gives the slot for each view id, numbered 2 to 33 after the root at 0 and the include at 1.
     * Every index must stay below the 34 given to INCLUDES.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Holds pending-work bits and is 0 when the binding is up to date. It starts at the Java
     * default of 0, so until invalidateAll() stores 2, hasPendingBindings() reflects only
     * rippleView's state.
     */
    public long dirtyFlags;

    /**
     * The flags are cleared before the include runs. An invalidateAll() that arrives while the
     * include is running therefore leaves a nonzero value behind instead of being wiped out.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(rippleView);
    }

    /**
     * Reads this binding's flags under the lock, then asks rippleView after the lock is released.
     * Work pending on either side makes the result true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (rippleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero makes hasPendingBindings() report true. 2 is the only value this class ever stores.
            dirtyFlags = 2L;
        }
        // The included layout is marked as well, so hasPendingBindings() and executeBindings() cover it too.
        rippleView.invalidateAll();
        requestRebind();
    }


    /**
     * The owner is set on the base class first and then on rippleView, so the include observes
     * under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rippleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Passes the views straight to the base constructor in its parameter order; the
     * LayoutLoadingAnimBinding argument becomes rippleView. dirtyFlags stays 0 until
     * invalidateAll() runs.
     */
    public FragmentClinicPdpBindingImpl(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout CL1, ConstraintLayout CL16, LinearLayout LL9, ConstraintLayout CL17, AppCompatTextView ATV6,
                            ConstraintLayout CL18, AppCompatImageView AIV1, AppCompatImageView AIV2, RelativeLayout RL1, CardView CV11, AppCompatImageView AIV3,
                            TextView TV12, AppCompatImageView AIV4, ImageView IV1, CircularImageView CIV1, LayoutLoadingAnimBinding CV10, CardView CV12, LinearLayout LL10,
                            AppCompatImageView AIV6, RelativeLayout RL2, RelativeLayout RL3, RelativeLayout RL4, AppCompatImageView AIV7, AppCompatImageView AIV8, RecyclerView R2,
                            AppCompatTextView ATV7, AppCompatTextView ATV8, TextView TV13, TextView TV14, TextView TV15) {
        super(component, root, CL1, CL16, LL9, CL17, ATV6, CL18, AIV1, AIV2, RL1, CV11, AIV3, TV12, AIV4, IV1, CIV1, CV10, CV12, LL10, AIV6, RL2,
                RL3, RL4, AIV7, AIV8, R2, ATV7, ATV8, TV13, TV14, TV15);
    }

    static {
        // 34 binding slots; the loading animation layout is included at slot 1 of the root.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The name, slot and layout id arrays are parallel, so a new include needs one entry in
        // each, at the same position.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"},
                new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.mainCl, 2);
        VIEW_ID_INDEX.put(R.id.layout_pdp_toolbar, 3);
        VIEW_ID_INDEX.put(R.id.rlToolbar, 4);
        VIEW_ID_INDEX.put(R.id.rlToolbarPdpBack, 5);
        VIEW_ID_INDEX.put(R.id.llNewHeaderClinic, 6);
        VIEW_ID_INDEX.put(R.id.headerImage, 7);
        VIEW_ID_INDEX.put(R.id.headerToolbarTitle, 8);
        VIEW_ID_INDEX.put(R.id.rlToolbarPdpclinicShare, 9);
        VIEW_ID_INDEX.put(R.id.customToolbar, 10);
        VIEW_ID_INDEX.put(R.id.rlPdpBack, 11);
        VIEW_ID_INDEX.put(R.id.rlPdpShare, 12);
        VIEW_ID_INDEX.put(R.id.ivPdpShare, 13);
        VIEW_ID_INDEX.put(R.id.rvClinicMain, 14);
        VIEW_ID_INDEX.put(R.id.animCl, 15);
        VIEW_ID_INDEX.put(R.id.takeTv, 16);
        VIEW_ID_INDEX.put(R.id.takeDesc, 17);
        VIEW_ID_INDEX.put(R.id.ivArrow, 18);
        VIEW_ID_INDEX.put(R.id.bottomCl, 19);
        VIEW_ID_INDEX.put(R.id.ivPic, 20);
        VIEW_ID_INDEX.put(R.id.onlineTv, 21);
        VIEW_ID_INDEX.put(R.id.tvHeader, 22);
        VIEW_ID_INDEX.put(R.id.tvCta, 23);
        VIEW_ID_INDEX.put(R.id.mainBottomCl, 24);
        VIEW_ID_INDEX.put(R.id.bottomPadding, 25);
        VIEW_ID_INDEX.put(R.id.ctaCl, 26);
        VIEW_ID_INDEX.put(R.id.cta, 27);
        VIEW_ID_INDEX.put(R.id.ctaIv, 28);
        VIEW_ID_INDEX.put(R.id.ctaPlayStorIv, 29);
        VIEW_ID_INDEX.put(R.id.flFab, 30);
        VIEW_ID_INDEX.put(R.id.clFab, 31);
        VIEW_ID_INDEX.put(R.id.ivChatIcon, 32);
        VIEW_ID_INDEX.put(R.id.tvChatText, 33);
    }

    /**
     * Every notification reports no change, so no field update can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
