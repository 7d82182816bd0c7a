/*
 * Binds the QandAFeedDetailActivity screen's views onto the activity and wires click handlers for
 * scrolling, posting a comment, share, copy, report and the helpful yes/no feedback. The
 * constructor stores looked-up views in activity fields and keeps every clickable view here so a()
 * can detach its listener. Some handlers only forward to an activity method, while others read
 * activity state such as preferences, feedConfig, commonFeed and genericRepost. The yes and no
 * handlers follow one decision: asker feedback goes to the API with 1 or 0, otherwise a feedback
 * analytics event may be logged, and the helpful bar is hidden either way.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;

import lib.app.core.shared.common.main.listeners.FeedHelpfulCallback;
import app.util.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QandAFeedDetailActivity_ViewBinding implements Unbinder {
  /**
   * a() nulls this field, while the handlers use the constructor's target parameter, so clearing
   * it does not change what they reach.
   */
  public QandAFeedDetailActivity target;

  public View ivScrollUpView;

  public View eventPostQuestionView;

  public View shareView;

  public View copyView;

  public View reportView;

  public View scrollDownView;

  public View yesView;

  public View noView;

  /**
   * A missing id makes findRequiredView throw IllegalStateException with the quoted description,
   * and a wrong view class makes castView throw, so the layout must contain every id below.
   */
  public QandAFeedDetailActivity_ViewBinding(QandAFeedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, R.id.rvMain, "field 'rvMain'"), R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rlHelpful = Utils.castView(Utils.findRequiredView(source, R.id.rlHelpful, "field 'rlHelpful'"), R.id.rlHelpful, "field 'rlHelpful'", RelativeLayout.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, R.id.srlQAComment, "field 'srlQAComment'"), R.id.srlQAComment, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // iv_scroll_up is both the ivScrollUp field and a click target, so it is cast and stored on
    // the activity as well as kept here.
    view = Utils.findRequiredView(source, R.id.iv_scroll_up, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, R.id.iv_scroll_up, "field 'ivScrollUp'", AppCompatImageView.class);
    ivScrollUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rvMain.q0(0);
      }
    });
    target.llDeletedPost = Utils.castView(Utils.findRequiredView(source, R.id.llDeletedPost, "field 'llDeletedPost'"), R.id.llDeletedPost, "field 'llDeletedPost'", LinearLayout.class);
    target.rlMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.rlMainLayout, "field 'rlMainLayout'"), R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.tvGoToHome = Utils.castView(Utils.findRequiredView(source, R.id.tvGoToHome, "field 'tvGoToHome'"), R.id.tvGoToHome, "field 'tvGoToHome'", VectorDrawableTextView.class);
    target.tvHelpfulText = Utils.castView(Utils.findRequiredView(source, R.id.tvHelpfulText, "field 'tvHelpfulText'"), R.id.tvHelpfulText, "field 'tvHelpfulText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eventPostQuestion, "method 'eventPostQuestion'");
    eventPostQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        QandAFeedDetailActivity activity = target;
        // The network check comes first. When offline, only a toast appears and no comment is
        // posted.
        if (!CommonUtils.isNetworkConnected(activity)) {
          Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        } else if (activity.preferences.isPostOptionEnabled()) {
          if (!activity.skipPostOption) {
            if (activity.preferences.isPostOptionSelected()) {
              if (!activity.commentBox.isOptionChecked()) {
                activity.preferences.setPostOptionSelected(false);
                activity.preferences.setPostOptionShown(false);
                activity.postComment();
              } else {
                activity.postComment();
              }
            } else {
              activity.postComment();
            }
          } else {
            activity.postComment();
          }
        } else {
          activity.postComment();
        }
      }
    });
    // The share, copy and report handlers only forward to the activity methods Share, copy and
    // eventSpam.
    view = Utils.findRequiredView(source, R.id.shareView, "method 'Share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Share();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopy, "method 'copy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReport, "method 'eventSpam'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eventSpam();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_down, "method 'scrollDown'");
    scrollDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getBottom is the list's bottom edge in pixels relative to its parent, so the value
        // passed depends on layout, not on how many items the list holds.
        RecyclerView rvMain = target.rvMain;
        rvMain.q0(rvMain.getBottom());
      }
    });
    view = Utils.findRequiredView(source, R.id.yesView, "method 'yesClick'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        QandAFeedDetailActivity activity = target;
        CommonFeedV2Outer currentFeed;
        // Asker feedback is chosen only when feedConfig enables it, commonFeed is non-null and its
        // asker key is set. The assignment inside the condition lets the null check and
        // isAsker_key share one read of commonFeed.
        if (activity.feedConfig.isEnable_asker_feedback() && (currentFeed = activity.commonFeed) != null && currentFeed.isAsker_key()) {
          activity.analytics.logFeedEvent("asker_feedback_helpful_yes", activity.commonFeed.getFeedId());
          // Sends 1 for yes; the no handler sends 0 with the same callback type and feed id.
          activity.apiManager.submitAskerFeedback(new FeedHelpfulCallback(activity), activity.commonFeed.getFeedId(), 1);
        } else {
          // Otherwise feedback is logged only if genericRepost exists. When neither case applies,
          // nothing is sent or logged, but the bar is still hidden below.
          GenericRepost repost = activity.genericRepost;
          if (repost != null) {
            // getDeeplink_value() must hold a decimal integer, because Integer.parseInt throws
            // NumberFormatException on anything else. Such a throw would also skip hiding the bar
            // and the toast.
            activity.analytics.logFeedbackEvent("mylosmart_feedback_yes", repost.getCommentId(), Integer.parseInt(activity.genericRepost.getDeeplink_value()));
          }
        }
        // Runs on every path that gets this far, so the helpful bar disappears after a single
        // answer whichever branch ran.
        activity.rlHelpful.setVisibility(View.GONE);
        Toast.makeText(activity, "" + activity.getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show();
      }
    });
    view = Utils.findRequiredView(source, R.id.noView, "method 'noClick'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Mirrors the yes handler, with the no event names and a value of 0.
        QandAFeedDetailActivity activity = target;
        CommonFeedV2Outer currentFeed;
        if (activity.feedConfig.isEnable_asker_feedback() && (currentFeed = activity.commonFeed) != null && currentFeed.isAsker_key()) {
          activity.analytics.logFeedEvent("asker_feedback_helpful_no", activity.commonFeed.getFeedId());
          activity.apiManager.submitAskerFeedback(new FeedHelpfulCallback(activity), activity.commonFeed.getFeedId(), 0);
        } else {
          GenericRepost repost = activity.genericRepost;
          if (repost != null) {
            activity.analytics.logFeedbackEvent("mylosmart_feedback_no", repost.getCommentId(), Integer.parseInt(activity.genericRepost.getDeeplink_value()));
          }
        }
        activity.rlHelpful.setVisibility(View.GONE);
        Toast.makeText(activity, "" + activity.getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Unbinds once. this.target is cleared first so a repeat call throws; then the nine activity
   * view fields are nulled and all eight stored listeners removed.
   */
  @Override
  public void a() {
    QandAFeedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBox = null;
    target.rvMain = null;
    target.rlHelpful = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.llDeletedPost = null;
    target.rlMainLayout = null;
    target.tvGoToHome = null;
    target.tvHelpfulText = null;

    // These references are still set, since only this method clears them and the target check
    // stops it running twice.
    ivScrollUpView.setOnClickListener(null);
    ivScrollUpView = null;
    eventPostQuestionView.setOnClickListener(null);
    eventPostQuestionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
