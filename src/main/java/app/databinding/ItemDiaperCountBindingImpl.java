/*
 * Finds the diaper-count card's views. mapBindings fills a ten-slot array, with the root at 0 and
 * nine ids at 1 to 9. Eight of those go to ItemDiaperCountBinding, while llTitleIcon (5) is only
 * type-checked. The constructor then tags the root and calls invalidateAll. After that, a single
 * dirty flag guarded by the instance lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemDiaperCountBindingImpl extends ItemDiaperCountBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Nine ids at 1 to 9 plus the root at 0 make the 10 slots requested below.
        viewIndexes.put(R.id.ivBgMain, 1);
        viewIndexes.put(R.id.cvDiaperCount, 2);
        viewIndexes.put(R.id.ivBgSection, 3);
        viewIndexes.put(R.id.llCount, 4);
        viewIndexes.put(R.id.llTitleIcon, 5);
        viewIndexes.put(R.id.ivTitleIcon, 6);
        viewIndexes.put(R.id.tvTitleIcon, 7);
        viewIndexes.put(R.id.clMarquee, 8);
        viewIndexes.put(R.id.rvMarquee, 9);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() returns true until executeBindings() clears it. The field is
     * assigned only after the parent constructor returns.
     */
    public long dirtyFlags = -1L;

    public ItemDiaperCountBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIndexes));
    }

    private ItemDiaperCountBindingImpl(View root, Object[] components) {
        // Views are passed in the base's parameter order, not by index. So clMarquee (8) comes
        // first, and the ivBgMain, ivBgSection and ivTitleIcon images follow as indexes 1, 3 and
        // 6.
        super(null, root, (ConstraintLayout) components[8], (CardView) components[2], (AppCompatImageView) components[1],
                (AppCompatImageView) components[3], (AppCompatImageView) components[6], (LinearLayout) components[4],
                (RecyclerView) components[9], (TextView) components[7]);
        ((ConstraintLayout) components[0]).setTag(null);
        // The cast alone checks the view's type; the local is not kept.
        LinearLayout llTitleIcon = (LinearLayout) components[5];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
