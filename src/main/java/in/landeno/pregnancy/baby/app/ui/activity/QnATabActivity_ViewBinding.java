/*
 * Binds the views of a QnATabActivity layout to that activity's fields and later clears them. The
 * constructor looks up each view id inside the given source view, checks its type and stores it on
 * the target. unbind then drops the target reference and nulls the same fields in the same order.
 * The two calls must pair up: the constructor runs first and unbind runs once, because a second
 * unbind throws. No click listeners are set here, so unbind only nulls fields.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;
import butterknife.internal.Utils;

/**
 * As an Unbinder, it lets whoever holds it undo the whole binding with one unbind call, without
 * knowing which fields were filled.
 */
public class QnATabActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as its marker that the
   * bindings were already cleared.
   */
  public QnATabActivity target;

  /**
   * Every lookup is required. ButterKnife's findRequiredView throws IllegalStateException, naming
   * the quoted field, when source has no view with that id, and castView throws when the view is
   * not of the stated class. Because target is stored before any lookup, a failure partway leaves
   * the earlier fields set on the activity, and no binder is returned to undo them.
   */
  public QnATabActivity_ViewBinding(QnATabActivity target, View source) {
    // Stored first so that unbind can later find the activity whose fields it must null.
    this.target = target;

    // The quoted string only feeds error messages. The id and class arguments are what must match
    // the layout. Assigning target.viewPager from this class requires the field on QnATabActivity
    // to be non-private, since the binder only shares its package.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.tlRecommended = Utils.castView(Utils.findRequiredView(source, R.id.tlRecommended, "field 'tlRecommended'"), R.id.tlRecommended, "field 'tlRecommended'", TabLayout.class);
    target.app_bar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'app_bar'"), R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Follow controls come in three sets: a plain one (cvFollowUnfollow, tvFollowUnfollow,
    // pbFollow), one prefixed New and one prefixed Interest. All three are bound, so every one of
    // their ids must be present in the inflated layout.
    target.tvFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'"), R.id.tvFollowUnfollow, "field 'tvFollowUnfollow'", TextView.class);
    target.cvFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.cvFollowUnfollow, "field 'cvFollowUnfollow'"), R.id.cvFollowUnfollow, "field 'cvFollowUnfollow'", CardView.class);
    target.clQnA = Utils.castView(Utils.findRequiredView(source, R.id.clQnA, "field 'clQnA'"), R.id.clQnA, "field 'clQnA'", CoordinatorLayout.class);
    target.tvContentCount = Utils.castView(Utils.findRequiredView(source, R.id.tvContentCount, "field 'tvContentCount'"), R.id.tvContentCount, "field 'tvContentCount'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.pbFollow = Utils.castView(Utils.findRequiredView(source, R.id.pbFollow, "field 'pbFollow'"), R.id.pbFollow, "field 'pbFollow'", ProgressBar.class);
    target.ivBgImage = Utils.castView(Utils.findRequiredView(source, R.id.ivBgImage, "field 'ivBgImage'"), R.id.ivBgImage, "field 'ivBgImage'", AppCompatImageView.class);
    target.tvRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.tvRelatedTags, "field 'tvRelatedTags'"), R.id.tvRelatedTags, "field 'tvRelatedTags'", TextView.class);
    target.rvTags = Utils.castView(Utils.findRequiredView(source, R.id.rvTags, "field 'rvTags'"), R.id.rvTags, "field 'rvTags'", RecyclerView.class);
    target.llRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.llRelatedTags, "field 'llRelatedTags'"), R.id.llRelatedTags, "field 'llRelatedTags'", LinearLayout.class);
    // btnCTA is bound as a field only. No click listener is attached to it here.
    target.btnCTA = Utils.castView(Utils.findRequiredView(source, R.id.btnCTA, "field 'btnCTA'"), R.id.btnCTA, "field 'btnCTA'", Button.class);
    target.llImageBackground = Utils.castView(Utils.findRequiredView(source, R.id.llImageBackground, "field 'llImageBackground'"), R.id.llImageBackground, "field 'llImageBackground'", LinearLayout.class);
    // Ids prefixed New repeat the plain group's background, image, description, follow card,
    // progress bar and related-tag views, using the same widget types for each.
    target.llNewImageBackground = Utils.castView(Utils.findRequiredView(source, R.id.llNewImageBackground, "field 'llNewImageBackground'"), R.id.llNewImageBackground, "field 'llNewImageBackground'", LinearLayout.class);
    target.ivNewBgImage = Utils.castView(Utils.findRequiredView(source, R.id.ivNewBgImage, "field 'ivNewBgImage'"), R.id.ivNewBgImage, "field 'ivNewBgImage'", AppCompatImageView.class);
    target.tvPostCount = Utils.castView(Utils.findRequiredView(source, R.id.tvPostCount, "field 'tvPostCount'"), R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    target.tvFollowCount = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowCount, "field 'tvFollowCount'"), R.id.tvFollowCount, "field 'tvFollowCount'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvNewDescription, "field 'tvNewDescription'"), R.id.tvNewDescription, "field 'tvNewDescription'", TextView.class);
    target.cvNewFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.cvNewFollowUnfollow, "field 'cvNewFollowUnfollow'"), R.id.cvNewFollowUnfollow, "field 'cvNewFollowUnfollow'", CardView.class);
    target.tvNewFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.tvNewFollowUnfollow, "field 'tvNewFollowUnfollow'"), R.id.tvNewFollowUnfollow, "field 'tvNewFollowUnfollow'", TextView.class);
    target.pbNewFollow = Utils.castView(Utils.findRequiredView(source, R.id.pbNewFollow, "field 'pbNewFollow'"), R.id.pbNewFollow, "field 'pbNewFollow'", ProgressBar.class);
    target.tvNewRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.tvNewRelatedTags, "field 'tvNewRelatedTags'"), R.id.tvNewRelatedTags, "field 'tvNewRelatedTags'", TextView.class);
    target.rvNewTags = Utils.castView(Utils.findRequiredView(source, R.id.rvNewTags, "field 'rvNewTags'"), R.id.rvNewTags, "field 'rvNewTags'", RecyclerView.class);
    target.llNewRelatedTags = Utils.castView(Utils.findRequiredView(source, R.id.llNewRelatedTags, "field 'llNewRelatedTags'"), R.id.llNewRelatedTags, "field 'llNewRelatedTags'", LinearLayout.class);
    // Typed FloatingActionButton, so the layout's view with this id must be that class or a
    // subclass, or castView throws.
    target.fabAsk = Utils.castView(Utils.findRequiredView(source, R.id.fabAsk, "field 'fabAsk'"), R.id.fabAsk, "field 'fabAsk'", FloatingActionButton.class);
    // The Interest-prefixed ids form a third copy with their own title, description, follower and
    // post counts and follow controls, but with no related-tag views.
    target.llInterestImageBackground = Utils.castView(Utils.findRequiredView(source, R.id.llInterestImageBackground, "field 'llInterestImageBackground'"), R.id.llInterestImageBackground, "field 'llInterestImageBackground'", LinearLayout.class);
    target.ivInterestBgImage = Utils.castView(Utils.findRequiredView(source, R.id.ivInterestBgImage, "field 'ivInterestBgImage'"), R.id.ivInterestBgImage, "field 'ivInterestBgImage'", AppCompatImageView.class);
    target.tvInterestTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvInterestTitle, "field 'tvInterestTitle'"), R.id.tvInterestTitle, "field 'tvInterestTitle'", TextView.class);
    target.tvInterestDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvInterestDescription, "field 'tvInterestDescription'"), R.id.tvInterestDescription, "field 'tvInterestDescription'", TextView.class);
    target.tvInterestFollowCount = Utils.castView(Utils.findRequiredView(source, R.id.tvInterestFollowCount, "field 'tvInterestFollowCount'"), R.id.tvInterestFollowCount, "field 'tvInterestFollowCount'", TextView.class);
    target.tvInterestPostCount = Utils.castView(Utils.findRequiredView(source, R.id.tvInterestPostCount, "field 'tvInterestPostCount'"), R.id.tvInterestPostCount, "field 'tvInterestPostCount'", TextView.class);
    target.cvInterestFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.cvInterestFollowUnfollow, "field 'cvInterestFollowUnfollow'"), R.id.cvInterestFollowUnfollow, "field 'cvInterestFollowUnfollow'", CardView.class);
    target.tvInterestFollowUnfollow = Utils.castView(Utils.findRequiredView(source, R.id.tvInterestFollowUnfollow, "field 'tvInterestFollowUnfollow'"), R.id.tvInterestFollowUnfollow, "field 'tvInterestFollowUnfollow'", TextView.class);
    target.pbInterestFollow = Utils.castView(Utils.findRequiredView(source, R.id.pbInterestFollow, "field 'pbInterestFollow'"), R.id.pbInterestFollow, "field 'pbInterestFollow'", ProgressBar.class);
    target.tvViewAll = Utils.castView(Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll'"), R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    // Despite its prefix, clTopContributors is cast to LinearLayout, so the layout must use a
    // LinearLayout or subclass for this id.
    target.clTopContributors = Utils.castView(Utils.findRequiredView(source, R.id.clTopContributors, "field 'clTopContributors'"), R.id.clTopContributors, "field 'clTopContributors'", LinearLayout.class);
    target.rvTopContributor = Utils.castView(Utils.findRequiredView(source, R.id.rvTopContributor, "field 'rvTopContributor'"), R.id.rvTopContributor, "field 'rvTopContributor'", RecyclerView.class);
    target.llFollowers = Utils.castView(Utils.findRequiredView(source, R.id.llFollowers, "field 'llFollowers'"), R.id.llFollowers, "field 'llFollowers'", LinearLayout.class);
    target.llPosts = Utils.castView(Utils.findRequiredView(source, R.id.llPosts, "field 'llPosts'"), R.id.llPosts, "field 'llPosts'", LinearLayout.class);
    // No castView here: the field takes the found view as a plain View, so any widget class with
    // this id is accepted.
    target.viewFollowSeparator = Utils.findRequiredView(source, R.id.viewFollowSeparator, "field 'viewFollowSeparator'");
    target.tvTopContributor = Utils.castView(Utils.findRequiredView(source, R.id.tvTopContributor, "field 'tvTopContributor'"), R.id.tvTopContributor, "field 'tvTopContributor'", TextView.class);
    target.rlLoader = Utils.castView(Utils.findRequiredView(source, R.id.rlLoader, "field 'rlLoader'"), R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    // The P2m-prefixed card group is bound last. cvP2mCta and tvP2mCta get no listeners here
    // either.
    target.cvP2m = Utils.castView(Utils.findRequiredView(source, R.id.cvP2m, "field 'cvP2m'"), R.id.cvP2m, "field 'cvP2m'", CardView.class);
    target.ivP2mBgImage = Utils.castView(Utils.findRequiredView(source, R.id.ivP2mBgImage, "field 'ivP2mBgImage'"), R.id.ivP2mBgImage, "field 'ivP2mBgImage'", AppCompatImageView.class);
    target.ivP2mImg = Utils.castView(Utils.findRequiredView(source, R.id.ivP2mImg, "field 'ivP2mImg'"), R.id.ivP2mImg, "field 'ivP2mImg'", AppCompatImageView.class);
    target.tvP2mTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvP2mTitle, "field 'tvP2mTitle'"), R.id.tvP2mTitle, "field 'tvP2mTitle'", TextView.class);
    target.tvP2mSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.tvP2mSubtitle, "field 'tvP2mSubtitle'"), R.id.tvP2mSubtitle, "field 'tvP2mSubtitle'", TextView.class);
    target.cvP2mCta = Utils.castView(Utils.findRequiredView(source, R.id.cvP2mCta, "field 'cvP2mCta'"), R.id.cvP2mCta, "field 'cvP2mCta'", CardView.class);
    target.tvP2mCta = Utils.castView(Utils.findRequiredView(source, R.id.tvP2mCta, "field 'tvP2mCta'"), R.id.tvP2mCta, "field 'tvP2mCta'", TextView.class);
  }

  /**
   * Intended to run once per binding. It changes only the activity's references to views, not the
   * view hierarchy itself.
   */
  @Override
  public final void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still reach the
    // activity.
    QnATabActivity target = this.target;
    // Guards against a repeated call. After a first unbind, this.target is null, so a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared so the binder stops holding the activity; together with the nulled fields this
    // removes both directions of reference.
    this.target = null;

    // Each field nulled here should match one set in the constructor. A field bound there but left
    // out here keeps its view referenced from the activity after unbind.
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
    target.llImageBackground = null;
    target.llNewImageBackground = null;
    target.ivNewBgImage = null;
    target.tvPostCount = null;
    target.tvFollowCount = null;
    target.tvTitle = null;
    target.tvNewDescription = null;
    target.cvNewFollowUnfollow = null;
    target.tvNewFollowUnfollow = null;
    target.pbNewFollow = null;
    target.tvNewRelatedTags = null;
    target.rvNewTags = null;
    target.llNewRelatedTags = null;
    target.fabAsk = null;
    target.llInterestImageBackground = null;
    target.ivInterestBgImage = null;
    target.tvInterestTitle = null;
    target.tvInterestDescription = null;
    target.tvInterestFollowCount = null;
    target.tvInterestPostCount = null;
    target.cvInterestFollowUnfollow = null;
    target.tvInterestFollowUnfollow = null;
    target.pbInterestFollow = null;
    target.tvViewAll = null;
    target.clTopContributors = null;
    target.rvTopContributor = null;
    target.llFollowers = null;
    target.llPosts = null;
    // Cleared like the cast fields, since the declared type makes no difference to releasing the
    // reference.
    target.viewFollowSeparator = null;
    target.tvTopContributor = null;
    target.rlLoader = null;
    target.cvP2m = null;
    target.ivP2mBgImage = null;
    target.ivP2mImg = null;
    target.tvP2mTitle = null;
    target.tvP2mSubtitle = null;
    target.cvP2mCta = null;
    // From here on, the activity holds no bound views, and any code that reads these fields
    // afterwards gets null.
    target.tvP2mCta = null;
  }
}
