/*
 * Concrete binding for the newer topic filter item, which has a heading row, a middle tab, a main
 * tab card and a bottom image. The public constructor maps the inflated view into 22 slots through
 * sIdToIndex. It passes fourteen slots to ItemTopicFilterNewBinding and casts the remaining eight
 * into locals. It then tags the root and marks the binding dirty. From there, the one flag word is
 * set by invalidateAll() and cleared by executeBindings(); there are no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicFilterNewBindingImpl extends ItemTopicFilterNewBinding {
    /**
     * Maps 21 view ids to slots 1 through 21; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sIdToIndex.put(R.id.clTabWithHeading, 1);
        sIdToIndex.put(R.id.headingLl, 2);
        sIdToIndex.put(R.id.tvHeading, 3);
        sIdToIndex.put(R.id.imageHeading, 4);
        sIdToIndex.put(R.id.viewLine, 5);
        sIdToIndex.put(R.id.middleMainLL, 6);
        sIdToIndex.put(R.id.firstItemBottom, 7);
        sIdToIndex.put(R.id.middleTab, 8);
        sIdToIndex.put(R.id.middleLL, 9);
        sIdToIndex.put(R.id.tvHeadingNew, 10);
        sIdToIndex.put(R.id.imageHeadingMiddle, 11);
        sIdToIndex.put(R.id.viewLineMiddle, 12);
        sIdToIndex.put(R.id.clMainCard, 13);
        sIdToIndex.put(R.id.viewStartTab, 14);
        sIdToIndex.put(R.id.clMain, 15);
        sIdToIndex.put(R.id.ivTabSquare, 16);
        sIdToIndex.put(R.id.cvImageTab, 17);
        sIdToIndex.put(R.id.ivTab, 18);
        sIdToIndex.put(R.id.tvTabName, 19);
        sIdToIndex.put(R.id.isLastItem, 20);
        sIdToIndex.put(R.id.bottomImg, 21);
    }

    public ItemTopicFilterNewBindingImpl(View view) {
        // The count 22 is the root slot plus the 21 mapped ids. It must grow along with
        // sIdToIndex, or the new indexes fall outside the array.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, null, sIdToIndex));
    }

    private ItemTopicFilterNewBindingImpl(View view, Object[] bindings) {
        // Fourteen slots are passed in ItemTopicFilterNewBinding's parameter order, not index order. Slots
        // 21, 7, 4 and 11 are all cast to ShapeableImageView, and slots 5, 12 and 14 are all
        // passed as View. Reordering within those groups still compiles but binds the wrong views.
        super(null, view, (ShapeableImageView) bindings[21],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[7],
                (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[11],
                (ConstraintLayout) bindings[20],
                (AppCompatImageView) bindings[16],
                (LinearLayout) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[19],
                (View) bindings[5],
                (View) bindings[12],
                (View) bindings[14]);
        // Set to all ones after the superclass constructor returns. invalidateAll() at the end of
        // this constructor narrows it to 1.
        this.mDirtyFlags = -1L;
        // Each remaining slot (15, 17, 2, 18, 9, 8, 10 and 0) is still cast. A layout change that
        // alters one of these views fails here with a ClassCastException even though the local is
        // not stored.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[15];
        CardView cardView = (CardView) bindings[17];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[18];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[9];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[8];
        TextView textView = (TextView) bindings[10];
        LinearLayout root = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(view) attaches this binding to the view.
        root.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that the writers use.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the scheduled rebind never runs while this object
        // is locked.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
