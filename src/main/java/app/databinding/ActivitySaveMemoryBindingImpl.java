/*
 * Concrete binding for a layout with no variables. The static tables tell ViewDataBinding where
 * each id-bearing view and the included toolbar layout sit. The overrides keep one dirty flag and
 * forward each call to the included toolbar binding. invalidateAll marks both dirty and asks for a
 * rebind, executeBindings clears the flag and runs the include's bindings, and hasPendingBindings
 * reports either one being dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;

import androidx.databinding.DataBindingComponent;

public final class ActivitySaveMemoryBindingImpl extends ActivitySaveMemoryBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // There are 21 binding slots: slot 0 is the view the include sits in, slot 1 holds the
        // included toolbar binding, and slots 2 to 20 hold the views with ids listed below.
        androidx.databinding.ViewDataBinding.IncludedLayouts handler = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        includes = handler;
        // Places layout_common_toolbar inside slot 0 and stores its binding at slot 1. The name,
        // slot and layout arrays must have the same length and matching order.
        handler.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Maps each view id to its slot. A slot number beyond 20 would fall outside the 21-slot
        // array.
        sparseIntArray.put(R.id.nsvScroll, 2);
        sparseIntArray.put(R.id.etMemoryDetails, 3);
        sparseIntArray.put(R.id.llBottomView, 4);
        sparseIntArray.put(R.id.anchorToolTip, 5);
        sparseIntArray.put(R.id.cbPostInCommunity, 6);
        sparseIntArray.put(R.id.tvWhen, 7);
        sparseIntArray.put(R.id.clDate, 8);
        sparseIntArray.put(R.id.ivCalendar, 9);
        sparseIntArray.put(R.id.tvtDate, 10);
        sparseIntArray.put(R.id.tvBabyAge, 11);
        // This id comes from com.landeno.dalnolor.R rather than the app's own R class.
        sparseIntArray.put(com.landeno.dalnolor.R.id.tvDate, 12);
        sparseIntArray.put(R.id.rvTags, 13);
        sparseIntArray.put(R.id.llMemory, 14);
        sparseIntArray.put(R.id.tvEdit, 15);
        sparseIntArray.put(R.id.tclTags, 16);
        sparseIntArray.put(R.id.dividerTag, 17);
        sparseIntArray.put(R.id.cvPhotoImage, 18);
        sparseIntArray.put(R.id.ivPreview, 19);
        sparseIntArray.put(R.id.clLoading, 20);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding has nothing of its own to apply, so executing it only means running the
        // included toolbar binding.
        executeBindingsOn(this.topicsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes the whole binding pending, even with dirtyFlags at 0.
        if (this.topicsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is read, so the value 2 simply marks the binding dirty.
            dirtyFlags = 2;
        }
        // The include is marked dirty before requestRebind, so the requested pass finds it pending
        // too.
        this.topicsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding keeps the include tied to the same lifecycle owner as this binding.
        this.topicsBinding.setLifecycleOwner(owner);
    }

    public ActivitySaveMemoryBindingImpl(DataBindingComponent bindingComponent, View view, View view2, CheckBox checkBox, ConstraintLayout constraintLayout, CardView cardView, View view3, EditText editText, AppCompatImageView appCompatImageView, LayoutCommonToolbarBinding topicsBinding, LinearLayout linearLayout, RelativeLayout relativeLayout, TopicsView topicsView, TextView textView, TextView textView2, AppCompatImageView appCompatImageView2) {
        super(bindingComponent, view, view2, checkBox, constraintLayout, cardView, view3, editText, appCompatImageView, topicsBinding, linearLayout, relativeLayout, topicsView, textView, textView2, appCompatImageView2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value; executeBindings reads no
        // variables.
        return true;
    }
}
