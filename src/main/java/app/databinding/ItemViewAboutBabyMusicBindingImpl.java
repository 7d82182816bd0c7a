/*
 * Binding for an about panel with no variables: it passes ready-made views to its superclass and
 * keeps one dirty flag under the instance lock. invalidateAll() sets the flag to 1 and requests a
 * rebind, and executeBindings() resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * This binding takes its views ready-made, and its constructor never calls invalidateAll(). Because dirtyFlags
 * starts at 0, hasPendingBindings() returns false until invalidateAll() runs.
 */
public final class ItemViewAboutBabyMusicBindingImpl extends ItemViewAboutBabyMusicBinding {

    /**
     * Filled in the static block but not read by this constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Read and written only inside synchronized(this) blocks, so a thread calling
     * hasPendingBindings() sees a whole 64-bit value.
     */
    public long dirtyFlags;

    static {
        // The map is built in a local and assigned to the static final field only after all eight
        // ids, slots 1 to 8, are in.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlAbout, 1);
        viewsWithIds.put(R.id.ivBabyMusicLogo, 2);
        viewsWithIds.put(R.id.tvToolName, 3);
        viewsWithIds.put(R.id.tvHowItWorks, 4);
        viewsWithIds.put(R.id.ivInfo, 5);
        viewsWithIds.put(R.id.llAbout, 6);
        viewsWithIds.put(R.id.ivInfographics, 7);
        viewsWithIds.put(R.id.ivCross, 8);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * The arguments pass through to ItemViewAboutBabyMusicBinding in the same order.
     */
    public ItemViewAboutBabyMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            androidx.appcompat.widget.AppCompatImageView languageIcon,
            androidx.appcompat.widget.AppCompatImageView languageFlag,
            androidx.appcompat.widget.AppCompatImageView back,
            androidx.appcompat.widget.AppCompatImageView clickImage,
            android.widget.LinearLayout bgLayout,
            android.widget.RelativeLayout relativeLayout,
            android.widget.TextView langName,
            android.widget.TextView screenTitle) {
        super(bindingComponent, root, languageIcon, languageFlag, back, clickImage, bgLayout, relativeLayout, langName, screenTitle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this method does; no view is written.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already 1 by then, so a
        // hasPendingBindings() call in between returns true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so only invalidateAll() ever sets the dirty
        // flag.
        return true;
    }
}
