/*
 * Connects LiveVideoSessionActivity to its layout. The constructor fills twenty-one view fields by
 * resource id and attaches six click listeners, each constructed with the activity. Three
 * clickable views (ivScrollUp, ivScrollDown, tvRemindMe) are also stored in activity fields. The
 * other three (ivMoreOption, clicked, tvPostQuestion) are reachable only through this binding.
 * unbind nulls the twenty-one activity fields, then detaches all six listeners through the views
 * saved here. It throws IllegalStateException if it is called again.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

public class LiveVideoSessionActivity_ViewBinding implements Unbinder {
  public LiveVideoSessionActivity target;

  /**
   * The clickable views are kept here, not only in the activity, because unbind needs them to
   * clear listeners after the activity's fields are already null. Three of these views have no
   * activity field at all.
   */
  public View scrollUpView;

  public View scrollDownView;

  public View remindMeView;

  public View moreOptionView;

  public View clickedView;

  public View postQuestionView;

  /**
   * Each clickable view is found once and reused. The same View is cast into the activity field,
   * remembered in a binding field and given its listener.
   */
  public LiveVideoSessionActivity_ViewBinding(final LiveVideoSessionActivity target,
      View source) {
    this.target = target;

    // view is reused for every clickable lookup. Its description names both the field and the
    // handler method, so a missing id reports both in the exception message.
    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
    target.rvFeedComments = Utils.castView(Utils.findRequiredView(source, R.id.rvFeedComments, "field 'rvFeedComments'"), R.id.rvFeedComments, "field 'rvFeedComments'", RecyclerView.class);
    target.tvArticleTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvArticleTitle, "field 'tvArticleTitle'"), R.id.tvArticleTitle, "field 'tvArticleTitle'", TextView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, R.id.srlQAComment, "field 'srlQAComment'"), R.id.srlQAComment, "field 'srlQAComment'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivScrollUp, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, R.id.ivScrollUp, "field 'ivScrollUp'", AppCompatImageView.class);
    scrollUpView = view;
    view.setOnClickListener(new ScrollUpClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivScrollDown, "field 'ivScrollDown' and method 'scrollDown'");
    target.ivScrollDown = Utils.castView(view, R.id.ivScrollDown, "field 'ivScrollDown'", AppCompatImageView.class);
    scrollDownView = view;
    view.setOnClickListener(new ScrollDownClickListener(target));
    target.tvReminderSet = Utils.castView(Utils.findRequiredView(source, R.id.tvReminderSet, "field 'tvReminderSet'"), R.id.tvReminderSet, "field 'tvReminderSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRemindMe, "field 'tvRemindMe' and method 'onRemindMe'");
    target.tvRemindMe = Utils.castView(view, R.id.tvRemindMe, "field 'tvRemindMe'", TextView.class);
    remindMeView = view;
    view.setOnClickListener(new RemindMeClickListener(target));
    // vRedDot is stored as a plain View with no castView check, so a view of any class with that
    // id is accepted.
    target.vRedDot = Utils.findRequiredView(source, R.id.vRedDot, "field 'vRedDot'");
    target.rlliveNowLottie = Utils.castView(Utils.findRequiredView(source, R.id.rlliveNowLottie, "field 'rlliveNowLottie'"), R.id.rlliveNowLottie, "field 'rlliveNowLottie'", RelativeLayout.class);
    target.rlLowerPart = Utils.castView(Utils.findRequiredView(source, R.id.rlLowerPart, "field 'rlLowerPart'"), R.id.rlLowerPart, "field 'rlLowerPart'", RelativeLayout.class);
    target.llSaves = Utils.castView(Utils.findRequiredView(source, R.id.ll_saves, "field 'llSaves'"), R.id.ll_saves, "field 'llSaves'", LinearLayout.class);
    target.tvLowerText = Utils.castView(Utils.findRequiredView(source, R.id.tvLowerText, "field 'tvLowerText'"), R.id.tvLowerText, "field 'tvLowerText'", TextView.class);
    // The field name and id differ here: likeViewSaveCountView comes from
    // R.id.like_view_save_count1, and llSaves on the line above comes from R.id.ll_saves.
    target.likeViewSaveCountView = Utils.castView(Utils.findRequiredView(source, R.id.like_view_save_count1, "field 'likeViewSaveCountView'"), R.id.like_view_save_count1, "field 'likeViewSaveCountView'", LikeViewSaveCountView.class);
    target.cvCTa = Utils.castView(Utils.findRequiredView(source, R.id.cvCTa, "field 'cvCTa'"), R.id.cvCTa, "field 'cvCTa'", CardView.class);
    target.tvCta = Utils.castView(Utils.findRequiredView(source, R.id.tvCta, "field 'tvCta'"), R.id.tvCta, "field 'tvCta'", TextView.class);
    target.cvBanner = Utils.castView(Utils.findRequiredView(source, R.id.cvBanner, "field 'cvBanner'"), R.id.cvBanner, "field 'cvBanner'", CardView.class);
    target.ivBanner = Utils.castView(Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner'"), R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    // youtube_player_view is read from R.id.youtvid and must be the android-youtube-player
    // library's YouTubePlayerView, or castView throws.
    target.youtube_player_view = Utils.castView(Utils.findRequiredView(source, R.id.youtvid, "field 'youtube_player_view'"), R.id.youtvid, "field 'youtube_player_view'", YouTubePlayerView.class);
    target.progressBg = Utils.castView(Utils.findRequiredView(source, R.id.progressBg, "field 'progressBg'"), R.id.progressBg, "field 'progressBg'", RelativeLayout.class);
    target.ivVideoThumbnail = Utils.castView(Utils.findRequiredView(source, R.id.ivVideoThumbnail, "field 'ivVideoThumbnail'"), R.id.ivVideoThumbnail, "field 'ivVideoThumbnail'", ImageView.class);
    // The last three lookups bind a handler only. Their views are not stored on the activity, so
    // the binding field is their sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.ivMoreOption, "method 'onMoreOptionClicked'");
    moreOptionView = view;
    view.setOnClickListener(new MoreOptionClickListener(target));
    view = Utils.findRequiredView(source, R.id.clicked, "method 'clicked'");
    clickedView = view;
    view.setOnClickListener(new ClickedListener(target));
    view = Utils.findRequiredView(source, R.id.tvPostQuestion, "method 'eventPostQuestion'");
    postQuestionView = view;
    view.setOnClickListener(new PostQuestionClickListener(target));
  }

  @Override
  public final void unbind() {
    LiveVideoSessionActivity target = this.target;
    // Nulling this.target first makes a second unbind throw here, before it would call
    // setOnClickListener on the view fields that this method sets to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBox = null;
    target.rvFeedComments = null;
    target.tvArticleTitle = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;
    target.tvReminderSet = null;
    target.tvRemindMe = null;
    target.vRedDot = null;
    target.rlliveNowLottie = null;
    target.rlLowerPart = null;
    target.llSaves = null;
    target.tvLowerText = null;
    target.likeViewSaveCountView = null;
    target.cvCTa = null;
    target.tvCta = null;
    target.cvBanner = null;
    target.ivBanner = null;
    target.youtube_player_view = null;
    target.progressBg = null;
    target.ivVideoThumbnail = null;

    // Listeners are removed through the saved views rather than the activity fields nulled above,
    // which also covers the three views with no activity field. Each listener holds the activity,
    // so this drops that reference from the views.
    scrollUpView.setOnClickListener(null);
    scrollUpView = null;
    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
    remindMeView.setOnClickListener(null);
    remindMeView = null;
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
    clickedView.setOnClickListener(null);
    clickedView = null;
    postQuestionView.setOnClickListener(null);
    postQuestionView = null;
  }
}
