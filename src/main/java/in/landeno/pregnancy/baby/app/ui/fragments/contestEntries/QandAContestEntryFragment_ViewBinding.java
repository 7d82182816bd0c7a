/*
 * Wires a Q&A contest entry fragment to its layout in the same way: it fills six view fields, of
 * which two also take clicks, and attaches click handlers to eight views in total. The constructor
 * does all lookups and listener attachment in one pass over source, and any missing or wrongly
 * typed view aborts it with an exception. The fragment's handler methods are reached only through
 * these listeners. unbind is the single teardown and clears both the fragment's fields and this
 * object's own view references.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.CommentBox;

public class QandAContestEntryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so that repeated teardown can be
   * detected.
   */
  public QandAContestEntryFragment target;

  /**
   * These eight view fields exist only to reach each listener again in unbind.
   */
  public View scrollUpView;

  public View scrollDownView;

  public View clickedView;

  public View postQuestionView;

  public View shareView;

  public View copyView;

  public View spamView;

  public View lockPostView;

  public QandAContestEntryFragment_ViewBinding(final QandAContestEntryFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails fast: a missing id or a view of another class throws here with the quoted field
    // name in the message.
    target.commentBox = Utils.castView(Utils.findRequiredView(source, R.id.comment_box, "field 'commentBox'"), R.id.comment_box, "field 'commentBox'", CommentBox.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AppBarLayout.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, R.id.rv_main, "field 'rvMain'"), R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, R.id.srl_QA_comment, "field 'srlQAComment'"), R.id.srl_QA_comment, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // The scroll-up view is both a field and a click source, so it is looked up once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.iv_scroll_up, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, R.id.iv_scroll_up, "field 'ivScrollUp'", AppCompatImageView.class);
    scrollUpView = view;
    // Debouncing means two taps landing before the first is re-enabled produce a single scrollUp
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.scrollUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scroll_down, "field 'ivScrollDown' and method 'scrollDown'");
    target.ivScrollDown = Utils.castView(view, R.id.iv_scroll_down, "field 'ivScrollDown'", AppCompatImageView.class);
    scrollDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.scrollDown();
      }
    });
    // No field is assigned, since this view is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.clicked, "method 'clicked'");
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_question_layout, "method 'eventPostQuestion'");
    postQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.eventPostQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'Share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.Share();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'copy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.copy();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSpam, "method 'eventSpam'");
    spamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.eventSpam();
      }
    });
    // Lock-post taps go to lockPostClick; like the others, this listener is removed again in
    // unbind.
    view = Utils.findRequiredView(source, R.id.llLockPost, "method 'lockPostClick'");
    lockPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.lockPostClick();
      }
    });
  }

  @Override
  public final void unbind() {
    QandAContestEntryFragment target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later call fail the guard.
    this.target = null;

    target.commentBox = null;
    target.toolbar = null;
    target.rvMain = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;

    // Detaching the listeners breaks the link from the views back to the fragment held inside each
    // anonymous listener.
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
    lockPostView.setOnClickListener(null);
    lockPostView = null;
  }
}
