package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

public final class LogListBinding
        extends ServiceListBinding {

    /**
     * Starts at 0, so M() stays false until O() runs.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Three ids map to slots 1 to 3. The constructor takes these views, plus a root layout, as
        // parameters.
        viewIdMap.put(R.id.logText, 1);
        viewIdMap.put(R.id.mainRv, 2);
        viewIdMap.put(R.id.menuOption, 3);
    }

    public LogListBinding(b_2 dataBindingComponent, View view, ConstraintLayout layout, TextView logText,
                          RecyclerView recyclerView, AppCompatImageView menuImage) {
        super(dataBindingComponent, view, layout, logText, recyclerView, menuImage);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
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
