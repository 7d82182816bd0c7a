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

public final class NoteEditBinding extends AppBarFormBinding {

    public static final oj.h_2 includedLayouts = new oj.h_2(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 1 matches bindings[1], the AppBarLayout, and the 2 matches bindings[2], which the
        // constructor casts to TopStripBinding. Changing either index breaks that cast.
        includedLayouts.C(1, new String[] {"item_top_strip"}, new int[] {2}, new int[] {in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBack, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnSaveNote, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNoteDate, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbSave, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etNoteTitle, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.etNoteBody, 8);
    }

    public long dirtyFlags = -1;

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        this.toolbar.T(lifecycleOwner);
    }
    @Override
    public final void O() {
        synchronized(this) {
                // Any non-zero value makes M() report pending work. toolbar's O() is called after
                // the lock is released.
                dirtyFlags = 2;
        }
        toolbar.O();
        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too, even when its own flag is 0.
        if (toolbar.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Only this binding's flag is cleared inside the lock. The include is passed to J(), not
        // I().
        toolbar.J();
    }


    public NoteEditBinding(View _root) {
        // Nine slots, 0 through 8, the same count given to includedLayouts.
        this(_root, p4.f_2.Q(_root, 9, includedLayouts, sViewsWithIds));
    }

    private NoteEditBinding(View _root, Object[] bindings) {
        super(null, _root, ((AppBarLayout) bindings[1]), ((Button) bindings[4]), ((EditText) bindings[8]), ((EditText) bindings[7]), ((TopStripBinding) bindings[2]), ((AppCompatImageView) bindings[3]), ((ProgressBar) bindings[6]), ((TextView) bindings[5]));
        this.appBar.setTag(null);
        // The included binding may be null, so the back-reference in n is set only when it is
        // present.
        if (this.toolbar != null) {
            this.toolbar.n = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        U(_root);
        O();
    }
}
