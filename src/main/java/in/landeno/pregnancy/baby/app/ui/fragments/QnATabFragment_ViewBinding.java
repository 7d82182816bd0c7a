/*
 * Connects QnATabFragment to its inflated layout: the constructor looks up fourteen views in
 * source and assigns them to the fragment's fields, and unbind sets the same fourteen back to
 * null. Ids come either as R.id constants or as literal integers; both go through the same
 * required lookup and type check, which throw when a view is missing or of another class. The
 * toolbar field is not among them; QnATabFragment finds it itself in initViews.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

public class QnATabFragment_ViewBinding implements Unbinder {
    public QnATabFragment target;

    public QnATabFragment_ViewBinding(QnATabFragment target, View source) {
        // target is stored so unbind knows which fragment to clear; it stays non-null until then.
        this.target = target;

        // Each line needs the view to exist under source and to be an instance of the given class;
        // the first one that fails throws, leaving later fields unassigned.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131367942, "field 'viewPager'"), 2131367942, "field 'viewPager'", CustomViewPager.class);
        target.tlRecommended = Utils.castView(Utils.findRequiredView(source, R.id.tlRecommended, "field 'tlRecommended'"), R.id.tlRecommended, "field 'tlRecommended'", TabLayout.class);
        target.app_bar = Utils.castView(Utils.findRequiredView(source, 2131361958, "field 'app_bar'"), 2131361958, "field 'app_bar'", AppBarLayout.class);
        target.tvFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'"), R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'", TextView.class);
        target.cvFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.cvFollowUnfollow, "field 'cvFollowUnfollow'"), R.id.cvFollowUnfollow, "field 'cvFollowUnfollow'", CardView.class);
        target.clQnA = Utils.castView(Utils.findRequiredView(source, R.id.clQnA, "field 'clQnA'"), R.id.clQnA, "field 'clQnA'", CoordinatorLayout.class);
        target.tvContentCount = Utils.castView(Utils.findRequiredView(source, R.id.tvContentCount, "field 'tvContentCount'"), R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, 2131366800, "field 'tvDescription'"), 2131366800, "field 'tvDescription'", TextView.class);
        target.pbFollow = Utils.castView(Utils.findRequiredView(source, R.id.pbFollow, "field 'pbFollow'"), R.id.pbFollow, "field 'pbFollow'", ProgressBar.class);
        target.ivBgImage = Utils.castView(Utils.findRequiredView(source, 2131363905, "field 'ivBgImage'"), 2131363905, "field 'ivBgImage'", AppCompatImageView.class);
        target.tvRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.tvRelatedTags, "field 'tvRelatedTags'"), R.id.tvRelatedTags, "field 'tvRelatedTags'", TextView.class);
        target.rvTags = Utils.castView(Utils.findRequiredView(source, 2131366022, "field 'rvTags'"), 2131366022, "field 'rvTags'", RecyclerView.class);
        target.llRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.llRelatedTags, "field 'llRelatedTags'"), R.id.llRelatedTags, "field 'llRelatedTags'", LinearLayout.class);
        target.btnCTA = Utils.castView(Utils.findRequiredView(source, 2131361903, "field 'btnCTA'"), 2131361903, "field 'btnCTA'", Button.class);
    }

    @Override
    public final void unbind() {
        QnATabFragment target = this.target;
        // A null target means unbind has already run; a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy lets the fields be cleared after this.target is dropped.
        this.target = null;

        // After these assignments the fragment's bound view fields stay null until a new binding
        // is constructed, so fragment code that reads them, such as bindTagDetail or the
        // toggleFollow callbacks, needs a live binding.
        target.viewPager = null;
        target.tlRecommended = null;
        target.app_bar = null;
        target.tvFollowUnfollow = null;
        target.cvFollowUnfollow = null;
        target.clQnA = null;
        target.tvContentCount = null;
        target.tvDescription = null;
        target.pbFollow = null;
        target.ivBgImage = null;
        target.tvRelatedTags = null;
        target.rvTags = null;
        target.llRelatedTags = null;
        target.btnCTA = null;
    }
}
