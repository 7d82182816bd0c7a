/*
 * Builds the concrete binding from an inflated root. mapBindings fills a 16-slot array from the
 * static tables, and the constructor casts nine slots into the superclass fields and six more into
 * locals. It then links the loading animation include, tags the root and marks everything dirty.
 * The other overrides keep this binding's flag and headerBinding in step and accept no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import androidx.databinding.ViewDataBinding;

public final class ActivitySelectTagBindingImpl extends ActivitySelectTagBinding {

    /**
     * Initialized at its declaration, which runs before the static block below, so setIncludes
     * already has an object to fill.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The loading animation layout is included at index 1.
        includedLayouts.setIncludes(0
             , new java.lang.String[] {"layout_loading_anim"}
             , new int[] {1}
             , new int[] {R.layout.layout_loading_anim});


        // Ids map to slots 2 to 15. For example, tvSelectedTagsCount sits at slot 13 and ends up
        // in the superclass field tvSecond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_barTake, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.toolbarAsk, 4);
        sViewsWithIds.put(R.id.btnApiCall1, 5);
        sViewsWithIds.put(R.id.llSelectGroup, 6);
        sViewsWithIds.put(R.id.tvQuestionText, 7);
        sViewsWithIds.put(R.id.ivEditQuestion, 8);
        sViewsWithIds.put(R.id.llAddTags, 9);
        sViewsWithIds.put(R.id.tvSelectTitle, 10);
        sViewsWithIds.put(R.id.tvSelectHeading, 11);
        sViewsWithIds.put(R.id.llSelectedTags, 12);
        sViewsWithIds.put(R.id.tvSelectedTagsCount, 13);
        sViewsWithIds.put(R.id.tagcontainerLayout, 14);
        sViewsWithIds.put(R.id.rvSelectGroup, 15);
    }

    public ActivitySelectTagBindingImpl(View root) {
        // 16 has to match the size given to includedLayouts; mapBindings fills the slots that the
        // constructor then reads by index.
        this(root, ViewDataBinding.mapBindings(null, root, 16, includedLayouts, sViewsWithIds));
    }

    // Views are looked up by their index in the mapped bindings.
    private ActivitySelectTagBindingImpl(View root, Object[] bindings) {
        // The order must match the superclass parameters. Slot 1 is passed as a LayoutLoadingAnimBinding,
        // not as a view.
        super(null, root
        ,(Button) bindings[5]
,(LinearLayout) bindings[12]
,(LayoutLoadingAnimBinding) bindings[1]
,(RecyclerView) bindings[15]
,(TopicsView) bindings[14]
,(TextView) bindings[7]
,(TextView) bindings[11]
,(TextView) bindings[10]
,(TextView) bindings[13]
        );
        // Each cast throws ClassCastException if the view at that slot has another type, so a
        // layout change that alters these views fails at construction.
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        ImageButton editQuestionButton = (ImageButton) bindings[8];
        LinearLayout addTagsLayout = (LinearLayout) bindings[9];
        LinearLayout selectGroupLayout = (LinearLayout) bindings[6];
        Toolbar toolbarAsk = (Toolbar) bindings[4];
        TextView toolbarTitle = (TextView) bindings[3];
        // Set before the include is linked, so the binding counts as pending throughout the rest
        // of the constructor.
        mDirtyFlags = 0xffffffffffffffffL;
        // The back link is set before invalidateAll() runs, so it is already in place when invalidateAll() reaches
        // headerBinding.
        ViewDataBinding included = this.headerBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the tag that mapBindings used has been
        // cleared.
        setRootTag(root);
        // Called last because it dereferences headerBinding and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Only the loading animation include has bindings to run.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flag cleared, a pending include keeps the result true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit is 0x2 here rather than 0x1, but only zero versus nonzero matters to hasPendingBindings().
            mDirtyFlags = 0x2L;
        }
        // The included binding is marked before requestRebind() runs on this one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value dropped.
        return true;
    }
}
