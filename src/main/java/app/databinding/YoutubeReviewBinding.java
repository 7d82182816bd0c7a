/*
 * Binds a card that pairs a YouTube player view with image, text, rating-bar and Lottie animation
 * views, passing them all to VideoRatingBinding. The class keeps no data variables: pending work
 * is one flag field, read and written only while holding the instance lock. invalidateAll() marks
 * it and asks for a rebind, executeBindings() clears it without updating any view, and
 * hasPendingBindings() reports whether it is nonzero. setVariable and onFieldChange never bind
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class YoutubeReviewBinding extends VideoRatingBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each of 31 layout resource ids to its own binding slot, numbered 1 through 31 in
    // insertion order; no id maps to slot 0, and adding a view means taking the next free number,
    // 32.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_youtube_footer, 1);
    sViewsWithIds.put(R.id.youtube_player_view, 2);
    sViewsWithIds.put(R.id.ivCross, 3);
    sViewsWithIds.put(R.id.ivReviewThumbnail, 4);
    sViewsWithIds.put(R.id.bottomLL, 5);
    sViewsWithIds.put(R.id.prodCl, 6);
    sViewsWithIds.put(R.id.prdCard, 7);
    sViewsWithIds.put(R.id.prdImg, 8);
    sViewsWithIds.put(R.id.prdName, 9);
    sViewsWithIds.put(R.id.prdPrice, 10);
    sViewsWithIds.put(R.id.prdStrikePrices, 11);
    sViewsWithIds.put(R.id.starRatingLL, 12);
    sViewsWithIds.put(R.id.starRating, 13);
    sViewsWithIds.put(R.id.reviewCl, 14);
    sViewsWithIds.put(R.id.userRl, 15);
    sViewsWithIds.put(R.id.userImage, 16);
    sViewsWithIds.put(R.id.userName, 17);
    sViewsWithIds.put(R.id.userTitle, 18);
    sViewsWithIds.put(R.id.custom_rating_bar, 19);
    sViewsWithIds.put(R.id.reviewTitle, 20);
    sViewsWithIds.put(R.id.reviewBody, 21);
    sViewsWithIds.put(R.id.reviewCv, 22);
    sViewsWithIds.put(R.id.prdsImg, 23);
    sViewsWithIds.put(R.id.llPrice, 24);
    sViewsWithIds.put(R.id.prdStrikePrice, 25);
    sViewsWithIds.put(R.id.prdPrices, 26);
    sViewsWithIds.put(R.id.llKnowMore, 27);
    sViewsWithIds.put(R.id.tvKnowMore, 28);
    sViewsWithIds.put(R.id.swipeCl, 29);
    sViewsWithIds.put(R.id.swipeLL, 30);
    sViewsWithIds.put(R.id.swipe_view, 31);
  }

  /**
   * Zero means no change is pending. hasPendingBindings() returns true for any other value.
   */
  public long mDirtyFlags;

  public YoutubeReviewBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final ConstraintLayout bottomLL, final CustomRatingBar customRatingBar,
      final ImageView ivCross, final ImageView ivReviewThumbnail,
      final LinearLayout llKnowMore, final ConstraintLayout llPrice,
      final ConstraintLayout llYoutubeFooter, final AppCompatImageView prdImg,
      final TextView prdName, final TextView prdPrice, final TextView prdPrices,
      final TextView prdStrikePrice, final TextView prdStrikePrices,
      final AppCompatImageView prdsImg, final ConstraintLayout prodCl,
      final TextView reviewBody, final ConstraintLayout reviewCl, final CardView reviewCv,
      final TextView reviewTitle, final TextView starRating,
      final LinearLayout starRatingLL, final LinearLayout swipeLL,
      final LottieAnimationView swipeView, final CircleImageView userImage,
      final TextView userName, final TextView userTitle,
      final YouTubePlayerView youtubePlayerView) {
    // Stores nothing itself and keeps the superclass's parameter order, so reordering arguments
    // here would swap views of the same type, such as the TextViews, without a compile error.
    super(bindingComponent, root, bottomLL, customRatingBar, ivCross, ivReviewThumbnail, llKnowMore,
    llPrice, llYoutubeFooter, prdImg, prdName, prdPrice, prdPrices, prdStrikePrice,
    prdStrikePrices, prdsImg, prodCl, reviewBody, reviewCl, reviewCv, reviewTitle, starRating,
    starRatingLL, swipeLL, swipeView, userImage, userName, userTitle, youtubePlayerView);
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to the views; clearing the flag is all a rebind does here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, such as the 0x1 left by invalidateAll(), counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any previous value with 0x1 under the lock, then calls requestRebind() outside it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False tells the binding framework that no observed field change needs a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and returns true, but stores nothing, so no variable reaches the
    // views.
    return true;
  }
}
