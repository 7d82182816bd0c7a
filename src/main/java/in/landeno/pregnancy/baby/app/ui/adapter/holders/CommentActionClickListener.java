/*
 * Handles three kinds of taps on list holders, with the type set at construction deciding which.
 * The stored holder is cast to the class that type expects, so pairing a type with another holder
 * class throws ClassCastException. Type 0 puts the cursor in the live session comment box, focuses
 * it and shows the keyboard. Type 1 logs and forwards a reply snippet tap, and other types open
 * the repost of a video detail post.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.util3.AppHelpers;

import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;

import java.util.Objects;

public final class CommentActionClickListener implements android.view.View.OnClickListener {
   // 0 focuses the live video comment box, 1 opens a reply snippet, any other value opens a repost
   public final int type;
   public final RecyclerView.ViewHolder viewHolder;

   public CommentActionClickListener(RecyclerView.ViewHolder viewHolder, int type) {
      this.type = type;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      int replySnippetId;
      if(type != 0) {
         VideoDetailLikeViewShareHolder videoHolder;
         if(type != 1) {
            // The repost opens with the holder's context, the outer feed's repost data, the
            // analytics helper and the inner feed's id.
            videoHolder = (VideoDetailLikeViewShareHolder)this.viewHolder;
            AppHelpers.openRepostFromCommunity(videoHolder.itemView.getContext(), videoHolder.commonFeedV2Outer.getGeneric_repost(), videoHolder.firebaseAnalyticsUtil, videoHolder.commonFeedV2.getFeedId());
         } else {
            CommentHolderV2 commentHolder = (CommentHolderV2)this.viewHolder;
            // Without a reply listener nothing happens, not even the analytics event.
            if(commentHolder.onCommentReplyViewClickListener != null) {
               FirebaseAnalyticsUtil analyticsUtil = commentHolder.firebaseAnalyticsUtil;
               replySnippetId = commentHolder.commonCommentV2.getReply_snippet().getId();
               AnalyticsTracker tracker = (AnalyticsTracker)analyticsUtil;
               Bundle bundle = tracker.buildBaseBundle();
               bundle.putInt("comment_id", replySnippetId);
               tracker.sendEvent(bundle, "clicked_reply_snippet");
               // The event carries the snippet's id as "comment_id" and is sent before the
               // listener receives the snippet.
               commentHolder.onCommentReplyViewClickListener.onCommentReplyClicked(commentHolder.commonCommentV2.getReply_snippet());
            }
         }
      } else {
         AskQuestionInLiveVideoHolder questionHolder = (AskQuestionInLiveVideoHolder)this.viewHolder;
         // The activity is found from the view's context and must be a LiveVideoSessionActivity.
         // requireNonNull throws NullPointerException when no activity is found.
         Activity activity = HomeCardUtils.getActivityFromContext(questionHolder.binding.textView.getContext());
         Objects.requireNonNull(activity);
         EditText etComment = ((LiveVideoSessionActivity)activity).binding.commentBox.getEtComment();
         Activity selectionActivity = HomeCardUtils.getActivityFromContext(questionHolder.binding.constraintLayout.getContext());
         Objects.requireNonNull(selectionActivity);
         // The cursor index is the length of the trimmed text. For "hi  " the cursor lands at 2,
         // before the trailing spaces, which stay in the box.
         etComment.setSelection(((LiveVideoSessionActivity)selectionActivity).binding.commentBox.getEtComment().getText().toString().trim().length());
         ((LiveVideoSessionActivity)activity).binding.commentBox.getEtComment().requestFocus();
         InputMethodManager inputMethodManager = (InputMethodManager)questionHolder.binding.textView.getContext().getSystemService("input_method");
         if(inputMethodManager != null) {
            // Flag 1 is SHOW_IMPLICIT, and the keyboard is toggled only when the input method
            // service is available.
            inputMethodManager.toggleSoftInput(1, 0);
         }
      }

   }
}
