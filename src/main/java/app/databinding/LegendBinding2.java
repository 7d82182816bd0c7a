package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landeno.dalnolor.calendar.ui.legenddetail.LegendDetailView;

import in.landeno.pregnancy.baby.app.R;

public final class LegendBinding2 extends LegendBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.appBar, 1);
        VIEWS_BY_ID.put(R.id.ivBack, 2);
        VIEWS_BY_ID.put(R.id.tvTitle, 3);
        VIEWS_BY_ID.put(R.id.legendViewRv, 4);
    }

    public LegendBinding2(View root) {
        // Array size 5 covers the root at slot 0 plus the four mapped ids.
        this(root, p4.f_2.Q(root, 5, null, VIEWS_BY_ID));
    }
    private LegendBinding2(View root, Object[] bindings) {
        // Passes ivBack from slot 2 and legendViewRv from slot 4. The casts must match the view
        // types in the layout.
        super(null, root, (AppCompatImageView) bindings[2], (LegendDetailView) bindings[4]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        U(root);
        // Runs last, so M() is true once construction ends.
        O();
    }

    @Override
    public final void I() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }

        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
