/*
 * Maps fifteen view slots from an inflated category layout and hands views to
 * ViewHorizontalCategoryBinding. It keeps one dirty flag, guarded by this object's monitor.
 * Construction ends with invalidateAll(), so a new instance reports pending bindings until
 * executeBindings() resets the flag to 0. Variables and observed fields are not handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewHorizontalCategoryBindingImpl extends ViewHorizontalCategoryBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1, and
     * executeBindings() later replaces it with 0.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bgImageView, 1);
        viewIdMap.put(R.id.mainCl, 2);
        viewIdMap.put(R.id.lineRed, 3);
        viewIdMap.put(R.id.tvSubHeading, 4);
        viewIdMap.put(R.id.headingView, 5);
        viewIdMap.put(R.id.tvHeading, 6);
        viewIdMap.put(R.id.tvHeadingHome, 7);
        viewIdMap.put(R.id.ivTitleDegreeIcon, 8);
        viewIdMap.put(R.id.tvBgImageView, 9);
        viewIdMap.put(R.id.rvCategories, 10);
        viewIdMap.put(R.id.rvCategories2, 11);
        viewIdMap.put(R.id.btll, 12);
        viewIdMap.put(R.id.cvViewAll, 13);
        viewIdMap.put(R.id.tvViewAll, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings()
            // write under, so a value written by another thread is seen here.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ViewHorizontalCategoryBindingImpl(View root) {
        // Fifteen slots: the ids in viewIdMap fill slots 1 to 14, and slot 0 is not in the table.
        this(root, mapBindings(null, root, 15, null, viewIdMap));
    }

    // Views are mapped once and handed over to the real constructor
    private ViewHorizontalCategoryBindingImpl(View root, Object[] bindings) {
        // Slots are passed out of index order to match the parent's parameters. For example, slot
        // 13 becomes cardContainer, slot 2 becomes rootLayout, and slot 14 becomes ctaText.
        super(null, root,
                (AppCompatImageView) bindings[1],
                (CardView) bindings[13],
                (ImageView) bindings[8],
                (View) bindings[3],
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[11],
                (AppCompatImageView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[14]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Runs after slot 0's tag is cleared and links the root to this binding. invalidateAll()
        // follows, so the first rebind is requested only once every view field is set.
        setRootTag(root);
        invalidateAll();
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
