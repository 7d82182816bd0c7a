/*
 * Connects the views of OwnArticleFeedDetailActivityNew's layout to the activity's fields and
 * routes taps on seven views to its handler methods. The constructor does all the work at once: it
 * finds each view in source by id, checks its type through ButterKnife's Utils, stores it on the
 * target and attaches debounced click listeners. unbind() undoes this by nulling the target's view
 * fields and removing every listener. Construction must come first, and unbind() may run only
 * once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OwnArticleFeedDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(); a null value is how a later
   * unbind() call detects that the bindings are already gone.
   */
  public OwnArticleFeedDetailActivityNew target;

  // Views that get a click listener here; the listeners are removed again in unbind().
  public View viewScrollUp;

  public View viewClicked;

  public View viewPostQuestion;

  public View viewShare;

  public View viewCopy;

  public View viewSpam;

  public View viewScrollDown;

  /**
   * Every lookup uses findRequiredView, which throws if source has no view with that id, and
   * castView, which throws if the view is not of the expected class. The layout must therefore
   * contain all of these ids with matching view types. Lookups run in order, so if one throws, the
   * fields and listeners set before it stay on the target.
   */
  public OwnArticleFeedDetailActivityNew_ViewBinding(final OwnArticleFeedDetailActivityNew target,
      View source) {
    this.target = target;

    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, 2131362596, "field 'commentBox'"), 2131362596, "field 'commentBox'", CommentBox.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, 2131365950, "field 'rvMain'"), 2131365950, "field 'rvMain'", RecyclerView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, 2131366221, "field 'srlQAComment'"), 2131366221, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // A single lookup serves both the ivScrollUp field and the scrollUp listener, so the
    // description names both and a failure message points at either use.
    view = Utils.findRequiredView(source, 2131364376, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, 2131364376, "field 'ivScrollUp'", AppCompatImageView.class);
    viewScrollUp = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until the main thread runs its posted re-enable. A fast double tap therefore
    // calls scrollUp() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.scrollUp();
      }
    });
    target.llDeletedPost = Utils.castView(Utils.findRequiredView(source, 2131364554, "field 'llDeletedPost'"), 2131364554, "field 'llDeletedPost'", LinearLayout.class);
    target.rlMainLayout = Utils.castView(Utils.findRequiredView(source, 2131365766, "field 'rlMainLayout'"), 2131365766, "field 'rlMainLayout'", RelativeLayout.class);
    target.tvGoToHome = Utils.castView(Utils.findRequiredView(source, 2131366920, "field 'tvGoToHome'"), 2131366920, "field 'tvGoToHome'", VectorDrawableTextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, 2131367737, "field 'tvTitle'"), 2131367737, "field 'tvTitle'", TextView.class);
    target.clProductSnippet = Utils.castView(Utils.findRequiredView(source, 2131362454, "field 'clProductSnippet'"), 2131362454, "field 'clProductSnippet'", ConstraintLayout.class);
    target.clProductSnippetTemp = Utils.castView(Utils.findRequiredView(source, 2131362455, "field 'clProductSnippetTemp'"), 2131362455, "field 'clProductSnippetTemp'", ConstraintLayout.class);
    target.ivProductImage = Utils.castView(Utils.findRequiredView(source, 2131364183, "field 'ivProductImage'"), 2131364183, "field 'ivProductImage'", ImageView.class);
    target.tvProductText = Utils.castView(Utils.findRequiredView(source, 2131367262, "field 'tvProductText'"), 2131367262, "field 'tvProductText'", TextView.class);
    target.llScrollButtons = Utils.castView(Utils.findRequiredView(source, R.id.llScrollButtons, "field 'llScrollButtons'"), R.id.llScrollButtons, "field 'llScrollButtons'", LinearLayout.class);
    target.viewOnTv = Utils.castView(Utils.findRequiredView(source, 2131367940, "field 'viewOnTv'"), 2131367940, "field 'viewOnTv'", TextView.class);
    // This view is bound only as a click target; the activity gets no field for it, so it is kept
    // here just so unbind() can detach its listener.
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
    // scrollDown is wired only as a click handler here; no ivScrollDown field is assigned on this
    // target, unlike ivScrollUp above.
    view = Utils.findRequiredView(source, 2131364375, "method 'scrollDown'");
    viewScrollDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.scrollDown();
      }
    });
  }

  @Override
  public final void unbind() {
    OwnArticleFeedDetailActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means a repeat call fails at the null check even if
    // a later step here throws.
    this.target = null;

    // Nulling these fields leaves the activity with no references to the views of this layout.
    target.commentBox = null;
    target.rvMain = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.llDeletedPost = null;
    target.rlMainLayout = null;
    target.tvGoToHome = null;
    target.tvTitle = null;
    target.clProductSnippet = null;
    target.clProductSnippetTemp = null;
    target.ivProductImage = null;
    target.tvProductText = null;
    target.llScrollButtons = null;
    target.viewOnTv = null;

    // Each anonymous listener captures the final target parameter, so the listener has to be
    // removed or the view would keep a path back to the activity. This step assumes the
    // constructor finished; a view field that was never set would be null here.
    viewScrollUp.setOnClickListener(null);
    viewScrollUp = null;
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
    viewScrollDown.setOnClickListener(null);
    viewScrollDown = null;
  }
}
