/*
 * Binds ImageGifFeedDetailActivity to its layout. Eight views are found by id, cast and stored on
 * the activity, and seven clickable views get listeners that forward to activity methods. Two of
 * them, ivScrollUp and ivScrollDown, are both stored and clickable, so each is looked up once and
 * used for both roles. unbind clears the eight fields, removes each listener and forgets the view
 * it was on, and it throws if called again.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import butterknife.internal.Utils;

public class ImageGifFeedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this null also serves as the guard against unbinding twice.
   */
  public ImageGifFeedDetailActivity target;

  /**
   * Kept only so unbind can detach ScrollUpListener; the other six View fields below play the same
   * role for their listeners.
   */
  public View scrollUpView;

  public View scrollDownView;

  public View clickedView;

  public View postQuestionView;

  public View shareView;

  public View copyView;

  public View spamView;

  public ImageGifFeedDetailActivity_ViewBinding(final ImageGifFeedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view is not of the named class, so construction stops at the first mismatch.
    target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.commentBox, "field 'commentBox'"), R.id.commentBox, "field 'commentBox'", CommentBox.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, R.id.rvMain, "field 'rvMain'"), R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, R.id.srl_QAComments, "field 'srlQAComment'"), R.id.srl_QAComments, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // The description names both the field and the method because this one found view serves both.
    // castView checks its type for the field, while the raw view takes the listener.
    view = Utils.findRequiredView(source, R.id.ivScrollUp, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, R.id.ivScrollUp, "field 'ivScrollUp'", AppCompatImageView.class);
    scrollUpView = view;
    view.setOnClickListener(new ScrollUpListener(target));
    view = Utils.findRequiredView(source, R.id.ivScrollDown, "field 'ivScrollDown' and method 'scrollDown'");
    target.ivScrollDown = Utils.castView(view, R.id.ivScrollDown, "field 'ivScrollDown'", AppCompatImageView.class);
    scrollDownView = view;
    view.setOnClickListener(new ScrollDownListener(target));
    target.llDeletedPost = Utils.castView(Utils.findRequiredView(source, R.id.llDeletedPost, "field 'llDeletedPost'"), R.id.llDeletedPost, "field 'llDeletedPost'", LinearLayout.class);
    target.rlMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.rlMainLayout, "field 'rlMainLayout'"), R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.tvGoToHome = Utils.castView(Utils.findRequiredView(source, R.id.tvGoToHome, "field 'tvGoToHome'"), R.id.tvGoToHome, "field 'tvGoToHome'", VectorDrawableTextView.class);
    // This binding does not store backButton on the activity. Its click reaches clicked through
    // ClickedListener's ImageGifFeedDetailActivity constructor.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'clicked'");
    clickedView = view;
    view.setOnClickListener(new ClickedListener(target));
    // EventPostQuestionListener and EventSpam1Listener extend viewbinding.ClickListener, while the
    // other five listeners here extend DebouncingOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_writeaquestion, "method 'eventPostQuestion'");
    postQuestionView = view;
    view.setOnClickListener(new EventPostQuestionListener(target));
    view = Utils.findRequiredView(source, R.id.share, "method 'Share'");
    shareView = view;
    view.setOnClickListener(new ShareListener(target));
    view = Utils.findRequiredView(source, R.id.copy, "method 'copy'");
    copyView = view;
    view.setOnClickListener(new CopyListener(target));
    view = Utils.findRequiredView(source, R.id.spam1, "method 'eventSpam1'");
    spamView = view;
    view.setOnClickListener(new EventSpam1Listener(target));
  }

  @Override
  public final void unbind() {
    ImageGifFeedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBox = null;
    target.rvMain = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;
    target.llDeletedPost = null;
    target.rlMainLayout = null;
    target.tvGoToHome = null;

    // Detaching each listener stops the view from reaching the activity through it once unbind is
    // done.
    scrollUpView.setOnClickListener(null);
    scrollUpView = null;
    scrollDownView.setOnClickListener(null);
    scrollDownView = null;
    clickedView.setOnClickListener(null);
    clickedView = null;
    postQuestionView.setOnClickListener(null);
    postQuestionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    spamView.setOnClickListener(null);
    spamView = null;
  }
}
