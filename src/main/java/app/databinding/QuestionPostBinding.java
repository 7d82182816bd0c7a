/*
 * Concrete binding for a question-posting screen that binds no variables itself but owns an
 * included loading-animation layout. Static tables assign slot indexes: the include sits in the
 * root and takes slot 1, and twenty view ids take slots 2 through 21. Each lifecycle method
 * updates this binding's dirty flag and then forwards the same call to the included binding. As a
 * result, both bindings are executed, invalidated and given a lifecycle owner together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding that also owns an included loading-animation layout. It reaches that layout through
 * footerModel, which is cast to LayoutLoadingAnimBinding everywhere below.
 */
public final class QuestionPostBinding extends ContainerBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // There are twenty-two slots: root 0, included binding 1, and the twenty ids at 2 through
        // 21 (20 + 2 = 22).
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.svQA, 2);
        viewIdMap.put(R.id.productView, 3);
        viewIdMap.put(R.id.categoryView, 4);
        viewIdMap.put(R.id.rvTags, 5);
        viewIdMap.put(R.id.ivImage, 6);
        viewIdMap.put(R.id.tvUsername, 7);
        viewIdMap.put(R.id.tvAge, 8);
        viewIdMap.put(R.id.etQuestion, 9);
        viewIdMap.put(R.id.llSuggested, 10);
        viewIdMap.put(R.id.rvSuggested, 11);
        viewIdMap.put(R.id.customPost, 12);
        viewIdMap.put(R.id.llBottomView, 13);
        viewIdMap.put(R.id.rlImage, 14);
        viewIdMap.put(R.id.ivUploadImage, 15);
        viewIdMap.put(R.id.ivDeleteImage, 16);
        viewIdMap.put(R.id.btnAddImage, 17);
        viewIdMap.put(R.id.tvAttachScreenshot, 18);
        viewIdMap.put(R.id.divider, 19);
        viewIdMap.put(R.id.cbName, 20);
        viewIdMap.put(R.id.llPoll, 21);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // footerModel must hold a LayoutLoadingAnimBinding, or this cast throws
        // ClassCastException; the same holds for every cast below.
        executeBindingsOn((LayoutLoadingAnimBinding) this.footerModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state counts too, so a change inside the loading
        // animation alone still makes this return true.
        if (((LayoutLoadingAnimBinding) this.footerModel).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        ((LayoutLoadingAnimBinding) footerModel).invalidateAll();
        // This is called after both bindings are marked dirty, so the scheduled rebind finds work
        // in this binding and in the included one.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((LayoutLoadingAnimBinding) footerModel).setLifecycleOwner(owner);
    }

    /**
     * All four views and the included binding are passed to the superclass unchanged; nothing is
     * assigned here.
     */
    public QuestionPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View view2, RelativeLayout customPost, LayoutLoadingAnimBinding LayoutLoadingAnimBinding) {
        super(bindingComponent, view, view2, customPost, LayoutLoadingAnimBinding);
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
