/*
 * Backs the reels item and binds no data variables. A map from view ids to indexes is filled when
 * the class loads. The constructor forwards the binding component, the root and thirty-seven views
 * to the abstract base. A single dirty flag under the instance monitor tracks whether a rebind is
 * pending: invalidateAll() marks it and schedules a rebind, executeBindings() clears it and
 * hasPendingBindings() tests it. onFieldChange() and setVariable() take input without acting on
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import androidx.databinding.DataBindingComponent;

public final class ItemReelsNewBindingImpl extends ItemReelsNewBinding  {

    /**
     * Filled with fifty-seven entries in the static block, mapping view ids to the indexes 1
     * through 57 in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every access inside this class happens under synchronized(this); zero means nothing is
     * pending.
     */
    public long mDirtyFlags;

    static {
        // Indexes follow insertion order here, while SparseIntArray itself keeps its keys sorted
        // by id, not by index.
        sViewsWithIds.put(R.id.playPauseIv, 1);
        sViewsWithIds.put(R.id.playerExo, 2);
        // This entry takes its id from a library's R class rather than the app's, so its value
        // comes from that dependency.
        sViewsWithIds.put(com.razorpay.R.id.image, 3);
        sViewsWithIds.put(R.id.progressNew, 4);
        sViewsWithIds.put(R.id.viewIv, 5);
        sViewsWithIds.put(R.id.viewTv, 6);
        sViewsWithIds.put(R.id.llLike, 7);
        sViewsWithIds.put(R.id.likeIv, 8);
        sViewsWithIds.put(R.id.likeTv, 9);
        sViewsWithIds.put(R.id.llComment, 10);
        sViewsWithIds.put(R.id.commentIv, 11);
        sViewsWithIds.put(R.id.commentTv, 12);
        sViewsWithIds.put(R.id.llShare, 13);
        sViewsWithIds.put(R.id.shareIv, 14);
        sViewsWithIds.put(R.id.shareTv, 15);
        sViewsWithIds.put(R.id.reelHeading, 16);
        sViewsWithIds.put(R.id.bottomMainLL, 17);
        sViewsWithIds.put(R.id.bottomLL, 18);
        sViewsWithIds.put(R.id.bottomnew, 19);
        sViewsWithIds.put(R.id.productSnippetCL, 20);
        sViewsWithIds.put(R.id.cvMain, 21);
        sViewsWithIds.put(R.id.llMainCard, 22);
        sViewsWithIds.put(R.id.iviImage, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.viewOn, 25);
        sViewsWithIds.put(R.id.llProduct, 26);
        sViewsWithIds.put(R.id.tvRating, 27);
        sViewsWithIds.put(R.id.tvRatingCount, 28);
        sViewsWithIds.put(R.id.llCategoryData, 29);
        sViewsWithIds.put(R.id.llProducts, 30);
        sViewsWithIds.put(R.id.tvProductsSold, 31);
        sViewsWithIds.put(R.id.llReviews, 32);
        sViewsWithIds.put(R.id.tvReview, 33);
        sViewsWithIds.put(R.id.llLikeView, 34);
        sViewsWithIds.put(R.id.like_view_save_count_more, 35);
        sViewsWithIds.put(R.id.llCommentNowV2, 36);
        sViewsWithIds.put(R.id.ivCommentIconV2, 37);
        sViewsWithIds.put(R.id.tvCommentCountV2, 38);
        sViewsWithIds.put(R.id.tvCta, 39);
        sViewsWithIds.put(R.id.ivArrow, 40);
        sViewsWithIds.put(R.id.reviewCl, 41);
        sViewsWithIds.put(R.id.reviewTitle, 42);
        sViewsWithIds.put(R.id.reviewBody, 43);
        sViewsWithIds.put(R.id.llKnowMore, 44);
        sViewsWithIds.put(R.id.tvKnowMore, 45);
        sViewsWithIds.put(R.id.custom_rating_bar, 46);
        sViewsWithIds.put(R.id.userRl, 47);
        sViewsWithIds.put(R.id.userImage, 48);
        sViewsWithIds.put(R.id.userName, 49);
        sViewsWithIds.put(R.id.userTitle, 50);
        sViewsWithIds.put(R.id.reviewCv, 51);
        sViewsWithIds.put(R.id.prdsImg, 52);
        sViewsWithIds.put(R.id.animLL, 53);
        sViewsWithIds.put(R.id.animNewLL, 54);
        sViewsWithIds.put(R.id.swipeIv, 55);
        sViewsWithIds.put(R.id.animNewLLWithoutSnippet, 56);
        sViewsWithIds.put(R.id.swipeIvNew, 57);
    }

    /**
     * This constructor never sets mDirtyFlags, so it starts at 0 and hasPendingBindings() reports false until invalidateAll()
     * runs.
     */
    public ItemReelsNewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout ads,
            ConstraintLayout adsCl,
            ConstraintLayout animLL,
                ConstraintLayout animNewLL,
                AppCompatImageView commentIv,
                AppCompatTextView commentTv,
                CustomRatingBar customRatingBar,
                LinearLayout llComment, AppCompatImageView likeIv, ShapeableImageView prdsImg,
                AppCompatImageView shareIv,
                AppCompatTextView shareTv, LinearLayout llLike, LinearLayout llShare, AppCompatImageView playPauseIv,
                PlayerView playerExo,
                AppCompatImageView swipeIv,
                ConstraintLayout swipeIvNew,
                ProgressBar progressNew, TextView reelHeading,
                TextView reviewDetailDesc, ConstraintLayout reviewDetailWithSnippetCl,
            TextView reviewDetailWithSnippetDesc, AppCompatImageView reviewDetailWithSnippetImage, AppCompatImageView reviewDetailWithSnippetImageCrossIcon, AppCompatImageView reviewDetailWithSnippetImageMoreOption, TextView reviewDetailWithSnippetLikeCount, TextView reviewDetailWithSnippetReviewLink, TextView reviewDetailWithSnippetTitle, TextView reviewDetailWithSnippetUser, TextView reviewRdaUserNameRatingUsername, TextView reviewRdaUserNameRatingRating, TextView reviewTv, CircleImageView ridImage, TextView ridUserName, TextView ridUserTitle, AppCompatTextView viewTv) {
        // Arguments are forwarded by position, so each one lands in the base field at the same
        // slot whatever its name here. For example, ads becomes llTop, playPauseIv becomes
        // ivShare, playerExo becomes playerView, reviewTv becomes tvPrice and viewTv becomes
        // tvCta. Types line up slot by slot, so reordering same-typed parameters would compile and
        // swap views.
        super(bindingComponent, root, ads, adsCl, animLL, animNewLL, commentIv, commentTv, customRatingBar, llComment, likeIv, prdsImg, shareIv, shareTv, llLike, llShare, playPauseIv, playerExo, swipeIv, swipeIvNew, progressNew, reelHeading, reviewDetailDesc, reviewDetailWithSnippetCl, reviewDetailWithSnippetDesc, reviewDetailWithSnippetImage, reviewDetailWithSnippetImageCrossIcon, reviewDetailWithSnippetImageMoreOption, reviewDetailWithSnippetLikeCount, reviewDetailWithSnippetReviewLink, reviewDetailWithSnippetTitle, reviewDetailWithSnippetUser, reviewRdaUserNameRatingUsername, reviewRdaUserNameRatingRating, reviewTv, ridImage, ridUserName, ridUserTitle, viewTv);
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        // Clearing happens under the same lock that invalidateAll() and hasPendingBindings() use, so it cannot interleave with
        // a concurrent mark or read.
        synchronized(this) {
                mDirtyFlags = 0;
                // Returning from inside the block releases the monitor on exit, exactly as falling
                // off the end would.
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Example: right after construction the flag is 0 and this returns false. After
        // invalidateAll() it is 1, and this returns true until executeBindings() sets it back to
        // 0.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The lock is released before requestRebind() is called, so requestRebind() never runs while this binding's monitor is
     * held.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any other set bits are replaced by 0x1. Only zero
            // versus nonzero matters to hasPendingBindings().
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change needs a rebind; the
        // base declares zero local fields, so no such callback is expected.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId, including ones the layout does not declare, and stores nothing,
        // so every call reports success with no effect on the views.
        return true;
    }
}
