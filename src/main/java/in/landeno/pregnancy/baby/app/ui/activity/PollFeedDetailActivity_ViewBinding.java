/*
 * Binds the views of PollFeedDetailActivity's layout to its fields and routes taps on eight views
 * to its handler methods through debounced ButterKnife listeners. The constructor finds each view
 * by id in source, checks its type and assigns it, and for clickable views it keeps the View in a
 * field of this class. unbind() later nulls the activity's fields and detaches each listener
 * through those kept references. unbind() may run only once after construction.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PollFeedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() nulls it first so that a repeated call
   * hits the null check.
   */
  public PollFeedDetailActivity target;

  // Views that get a click listener here; the listeners are removed again in unbind().
  public View viewScrollUp;

  public View viewScrollDown;

  public View viewClicked;

  public View viewPostQuestion;

  public View viewShare;

  public View viewCopy;

  public View viewSpam;

  public View viewLockPost;

  /**
   * Each findRequiredView call throws if source lacks the id, and each castView call throws on a
   * type mismatch. If one of them throws, the fields and listeners assigned before it stay in
   * place, and no binding object is returned through which to clear them.
   */
  public PollFeedDetailActivity_ViewBinding(final PollFeedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, 2131362596, "field 'commentBox'"), 2131362596, "field 'commentBox'", CommentBox.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, 2131365950, "field 'rvMain'"), 2131365950, "field 'rvMain'", RecyclerView.class);
    // A single lookup feeds both the ivScrollUp field and the scrollUp listener.
    view = Utils.findRequiredView(source, 2131364376, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, 2131364376, "field 'ivScrollUp'", AppCompatImageView.class);
    viewScrollUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.scrollUp();
      }
    });
    // Here scrollDown is bound both as the ivScrollDown field and as a click handler, so the
    // activity can reach the down-arrow view as well as react to it.
    view = Utils.findRequiredView(source, 2131364375, "field 'ivScrollDown' and method 'scrollDown'");
    target.ivScrollDown = Utils.castView(view, 2131364375, "field 'ivScrollDown'", AppCompatImageView.class);
    viewScrollDown = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicks,
    // and that state is shared by every debounced view. A tap on one arrow right after a tap on
    // another arrow is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.scrollDown();
      }
    });
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, 2131366221, "field 'srlQAComment'"), 2131366221, "field 'srlQAComment'", SwipeRefreshLayout.class);
    target.llDeletedPost = Utils.castView(Utils.findRequiredView(source, 2131364554, "field 'llDeletedPost'"), 2131364554, "field 'llDeletedPost'", LinearLayout.class);
    target.rlMainLayout = Utils.castView(Utils.findRequiredView(source, 2131365766, "field 'rlMainLayout'"), 2131365766, "field 'rlMainLayout'", RelativeLayout.class);
    target.tvGoToHome = Utils.castView(Utils.findRequiredView(source, 2131366920, "field 'tvGoToHome'"), 2131366920, "field 'tvGoToHome'", VectorDrawableTextView.class);
    // This view and the ones below are click-only: the activity gets no field for them, so the
    // View is kept in this class just for unbind().
    view = Utils.findRequiredView(source, 2131363129, "method 'clicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clicked();
      }
    });
    view = Utils.findRequiredView(source, 2131367438, "method 'eventPostQuestion'");
    viewPostQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.eventPostQuestion();
      }
    });
    view = Utils.findRequiredView(source, 2131364762, "method 'Share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.Share();
      }
    });
    view = Utils.findRequiredView(source, 2131364536, "method 'copy'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, 2131364744, "method 'eventSpam1'");
    viewSpam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.eventSpam1();
      }
    });
    // lockPostClick is wired only in this binding; it is the eighth listener, and unbind() removes
    // it last.
    view = Utils.findRequiredView(source, 2131367224, "method 'lockPostClick'");
    viewLockPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.lockPostClick();
      }
    });
  }

  @Override
  public final void unbind() {
    PollFeedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to the views of this layout.
    target.commentBox = null;
    target.rvMain = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;
    target.srlQAComment = null;
    target.llDeletedPost = null;
    target.rlMainLayout = null;
    target.tvGoToHome = null;

    // Each listener captures target, so it is removed before the field is dropped; otherwise the
    // view would still reach the activity through it.
    viewScrollUp.setOnClickListener(null);
    viewScrollUp = null;
    viewScrollDown.setOnClickListener(null);
    viewScrollDown = null;
    viewClicked.setOnClickListener(null);
    viewClicked = null;
    viewPostQuestion.setOnClickListener(null);
    viewPostQuestion = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSpam.setOnClickListener(null);
    viewSpam = null;
    viewLockPost.setOnClickListener(null);
    viewLockPost = null;
  }
}
