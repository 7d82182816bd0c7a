package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Receives its views already resolved; the constructor does not read viewIndexes.
 */
public final class ClinicListBinding extends BaseRecyclerBinding2 {

    public static final SparseIntArray viewIndexes;
    /**
     * Stays 0 after construction because this constructor never calls O(), so M() is false until
     * O() runs.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivDissmiss, 1);
        viewIndexes.put(R.id.linearLayout7, 2);
        viewIndexes.put(R.id.heading, 3);
        viewIndexes.put(R.id.clincRv, 4);
    }

    public ClinicListBinding(p4.b_2 bindings, View root, RecyclerView clincRv, AppCompatTextView heading, ImageView ivDissmiss, LinearLayout linearLayout7) {
        // Arguments reach the base unchanged and in the same order.
        super(bindings, root, clincRv, heading, ivDissmiss, linearLayout7);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }
}
