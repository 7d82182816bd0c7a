/*
 * Concrete binding for a large feed card layout. It lists fifty-one view ids with their indexes
 * and tracks one dirty flag, but binds no expressions. The static block creates the table and then
 * fills it through initializeViewMappings(). At run time invalidateAll() sets dirtyFlags and
 * requests a rebind, and the rebind calls executeBindings(), which zeroes the flag.
 * hasPendingBindings() reports whether the flag is non-zero, and each access to it holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

/**
 * Binding implementation for a feed card layout with video, product, category,
 * reaction and like sections.
 *
 * @see YoutubePlayerViewBinding
 */
public final class YoutubePlayerViewBindingImpl extends YoutubePlayerViewBinding {

  /**
   * Despite the name, keys are view ids and values are indexes, 1 to 51 in put order. Index 0 is
   * never assigned.
   */
  public static final SparseIntArray viewIdsByIndex;

  static {
    viewIdsByIndex = new SparseIntArray();
    // Must follow the assignment above: the helper writes into viewIdsByIndex, which would still
    // be null if the helper ran first.
    initializeViewMappings();
  }

  /** Pending-rebind flags; zero when no rebind is pending. */
  public long dirtyFlags;

  /**
   * Maps each view resource id to its index in the bindings array.
   */
  private static void initializeViewMappings() {
    // Every key but one comes from the app's R class.
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.titlell, 1);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.titleCl, 2);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.tv_title, 3);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivTitleDegreeIcon, 4);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 5);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.mainCard, 6);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.clVideo, 7);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.youTubePlayerView, 8);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivVideoThumbnail, 9);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.cvPlayCTA, 10);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.pbVideo, 11);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivMuteUnmute, 12);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.reactionView, 13);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.clMainProd, 14);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.cvProdIMg, 15);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.prodImg, 16);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.prodName, 17);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivArrow, 18);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.clPrice, 19);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.amountTv, 20);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.actualTv, 21);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.discountTV, 22);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.clMainCat, 23);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.cvCatIMg, 24);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.catImg, 25);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.catName, 26);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.llProductReview, 27);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivProductSold, 28);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.tvProductSold, 29);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.viewLine, 30);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivReviews, 31);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.tvReviews, 32);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.llExplore, 33);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.genericView, 34);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.cvprdImg, 35);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.prodIv, 36);
    // This id is taken from com.razorpay.R, not the app's R. SparseIntArray keeps one index per
    // key, so if this id equalled another id in the list, the later put would replace the earlier
    // index.
    viewIdsByIndex.put(com.razorpay.R.id.title, 37);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.listView, 38);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.llView, 39);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ctaTv, 40);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.stripView, 41);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.titleTv, 42);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.listView1, 43);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.llView1, 44);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.cta1, 45);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.mainLikeCl, 46);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count1, 47);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count1, 48);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.llLike, 49);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.ivLike, 50);
    viewIdsByIndex.put(in.landeno.pregnancy.baby.app.R.id.tvLike, 51);
  }

  /**
   * Takes forty views, listed alphabetically by name rather than by table index. Eleven mapped
   * ids, such as titleCl, clVideo and cvPlayCTA, have no constructor argument.
   */
  public YoutubePlayerViewBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView actualTv,
      TextView amountTv, AppCompatImageView catImg, TextView catName, ConstraintLayout clMainCat,
      ConstraintLayout clMainProd, TextView cta1, TextView ctaTv, ConstraintLayout cvCatIMg,
      TextView discountTv, ConstraintLayout genericView, AppCompatImageView ivArrow,
      ImageView ivLike, AppCompatImageView ivMuteUnmute, AppCompatImageView ivTitleDegreeIcon,
      ImageView ivVideoThumbnail, LikeViewSaveCountView likeViewSaveCount1, LinearLayout listView,
      LinearLayout llExplore, LinearLayout llLike, LinearLayout llLikeViewSaveCount1,
      LinearLayout llProductReview, ConstraintLayout mainCard, ConstraintLayout mainLikeCl,
      ProgressBar pbVideo, AppCompatImageView prodImg, AppCompatImageView prodIv, TextView prodName,
      ReactionView reactionView, ConstraintLayout stripView, AppCompatTextView title,
      LinearLayout titlell, AppCompatTextView titleTv, TextView tvHeading, TextView tvLike,
      TextView tvProductSold, TextView tvReviews, TextView tvTitle, View viewLine,
      YouTubePlayerView youTubePlayerView) {
    // Passes the forty views in the order received, so this list and YoutubePlayerViewBinding's
    // parameter list must change together; many slots share TextView or ConstraintLayout types, so
    // a mismatch still compiles.
    super(_bindingComponent, _root, actualTv, amountTv, catImg, catName, clMainCat, clMainProd, cta1, ctaTv, cvCatIMg, discountTv, genericView, ivArrow, ivLike, ivMuteUnmute, ivTitleDegreeIcon, ivVideoThumbnail, likeViewSaveCount1, listView, llExplore, llLike, llLikeViewSaveCount1, llProductReview, mainCard, mainLikeCl, pbVideo, prodImg, prodIv, prodName, reactionView, stripView, title, titlell, titleTv, tvHeading, tvLike, tvProductSold, tvReviews, tvTitle, viewLine, youTubePlayerView);
  }

  @Override
  public final void executeBindings() {
    // Clears every bit at once. With no expressions bound, there is nothing else to run.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The field has no initializer, so a fresh instance reports false here until invalidateAll() sets a bit.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0 and replaces any earlier value rather than OR-ing into it.
      dirtyFlags = 0x1L;
    }
    // requestRebind() runs after the lock is released, so it never holds this monitor.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observed fields were registered, so no field change can mark this card
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and stores nothing.
    return true;
  }
}
