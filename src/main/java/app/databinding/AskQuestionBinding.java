/*
 * Binds a question-posting screen whose root holds one included loading-animation layout and
 * twelve views looked up by id. The static tables describe the slot layout to the binding base.
 * The rebinding, pending-check, invalidation and lifecycle methods each handle this binding's
 * dirtyFlags and then forward to the included loading binding. No variables or observable fields
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class AskQuestionBinding extends ScreenContentBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Fourteen slots: index 0 is the root, index 1 the loading include, and indices 2 through
        // 13 the id-mapped views below.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The include hangs under root slot 0, uses layout_loading_anim and is bound into slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.svQA, 2);
        sViewsWithIds.put(R.id.rvTags, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.tvUsername, 5);
        sViewsWithIds.put(R.id.tvAge, 6);
        sViewsWithIds.put(R.id.etTitle, 7);
        sViewsWithIds.put(R.id.rvPollOptions, 8);
        sViewsWithIds.put(R.id.swMultiple, 9);
        sViewsWithIds.put(R.id.customPost, 10);
        sViewsWithIds.put(R.id.rlOptions, 11);
        sViewsWithIds.put(R.id.cbName, 12);
        sViewsWithIds.put(R.id.llQuestions, 13);
    }

    /**
     * dirtyFlags is not set here, so it starts at 0 until invalidateAll() sets it to 2.
     */
    public AskQuestionBinding(DataBindingComponent bindingComponent, View root, RelativeLayout contentView, LayoutLoadingAnimBinding loadingView) {
        super(bindingComponent, root, contentView, loadingView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so a later
            // invalidateAll() during that run marks them dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn((LayoutLoadingAnimBinding) contentHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The cast used in these methods assumes contentHolder holds a LayoutLoadingAnimBinding, matching
        // the type of the loadingView argument. Any other type fails with ClassCastException.
        if (((LayoutLoadingAnimBinding) contentHolder).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks this binding dirty, and the include is invalidated too, so its own
            // pending check also reports true.
            this.dirtyFlags = 2;
        }
        ((LayoutLoadingAnimBinding) contentHolder).invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included LayoutLoadingAnimBinding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((LayoutLoadingAnimBinding) contentHolder).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and the value is dropped.
        return true;
    }
}
