package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a single secondary call-to-action text at slot 1.
 */
public final class SecondaryCtaBinding extends TextBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvSecondaryCTA, 1);
    }
    
    /**
     * O() is not called here, so mDirtyFlags starts at 0 until O() is called.
     */
    public SecondaryCtaBinding(final p4.b_2 dataBindingComponent, final View view, final TextView textView) {
        super(dataBindingComponent, view, textView);
    }
    
    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void O() {
        synchronized (this) {
            // 1L is bit 0, the only flag this binding sets.
            this.mDirtyFlags = 1L;
        }
        this.S();
    }
}
