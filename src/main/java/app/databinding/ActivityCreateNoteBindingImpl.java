/*
 * Binds a layout whose app bar contains an included layout, held as a TopStripBinding named
 * toolbar, next to the screen's own views. Each binding-lifecycle step is forwarded to that
 * include. Setting the lifecycle owner, invalidating, checking for pending work and executing
 * bindings all act on this binding first and then on toolbar. There are no variables or observable
 * fields, so apart from the include the only state is a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreateNoteBindingImpl extends ActivityCreateNoteBinding {

    /**
     * Nine slots, 0 through 8; slot 2 belongs to the include, not to a view id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The item_top_strip layout included inside the view at slot 1 is bound into slot 2, so
        // mapBindings returns a binding object there instead of a View.
        includedLayouts.setIncludes(1, new String[] {"item_top_strip"}, new int[] {2}, new int[] {in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBack, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnSaveNote, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNoteDate, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbSave, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etNoteTitle, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etNoteBody, 8);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 2; only whether it is zero
     * matters.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so LiveData inside it is observed with this
        // binding's owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings() report pending work. toolbar's invalidateAll() is called after
                // the lock is released.
                dirtyFlags = 2;
        }
        // The include is marked dirty as well, so both bindings are rebuilt on the next rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include on its own also counts, so this returns true even when this
        // binding's flag is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Only this binding's flag is cleared inside the lock. The include is passed to J(), not
        // executeBindings().
        executeBindingsOn(toolbar);
    }


    public ActivityCreateNoteBindingImpl(View _root) {
        // Passing includedLayouts makes mapBindings create the include's binding for slot 2 while
        // it maps the views.
        this(_root, androidx.databinding.ViewDataBinding.mapBindings(null, _root, 9, includedLayouts, sViewsWithIds));
    }

    private ActivityCreateNoteBindingImpl(View _root, Object[] bindings) {
        // The slot order differs from the parameter order: bindings[8] (etNoteBody) comes before
        // bindings[7] (etNoteTitle). Slot 2 is cast to TopStripBinding because the include places
        // a binding there.
        super(null, _root, ((AppBarLayout) bindings[1]), ((Button) bindings[4]), ((EditText) bindings[8]), ((EditText) bindings[7]), ((TopStripBinding) bindings[2]), ((AppCompatImageView) bindings[3]), ((ProgressBar) bindings[6]), ((TextView) bindings[5]));
        this.appBar.setTag(null);
        if (this.toolbar != null) {
            // Makes this binding the include's parent, so rebind requests from the include are
            // routed through this binding.
            setContainedBinding(this.toolbar);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Leaves the flag nonzero and schedules the first rebind, which also runs the include's
        // bindings.
        invalidateAll();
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
