/*
 * Dispatches a tap on a comment row to one of seven static handlers of CommentHolderV2, chosen by
 * the type fixed when the listener is built. Types 0 to 5 each map to one handler for replies,
 * like lists or like pop-ups, and any other value opens the author's profile.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;

public final class CommentClickListener implements android.view.View.OnClickListener {
   // Selects which click handler of the comment holder runs
   public final int type;
   public final CommentHolderV2 holder;
   public final CommonCommentV2 comment;

   public CommentClickListener(CommentHolderV2 holder, CommonCommentV2 comment, int type) {
      this.type = type;
      this.holder = holder;
      this.comment = comment;
   }

   @Override
   public final void onClick(View view) {
      // Every handler gets the holder, the comment captured at construction and the clicked view.
      // The action therefore always concerns the comment the listener was built with.
      switch(this.type) {
      case 0:
         CommentHolderV2.replyToUsernameFromCard(this.holder, this.comment, view);
         break;
      case 1:
         CommentHolderV2.replyToUsernameFromButton(this.holder, this.comment, view);
         break;
      case 2:
         CommentHolderV2.showLikeListFromCount(this.holder, this.comment, view);
         break;
      case 3:
         CommentHolderV2.showLikesFromCount(this.holder, this.comment, view);
         break;
      case 4:
         CommentHolderV2.showLikePopUpFromAvatar(this.holder, this.comment, view);
         break;
      case 5:
         CommentHolderV2.showLikePopUpFromLikes(this.holder, this.comment, view);
         break;
      default:
         CommentHolderV2.openAuthorProfile(this.holder, this.comment, view);
      }

   }
}
