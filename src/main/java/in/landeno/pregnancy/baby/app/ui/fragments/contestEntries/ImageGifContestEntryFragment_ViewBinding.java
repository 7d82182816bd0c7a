/*
 * Binds an ImageGifContestEntryFragment to its inflated layout using ButterKnife. The constructor
 * finds each required view by resource id under the source view, casts it to the expected widget
 * type and stores it in the fragment's fields. It also puts click listeners on seven views that
 * call fragment methods. The binding keeps its own reference to each clickable view so that unbind
 * can remove those listeners. Unbind clears both sets of references and works only once per
 * binding.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contestEntries;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.CommentBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageGifContestEntryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and click calls; unbind sets this to null and then uses the
   * null value to detect a second call.
   */
  public ImageGifContestEntryFragment target;

  /**
   * Views with listeners are kept here because some of them have no matching fragment field, and
   * unbind needs them to remove the listeners.
   */
  public View viewScrollUp;

  public View viewScrollDown;

  public View viewClicked;

  public View viewPostQuestion;

  public View viewShare;

  public View viewCopy;

  public View viewSpam;

  /**
   * Precondition: source must contain every id used below. findRequiredView throws
   * IllegalStateException with the quoted description when an id is missing, and castView throws
   * when the widget type differs, so a mismatched layout fails here and not on first use.
   */
  public ImageGifContestEntryFragment_ViewBinding(final ImageGifContestEntryFragment target,
      View source) {
    this.target = target;

    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, 2131362596, "field 'commentBox'"), 2131362596, "field 'commentBox'", CommentBox.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131366460, "field 'toolbar'"), 2131366460, "field 'toolbar'", AppBarLayout.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, 2131365950, "field 'rvMain'"), 2131365950, "field 'rvMain'", RecyclerView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, 2131366221, "field 'srlQAComment'"), 2131366221, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // A single lookup serves both the ivScrollUp field and the scrollUp click handler, so the
    // stored field and the listener view are the same object.
    view = Utils.findRequiredView(source, 2131364376, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, 2131364376, "field 'ivScrollUp'", AppCompatImageView.class);
    viewScrollUp = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers scrollUp
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.scrollUp();
      }
    });
    view = Utils.findRequiredView(source, 2131364375, "field 'ivScrollDown' and method 'scrollDown'");
    target.ivScrollDown = Utils.castView(view, 2131364375, "field 'ivScrollDown'", AppCompatImageView.class);
    viewScrollDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.scrollDown();
      }
    });
    // This view is bound only for its click; the fragment gets no field for it, so viewClicked is
    // the only reference kept.
    view = Utils.findRequiredView(source, 2131363129, "method 'clicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.clicked();
      }
    });
    view = Utils.findRequiredView(source, 2131367438, "method 'eventPostQuestion'");
    viewPostQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.eventPostQuestion();
      }
    });
    view = Utils.findRequiredView(source, 2131364762, "method 'Share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.Share();
      }
    });
    view = Utils.findRequiredView(source, 2131364536, "method 'copy'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.copy();
      }
    });
    // This click goes to the fragment's eventSpam1 method.
    view = Utils.findRequiredView(source, 2131364744, "method 'eventSpam1'");
    viewSpam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.eventSpam1();
      }
    });
  }

  @Override
  public final void unbind() {
    ImageGifContestEntryFragment target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even if a later step throws.
    this.target = null;

    target.commentBox = null;
    target.toolbar = null;
    target.rvMain = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable after unbind.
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
  }
}
