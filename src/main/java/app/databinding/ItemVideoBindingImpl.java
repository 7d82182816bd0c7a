package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

/**
 * This binding receives ready-made views, and its constructor never calls invalidateAll(). So it starts clean,
 * unlike the bindings here that build from a root view.
 */
public final class ItemVideoBindingImpl extends ItemVideoBinding {

    public static final SparseIntArray viewIds;
    /**
     * This field has no initializer, so it defaults to 0. hasPendingBindings() returns false until invalidateAll() sets it to
     * 1.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvVideo, 1);
        viewIds.put(R.id.clVideo, 2);
        viewIds.put(R.id.ivVideoImage, 3);
        viewIds.put(R.id.ivVideoplay, 4);
        viewIds.put(R.id.ivVideoplayNewGeneral, 5);
        viewIds.put(R.id.reactionView, 6);
        viewIds.put(R.id.circularBorderView, 7);
        viewIds.put(R.id.alphalayer, 8);
        viewIds.put(R.id.mainLikeCl, 9);
        viewIds.put(R.id.ll_like_view_save_count1, 10);
        viewIds.put(R.id.like_view_save_count1, 11);
        viewIds.put(R.id.llLike, 12);
        viewIds.put(R.id.ivLike, 13);
        viewIds.put(R.id.tvLike, 14);
    }

    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout containerLayout, CircularBorderView circularBorderView, CardView videoCard, AppCompatImageView videoImage, ImageView playImage, ImageView playImageGeneral, ImageView likeImage, LikeViewSaveCountView likeViewSaveCount, ConstraintLayout likeLayout, ReactionView reactionView, TextView likeText) {
        // Arguments are forwarded by position. Three are ImageViews and two are ConstraintLayouts,
        // so swapping two of them compiles but wires the wrong views.
        super(bindingComponent, root, containerLayout, circularBorderView, videoCard, videoImage, playImage, playImageGeneral, likeImage, likeViewSaveCount, likeLayout, reactionView, likeText);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() reports dirty while requestRebind() runs; executeBindings() zeroes it under the same
            // lock.
            dirtyFlags = 1;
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
