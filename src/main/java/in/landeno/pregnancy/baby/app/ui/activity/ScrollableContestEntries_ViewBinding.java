/*
 * Connects a ScrollableContestEntries screen to its inflated layout. The constructor finds each
 * required view by ID in source, casts it and stores it in a field of the target, then wires the
 * back, left and right arrows to their listener classes. unbind reverses this: it nulls the
 * target's view fields and detaches the three listeners. Every listed ID must be present in source
 * when the constructor runs, and unbind may run only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class ScrollableContestEntries_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  public ScrollableContestEntries target;

  /**
   * These are the views that received a click listener. They are kept so that unbind can detach
   * the listeners without looking the views up again.
   */
  public View ivBackView;

  public View ivLeftView;

  public View ivRightView;

  public ScrollableContestEntries_ViewBinding(final ScrollableContestEntries target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, when the ID is
    // absent from source. castView throws when the view is not a CoordinatorLayout. The quoted
    // text is used only in those messages.
    target.clActivityWeeklyMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.clActivityWeeklyMainLayout, "field 'clActivityWeeklyMainLayout'"), R.id.clActivityWeeklyMainLayout, "field 'clActivityWeeklyMainLayout'", CoordinatorLayout.class);
    target.viewPagerContest = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerContestScroll, "field 'viewPagerContest'"), R.id.viewPagerContestScroll, "field 'viewPagerContest'", ViewPager.class);
    // One lookup serves as the ivBack field, the saved reference for unbind and the source of
    // back() clicks.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ScrollableContestEntriesBackClickListener(target));
    target.tvContestName = Utils.castView(Utils.findRequiredView(source, R.id.tvContestName, "field 'tvContestName'"), R.id.tvContestName, "field 'tvContestName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'leftMove'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", AppCompatImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new ScrollableContestEntriesLeftClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'rightMove'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", AppCompatImageView.class);
    ivRightView = view;
    view.setOnClickListener(new ScrollableContestEntriesRightClickListener(target));
    target.tvEntryNo = Utils.castView(Utils.findRequiredView(source, R.id.tvEntryNo, "field 'tvEntryNo'"), R.id.tvEntryNo, "field 'tvEntryNo'", TextView.class);
    target.llShare = Utils.castView(Utils.findRequiredView(source, R.id.llShare, "field 'llShare'"), R.id.llShare, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ScrollableContestEntries target = this.target;
    // A second call fails here, because the first call set this.target to null before it cleared
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clActivityWeeklyMainLayout = null;
    target.viewPagerContest = null;
    target.ivBack = null;
    target.tvContestName = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvEntryNo = null;
    target.llShare = null;

    // Each listener holds the target in a final field, so removing the listeners ends the views'
    // references to the screen.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
