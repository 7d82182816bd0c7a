package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ToolItemBinding2 extends ImagePairBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0. In this class only O() makes it non-zero, which is what M() reports.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.clTool, 1);
        viewIdMap.put(R.id.ivNew, 2);
        viewIdMap.put(R.id.ivExclamation, 3);
        viewIdMap.put(R.id.tv_tool_title, 4);
    }

    /**
     * The two ImageView parameters share a type, so swapping them compiles but binds each to the
     * other's view.
     */
    public ToolItemBinding2(p4.b_2 dataBindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        super(dataBindingComponent, view, constraintLayout, imageView, imageView2, textView);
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
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        S();
    }
}
