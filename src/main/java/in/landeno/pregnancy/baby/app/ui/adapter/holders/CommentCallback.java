package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import com.like.OnLikeListener;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

/**
 * Keeps the holder and comment for the comment options callback. It declares no members of its
 * own.
 */
public final class CommentCallback implements OnLikeListener {
   public final CommentHolderV2 holder;
   public final CommonCommentV2 comment;

   public CommentCallback(CommentHolderV2 holder, CommonCommentV2 comment) {
      this.holder = holder;
      this.comment = comment;
   }
}
