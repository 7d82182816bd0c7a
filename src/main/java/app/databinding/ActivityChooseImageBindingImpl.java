/*
 * Builds ActivityChooseImageBinding from the view tree and keeps three included bindings in step
 * with it. The public constructor maps 7 slots. The private one casts them into the base fields
 * and registers each non-null included binding. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each act on this binding and then on header, bottomBar
 * and toolsPanel, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityChooseImageBindingImpl extends ActivityChooseImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 includes three layouts, and their bindings land in slots 1, 2 and 3;
        // the constructor casts these to header, bottomBar and toolsPanel.
        includedLayouts.setIncludes(0, new String[] { "layout_common_toolbar", "layout_loading_anim", "layout_memory_permission"},
            new int[] { 1, 2, 3},
            new int[] { R.layout.layout_common_toolbar,
                R.layout.layout_loading_anim,
                R.layout.layout_memory_permission});
        viewIdMap = new SparseIntArray();
        // In the constructor, slot 5 becomes container and slot 6 becomes photoEditor.
        viewIdMap.put(R.id.rvGalleryImages, 4);
        viewIdMap.put(R.id.photoEditorFl, 5);
        viewIdMap.put(R.id.photoEditor, 6);

    }

    /**
     * Starts at -1 and stays nonzero until the first executeBindings().
     */
    public long dirtyFlags = -1;

    public ActivityChooseImageBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, includedLayouts, viewIdMap));
    }
    private ActivityChooseImageBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order (header, toolsPanel, photoEditor,
        // container, bottomBar), so the slots are passed as 1, 3, 6, 5, 2.
        super(null, root
            , (LayoutCommonToolbarBinding) bindings[1]
            , (LayoutMemoryPermissionBinding) bindings[3]
            , (PhotoEditorView) bindings[6]
            , (FrameLayout) bindings[5]
            , (LayoutLoadingAnimBinding) bindings[2]
        );
        // Included layouts report changes to this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.toolsPanel != null) {
            setContainedBinding(this.toolsPanel);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The local flags are cleared before the three included bindings run their own pending
        // work.
        executeBindingsOn(header);
        executeBindingsOn(bottomBar);
        executeBindingsOn(toolsPanel);
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first pending binding, in the order header, bottomBar,
        // toolsPanel.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (toolsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true.
            this.dirtyFlags = 8;
        }
        // The included bindings are marked before requestRebind() runs for this binding.
        header.invalidateAll();
        bottomBar.invalidateAll();
        toolsPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so their lifecycle-aware bindings follow this
        // one.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.toolsPanel.setLifecycleOwner(lifecycleOwner);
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
