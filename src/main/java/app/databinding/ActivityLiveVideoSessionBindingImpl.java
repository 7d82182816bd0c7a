/*
 * Binds a screen's view tree to typed fields. mapBindings fills a 28-slot array from the root
 * using INCLUDES and VIEWS_WITH_IDS, and the private constructor hands each slot to the superclass
 * by position. Rebind state lives in dirtyFlags under this object's lock. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also forward to the contained
 * bindings emptyState and replyBar. No variables or observable fields are bound, so a rebind only
 * clears the flags and cascades to those two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public final class ActivityLiveVideoSessionBindingImpl extends ActivityLiveVideoSessionBinding {

    /**
     * Records which layouts are included under which parent slot, sized to the same 28 slots that
     * mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to the array slot its view is stored in; this table supplies slots 5
     * through 27.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-rebind bits; after construction, every method that reads or writes them does so
     * inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // These slot numbers must match the casts in the constructor: slot 4 is read as
        // LayoutScrollButtonsBinding and slot 3 as TopStripBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_scroll_buttons"}, new int[]{4}, new int[]{R.layout.layout_scroll_buttons});
        INCLUDES.setIncludes(2, new String[]{"item_top_strip"}, new int[]{3}, new int[]{R.layout.item_top_strip});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.srlQAComment, 5);
        VIEWS_WITH_IDS.put(R.id.includeVideoView, 6);
        VIEWS_WITH_IDS.put(R.id.youtvid, 7);
        VIEWS_WITH_IDS.put(R.id.progressBg, 8);
        VIEWS_WITH_IDS.put(R.id.ivVideoThumbnail, 9);
        VIEWS_WITH_IDS.put(R.id.cvPlayCTA, 10);
        VIEWS_WITH_IDS.put(R.id.tvArticleTitle, 11);
        VIEWS_WITH_IDS.put(R.id.rlliveNowLottie, 12);
        VIEWS_WITH_IDS.put(R.id.liveNowLottie, 13);
        VIEWS_WITH_IDS.put(R.id.like_view_save_count1, 14);
        VIEWS_WITH_IDS.put(R.id.ivMoreOption, 15);
        VIEWS_WITH_IDS.put(R.id.rlLowerPart, 16);
        VIEWS_WITH_IDS.put(R.id.vRedDot, 17);
        VIEWS_WITH_IDS.put(R.id.tvLowerText, 18);
        VIEWS_WITH_IDS.put(R.id.remindLL, 19);
        VIEWS_WITH_IDS.put(R.id.tvRemindMe, 20);
        VIEWS_WITH_IDS.put(R.id.tvReminderSet, 21);
        VIEWS_WITH_IDS.put(R.id.cvCta, 22);
        VIEWS_WITH_IDS.put(R.id.tvCta, 23);
        VIEWS_WITH_IDS.put(R.id.cvBanner, 24);
        VIEWS_WITH_IDS.put(R.id.ivBanner, 25);
        VIEWS_WITH_IDS.put(R.id.rvFeedComments, 26);
        VIEWS_WITH_IDS.put(R.id.commentBox, 27);
    }

    public ActivityLiveVideoSessionBindingImpl(View root) {
        // mapBindings runs with a null DataBindingComponent, as does the superclass call, and
        // returns the array that the private constructor reads.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each cast must match the view type at that slot in the inflated layout, or construction
     * fails with ClassCastException. Argument order follows the superclass constructor, not slot
     * order: slot 27 is passed first and slot 7 last.
     */
    private ActivityLiveVideoSessionBindingImpl(View root, Object[] b) {
        super(null, root,
                (CommentBox) b[27],
                (CardView) b[24],
                (CardView) b[22],
                (TopStripBinding) b[3],
                (AppCompatImageView) b[25],
                (AppCompatImageView) b[15],
                (ImageView) b[9],
                (LikeViewSaveCountView) b[14],
                (LinearLayout) b[2],
                (RelativeLayout) b[8],
                (ConstraintLayout) b[16],
                (RelativeLayout) b[12],
                (RecyclerView) b[26],
                (LayoutScrollButtonsBinding) b[4],
                (SwipeRefreshLayout) b[5],
                (SocialTextView) b[11],
                (TextView) b[23],
                (TextView) b[18],
                (VectorDrawableTextView) b[20],
                (VectorDrawableTextView) b[21],
                (View) b[17],
                (YouTubePlayerView) b[7]);
        // All bits are set here until invalidateAll() replaces them below.
        this.dirtyFlags = -1L;

        // setContainedBinding links the child to this binding as its container, and is only called
        // when the field is non-null.
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        // Clears the tags on these views after mapBindings has used them to locate the views.
        actionsRow.setTag(null);
        ((RelativeLayout) b[0]).setTag(null);
        ((RelativeLayout) b[1]).setTag(null);
        if (replyBar != null) {
            setContainedBinding(replyBar);
        }
        // invalidateAll() runs last because it calls into emptyState and replyBar, which must already be
        // linked.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidation raised while they
            // execute sets fresh bits instead of being erased.
            dirtyFlags = 0L;
        }
        // This binding evaluates no expressions itself, so executing means running each contained
        // binding in turn.
        executeBindingsOn(emptyState);
        executeBindingsOn(replyBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are asked outside the lock, and either one having pending work makes the
        // answer true.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (replyBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's all-bits value with one bit, which is still nonzero, so
            // hasPendingBindings reports work until executeBindings runs.
            this.dirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        replyBar.invalidateAll();
        // The children are invalidated before the rebind is requested, so when executeBindings
        // cascades to them they also have pending work.
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children observe the same lifecycle owner as this binding.
        emptyState.setLifecycleOwner(lifecycleOwner);
        replyBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value, stores nothing, and returns true.
        return true;
    }
}
