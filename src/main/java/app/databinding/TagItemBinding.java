package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import p4.b_2;

public final class TagItemBinding extends TitleListBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvTagName, 1);
    }
    public long dirtyFlags;

    /**
     * This constructor never sets dirtyFlags, so it keeps the default 0. M() returns false until
     * O() is called.
     */
    public TagItemBinding(b_2 bVar, View view, LinearLayout linearLayout, TextView textView) {
        super(bVar, view, linearLayout, textView);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Marks the binding dirty under the lock, then calls S() after releasing it.
     */
    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        S();
    }
}
