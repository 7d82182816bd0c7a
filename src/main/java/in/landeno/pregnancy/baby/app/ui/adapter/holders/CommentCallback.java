package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import com.like.LikeButton;
import com.like.OnLikeListener;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

/**
 * The like button's listener on a comment row: liking and unliking both go to the row's comment
 * listener, which toggles the like on the server.
 */
public final class CommentCallback implements OnLikeListener {
   public final CommentHolderV2 holder;
   public final CommonCommentV2 comment;

   public CommentCallback(CommentHolderV2 holder, CommonCommentV2 comment) {
      this.holder = holder;
      this.comment = comment;
   }

   @Override
   public void liked(LikeButton likeButton) {
      toggleLike();
   }

   @Override
   public void unLiked(LikeButton likeButton) {
      toggleLike();
   }

   private void toggleLike() {
      if (holder.commentListener != null) {
         holder.commentListener.likeUnlikeComment(holder.getAdapterPosition());
      }
   }
}
