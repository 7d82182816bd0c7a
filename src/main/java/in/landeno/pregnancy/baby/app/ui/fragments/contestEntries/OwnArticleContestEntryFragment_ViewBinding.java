/*
 * Binds an OwnArticleContestEntryFragment to its inflated layout using ButterKnife. The
 * constructor finds each required view by id under the source view, casts it and assigns it to a
 * fragment field. It also attaches click listeners that forward seven views' clicks to fragment
 * methods. References to the clicked views are held here so unbind can detach their listeners.
 * Unbind nulls the fragment's view fields and these references, and throws if it runs again.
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

public class OwnArticleContestEntryFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, and that null value is what marks the binding as
   * already cleared.
   */
  public OwnArticleContestEntryFragment target;

  /**
   * Each field holds a view that has a listener, including views the fragment itself does not
   * store, so unbind can reach every listener.
   */
  public View viewScrollUp;

  public View viewScrollDown;

  public View viewClicked;

  public View viewPostQuestion;

  public View viewShare;

  public View viewCopy;

  public View viewSpam;

  /**
   * All ids below must exist under source. A missing view or a wrong widget type makes Utils throw
   * IllegalStateException, with the quoted description naming the field or method, so a layout
   * error shows up during binding.
   */
  public OwnArticleContestEntryFragment_ViewBinding(
      final OwnArticleContestEntryFragment target, View source) {
    this.target = target;

    View view;
    target.commentBox = Utils.castView(Utils.findRequiredView(source, 2131362596, "field 'commentBox'"), 2131362596, "field 'commentBox'", CommentBox.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131366460, "field 'toolbar'"), 2131366460, "field 'toolbar'", AppBarLayout.class);
    target.rvMain = Utils.castView(Utils.findRequiredView(source, 2131365950, "field 'rvMain'"), 2131365950, "field 'rvMain'", RecyclerView.class);
    target.srlQAComment = Utils.castView(Utils.findRequiredView(source, 2131366221, "field 'srlQAComment'"), 2131366221, "field 'srlQAComment'", SwipeRefreshLayout.class);
    // This one lookup sets the ivScrollUp field and also serves as the scrollUp click target.
    view = Utils.findRequiredView(source, 2131364376, "field 'ivScrollUp' and method 'scrollUp'");
    target.ivScrollUp = Utils.castView(view, 2131364376, "field 'ivScrollUp'", AppCompatImageView.class);
    viewScrollUp = view;
    // Debounced listener: rapid repeat clicks are suppressed, so scrollUp is not triggered twice
    // by one quick double tap.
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
    // This view is bound only to route its click to clicked(); the fragment does not keep a field
    // for it.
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
    // This click goes to the fragment's eventSpam method.
    view = Utils.findRequiredView(source, 2131364744, "method 'eventSpam'");
    viewSpam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.eventSpam();
      }
    });
  }

  @Override
  public final void unbind() {
    OwnArticleContestEntryFragment target = this.target;
    // A repeat call is rejected here before any state changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a later exception still leaves the binding marked as cleared.
    this.target = null;

    target.commentBox = null;
    target.toolbar = null;
    target.rvMain = null;
    target.srlQAComment = null;
    target.ivScrollUp = null;
    target.ivScrollDown = null;

    // The anonymous listeners capture target, so removing them lets the fragment be released even
    // if these views live on.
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
