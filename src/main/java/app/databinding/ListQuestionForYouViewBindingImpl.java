/*
 * Holds the views of a question card layout and keeps a single dirty flag, with no variables or
 * observed fields bound. invalidateAll() sets the flag and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() tests it. The static viewIdToIndex table gives the layout's
 * view ids the indices 1 to 16. The constructor receives the views already resolved and hands them
 * to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * The constructor forwards all sixteen views to ListQuestionForYouViewBinding unchanged.
 */
public final class ListQuestionForYouViewBindingImpl extends ListQuestionForYouViewBinding {
    /**
     * Each id maps to a distinct index from 1 to 16, for example R.id.rlqViewAll to 16; index 0 is
     * not assigned here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.ll_loading, 1);
        viewIdToIndex.put(R.id.llMainCardView, 2);
        viewIdToIndex.put(R.id.ivImage, 3);
        viewIdToIndex.put(R.id.tvTitle, 4);
        viewIdToIndex.put(R.id.tvSubtitle, 5);
        viewIdToIndex.put(R.id.ll1, 6);
        viewIdToIndex.put(R.id.tvStage1, 7);
        viewIdToIndex.put(R.id.tv1, 8);
        viewIdToIndex.put(R.id.ll2, 9);
        viewIdToIndex.put(R.id.tvStage2, 10);
        viewIdToIndex.put(R.id.tv2, 11);
        viewIdToIndex.put(R.id.ll3, 12);
        viewIdToIndex.put(R.id.tvStage3, 13);
        viewIdToIndex.put(R.id.tv3, 14);
        viewIdToIndex.put(R.id.view4, 15);
        viewIdToIndex.put(R.id.rlqViewAll, 16);
    }

    public ListQuestionForYouViewBindingImpl(androidx.databinding.DataBindingComponent loadingTitle
            , View mainCardTitle
            , LinearLayout btnTitle1
            , LinearLayout btnTitle2
            , LinearLayout btnTitle3
            , LinearLayout btnTitle4
            , TextView btnSubtitle3
            , TextView btnSubtitle1
            , TextView btnSubtitle
            , TextView cardSubtitle
            , TextView cardSubtitle3
            , TextView cardTitle3
            , TextView cardSubtitle1
            , TextView cardTitle1
            , TextView sign
            , View cardSubtitle2) {
        // Arguments reach the superclass in the order received, so callers must follow the
        // superclass parameter order rather than these parameter names, which do not match the
        // view ids.
        super(loadingTitle, mainCardTitle, btnTitle1, btnTitle2, btnTitle3, btnTitle4, btnSubtitle3, btnSubtitle1, btnSubtitle, cardSubtitle, cardSubtitle3, cardTitle3, cardSubtitle1, cardTitle1, sign, cardSubtitle2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view property is set from data here.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A clean binding returns false while the lock is still held; any nonzero value falls
            // through to true.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before requestRebind() runs outside the lock.
            this.dirtyFlags = 0x1L;
        }
        // requestRebind() schedules executeBindings(), which sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
