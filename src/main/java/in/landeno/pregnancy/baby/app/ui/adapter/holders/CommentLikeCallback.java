/*
 * Defers a like on a comment: when the callback fires, it asks the comment holder to like the
 * stored comment through the binding captured at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import app.databinding.ItemViewCommentV2Binding;
import app.ui.general.Callback;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

public final class CommentLikeCallback implements Callback {
   public final CommentHolderV2 holder;
   public final ItemViewCommentV2Binding binding;
   public final CommonCommentV2 comment;

   public CommentLikeCallback(CommentHolderV2 holder, ItemViewCommentV2Binding binding, CommonCommentV2 comment) {
      this.holder = holder;
      this.binding = binding;
      this.comment = comment;
   }

   @Override
   public final void onUpdate() {
      CommentHolderV2 holder = this.holder;
      ItemViewCommentV2Binding binding = this.binding;
      CommonCommentV2 comment = this.comment;
      // The binding and comment are the ones captured when the callback was made, not whatever the
      // holder shows when onUpdate runs.
      holder.likeComment(binding, comment);
   }
}
