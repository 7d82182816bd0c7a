package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Built from views the caller supplies rather than looked up here.
 */
public final class TopicItemBinding2 extends ItemTitleBinding {

    /**
     * Lists slots 1 to 3, with slot 0 left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cvTopic, 1);
        sparseIntArray.put(R.id.clTopic, 2);
        sparseIntArray.put(R.id.tvTopic, 3);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        S();
    }

    public TopicItemBinding2(p4.b_2 bindingComponent, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, constraintLayout, linearLayout, textView);
    }
}
