/*
 * Binds the ContestDetailActivity layout, storing its tab strip, contest list, toolbar title,
 * contest image, progress area, contest button, app bar and follow controls on the activity. The
 * back view's click is forwarded to backPress. Each lookup throws if its view is missing or of the
 * wrong type, so the layout must contain every listed id. unbind nulls all eleven fields and
 * removes the back listener held in view1.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public class ContestDetailActivity_ViewBinding implements Unbinder {
  public ContestDetailActivity target;

  /**
   * Holds the back view, which has no field on the activity, so this is the only reference unbind
   * can use to clear its listener.
   */
  public View view1;

  public ContestDetailActivity_ViewBinding(final ContestDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tlContestDetail = Utils.castView(Utils.findRequiredView(source, R.id.tlContestDetail, "field 'tlContestDetail'"), R.id.tlContestDetail, "field 'tlContestDetail'", TabLayout.class);
    target.rvContestDetails = Utils.castView(Utils.findRequiredView(source, R.id.rvContestDetails, "field 'rvContestDetails'"), R.id.rvContestDetails, "field 'rvContestDetails'", RecyclerView.class);
    target.tvToolbarText = Utils.castView(Utils.findRequiredView(source, R.id.tvToolbarText, "field 'tvToolbarText'"), R.id.tvToolbarText, "field 'tvToolbarText'", AppCompatTextView.class);
    target.ivContestImage = Utils.castView(Utils.findRequiredView(source, R.id.ivContestImage, "field 'ivContestImage'"), R.id.ivContestImage, "field 'ivContestImage'", AppCompatImageView.class);
    // Stored as a plain View with no cast, so any view type at llProgressBar is accepted.
    target.llProgressBar = Utils.findRequiredView(source, R.id.llProgressBar, "field 'llProgressBar'");
    target.btnContest = Utils.castView(Utils.findRequiredView(source, R.id.btnContest, "field 'btnContest'"), R.id.btnContest, "field 'btnContest'", AppCompatButton.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appBarLayout'"), R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'"), R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'", AppCompatTextView.class);
    target.pbFollow = Utils.castView(Utils.findRequiredView(source, R.id.pbFollow, "field 'pbFollow'"), R.id.pbFollow, "field 'pbFollow'", ProgressBar.class);
    // Cast to the circularimageview library's CircularImageView, so the layout must use that class
    // at this id.
    target.ivFollowFollowed = Utils.castView(Utils.findRequiredView(source, R.id.ivFollowFollowed, "field 'ivFollowFollowed'"), R.id.ivFollowFollowed, "field 'ivFollowFollowed'", CircularImageView.class);
    target.llFollowContest = Utils.castView(Utils.findRequiredView(source, R.id.llFollowContest, "field 'llFollowContest'"), R.id.llFollowContest, "field 'llFollowContest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backPress'");
    view1 = view;
    // The listener captures target, so the back view keeps the activity reachable until unbind
    // clears it. Debouncing drops a second tap that arrives before the first click is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  public final void unbind() {
    // Nulls this.target first, so a second unbind throws.
    ContestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlContestDetail = null;
    target.rvContestDetails = null;
    target.tvToolbarText = null;
    target.ivContestImage = null;
    target.llProgressBar = null;
    target.btnContest = null;
    target.appBarLayout = null;
    target.tvFollowUnfollow = null;
    target.pbFollow = null;
    target.ivFollowFollowed = null;
    target.llFollowContest = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
