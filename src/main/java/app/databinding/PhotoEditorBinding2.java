package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditorBinding2 extends PhotoEditorBinding {

    public static final oj.h_2 includedLayouts;

    public static final SparseIntArray viewIdMap;
    static {
        // Seven slots. Index 0 is the root, 1 to 3 are the included layouts and 4 to 6 are the
        // plain views, so no two share an index.
        includedLayouts =
            new oj.h_2(7);
        // The three arrays are parallel: the name, slot and layout id at the same position belong
        // together. They must keep the same length and order.
        includedLayouts.C(0, new String[] { "layout_common_toolbar", "layout_loading_anim", "layout_memory_permission"},
            new int[] { 1, 2, 3},
            new int[] { R.layout.layout_common_toolbar,
                R.layout.layout_loading_anim,
                R.layout.layout_memory_permission});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvGalleryImages, 4);
        viewIdMap.put(R.id.photoEditorFl, 5);
        viewIdMap.put(R.id.photoEditor, 6);

    }

    public long dirtyFlags = -1;

    public PhotoEditorBinding2(View root) {
        // 7 is the highest index in use, 6, plus one.
        this(root, p4.f_2.Q(root, 7, includedLayouts, viewIdMap));
    }
    private PhotoEditorBinding2(View root, Object[] bindings) {
        super(null, root
            , (LayoutCommonToolbarBinding) bindings[1]
            , (LayoutLoadingAnimBinding2) bindings[3]
            , (PhotoEditorView) bindings[6]
            , (FrameLayout) bindings[5]
            , (LayoutLoadingAnimBinding) bindings[2]
        );
        // Included layouts report changes to this binding.
        if (this.header != null) {
            this.header.n = this;
        }
        if (this.toolsPanel != null) {
            this.toolsPanel.n = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        if (this.progress_bar != null) {
            this.progress_bar.n = this;
        }
        U(root);
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        header.J();
        progress_bar.J();
        toolsPanel.J();
    }

    @Override
    public final boolean M(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first. The included bindings are then asked in turn,
        // and the first true ends the check.
        if (header.M()) {
            return true;
        }
        if (progress_bar.M()) {
            return true;
        }
        if (toolsPanel.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Any nonzero value makes M() report true.
            this.dirtyFlags = 8;
        }
        // The included bindings are marked before S() runs for this binding.
        header.O();
        progress_bar.O();
        toolsPanel.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        // The superclass is updated first, then each included binding gets the same owner.
        super.T(lifecycleOwner);
        this.header.T(lifecycleOwner);
        this.progress_bar.T(lifecycleOwner);
        this.toolsPanel.T(lifecycleOwner);
    }
}
