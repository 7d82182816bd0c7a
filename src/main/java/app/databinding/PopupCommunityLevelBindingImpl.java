/*
 * Resolves a community level pop-up's views from its root into a 10-slot array keyed by viewIdMap.
 * It passes six of them to the superclass, type-checks three others, then tags the root and marks
 * the binding dirty. The dirty flag is set to -1 in the constructor, to 1 by invalidateAll() and
 * back to 0 by executeBindings(). No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class PopupCommunityLevelBindingImpl extends PopupCommunityLevelBinding {
    /**
     * Built in the static block near the end of the class; static initialisation still finishes
     * before the first constructor reads it.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public PopupCommunityLevelBindingImpl(View root) {
        // Ten slots: index 0 for the root plus ids mapped to 1 through 9.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, viewIdMap));
    }

    private PopupCommunityLevelBindingImpl(View root,
                                 Object[] views) {
        // Slots by id: 1 is cv_cross, 3 imgFl, 9 learnTv (cast to CardView), 5 levelImg, 7 levelTv
        // and 4 level_view as a LottieAnimationView.
        super(null, root, (AppCompatImageView) views[1], (FrameLayout) views[3], (CardView) views[9],
                (AppCompatImageView) views[5], (TextView) views[7], (LottieAnimationView) views[4]);
        // Set after super() returns; invalidateAll() at the end of the constructor replaces it
        // with 1.
        dirtyFlags = -1;
        // Mapped views this binding does not keep
        TextView congratsTv = (TextView) views[6];
        CardView cvMainCard = (CardView) views[2];
        TextView guideTv = (TextView) views[8];
        ((ConstraintLayout) views[0]).setTag(null);
        // Slot 0's tag has been cleared, and now the root is tagged with this binding so the
        // binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (PopupCommunityLevelBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (PopupCommunityLevelBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.cv_cross, 1);
        // The local variable only re-reads the static field before each put; each id receives a
        // distinct index from 1 to 9.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.cvMainCard, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.imgFl, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.level_view, 4);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.levelImg, 5);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.congratsTv, 6);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.levelTv, 7);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.guideTv, 8);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.learnTv, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so notifications never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }
}
