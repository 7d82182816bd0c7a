package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class DiscussionItemBinding extends CardListBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cvMainNew, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sub_heading_new, 3);
        viewIdMap.put(R.id.viewLine, 4);
        viewIdMap.put(R.id.viewBottom_new, 5);
        viewIdMap.put(R.id.rvDiscussion, 6);
        viewIdMap.put(R.id.cvViewAll, 7);
        viewIdMap.put(R.id.tvViewAll, 8);
    }

    /**
     * There is no initializer, so the field starts at 0. M() reports false until O() sets it to 1,
     * and I() returns it to 0.
     */
    public long dirtyFlags;

    /**
     * Hands all eight arguments to the superclass in the same order. The two trailing Views are
     * told apart only by position.
     */
    public DiscussionItemBinding(p4.b_2 component, View root, ConstraintLayout constraintLayout, CardView cardView, RecyclerView recyclerView, TextView textView, View view, View view2) {
        super(component, root, constraintLayout, cardView, recyclerView, textView, view, view2);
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
            return dirtyFlags != 0;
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
