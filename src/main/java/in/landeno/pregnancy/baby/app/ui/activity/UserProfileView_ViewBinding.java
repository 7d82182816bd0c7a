/*
 * Binds the user profile screen. The constructor finds each view by id under the given root, casts
 * it, and stores it in a UserProfileView field. For nine clickable views, it also keeps the raw
 * View in this object and attaches a debounced listener that calls back into the profile view.
 * unbind reverses this: it clears the target, nulls every field the constructor assigned, and
 * detaches the nine listeners, and any call after the first throws. All of these listeners share
 * Butter Knife's static enabled flag, so one tap briefly blocks taps on the others until the main
 * thread re-enables clicks.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public class UserProfileView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads it to decide between
     * clearing and throwing.
     */
    public UserProfileView target;
    /**
     * These nine views are kept only so unbind can remove their click listeners; each must be
     * non-null when unbind runs, since unbind calls setOnClickListener on every one without a
     * check.
     */
    public View picView;
    public View progressBarView;
    public View editProfileView;
    public View backView;
    public View communityLockFollowView;
    public View ellipsesView;
    public View followersView;
    public View followingView;
    public View viewAllView;

    /**
     * All lookups run eagerly in this order. The first id missing under view, or a view not of the
     * requested class, makes Butter Knife's Utils throw an IllegalStateException naming the quoted
     * field or method. Fields assigned before that point stay set on the profile view, and no
     * binding object is returned to unbind them.
     */
    public UserProfileView_ViewBinding(final UserProfileView userProfileView, View view) {
        this.target = userProfileView;
        userProfileView.tvUsername = Utils.castView(Utils.findRequiredView(view, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'", TextView.class);
        // The description names both the field and the handler because this one view serves both;
        // the text only shows up in the exception if the id is absent.
        View pic = Utils.findRequiredView(view, R.id.pic, "field 'pic' and method 'picClick'");
        userProfileView.pic = Utils.castView(pic, R.id.pic, "field 'pic'", CircleImageView.class);
        // Kept so that unbind can detach the listener set on the next line; the same pattern
        // repeats for each clickable view below.
        this.picView = pic;
        pic.setOnClickListener(new PicClickListener(userProfileView));
        userProfileView.tvBio = Utils.castView(Utils.findRequiredView(view, R.id.tvBio, "field 'tvBio'"), R.id.tvBio, "field 'tvBio'", TextView.class);
        userProfileView.tvStage = Utils.castView(Utils.findRequiredView(view, R.id.tv_stage, "field 'tvStage'"), R.id.tv_stage, "field 'tvStage'", TextView.class);
        userProfileView.tvMemberSince = Utils.castView(Utils.findRequiredView(view, R.id.tv_member_since, "field 'tvMemberSince'"), R.id.tv_member_since, "field 'tvMemberSince'", TextView.class);
        userProfileView.ivEllipseSettings = Utils.castView(Utils.findRequiredView(view, R.id.ivEllipseSettings, "field 'ivEllipseSettings'"), R.id.ivEllipseSettings, "field 'ivEllipseSettings'", AppCompatImageView.class);
        userProfileView.ivBabyImage1 = Utils.castView(Utils.findRequiredView(view, R.id.ivBabyImage1, "field 'ivBabyImage1'"), R.id.ivBabyImage1, "field 'ivBabyImage1'", AppCompatImageView.class);
        // Whatever view carries this id under view must be a LinearLayout, because castView checks
        // the class before it is stored in llProgressBar.
        View progressBar = Utils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'llProgressBar' and method 'progressbarClick'");
        userProfileView.llProgressBar = Utils.castView(progressBar, com.facebook.R.id.progress_bar, "field 'llProgressBar'", LinearLayout.class);
        this.progressBarView = progressBar;
        progressBar.setOnClickListener(new ProgressBarClickListener(userProfileView));
        userProfileView.tvChangeStage = Utils.castView(Utils.findRequiredView(view, R.id.tvChangeStage, "field 'tvChangeStage'"), R.id.tvChangeStage, "field 'tvChangeStage'", TextView.class);
        // Taps on tvEditProfile are routed to tvFollow through FollowClickListener, as the
        // description string also records. The view must be a VectorDrawableTextView.
        View editProfile = Utils.findRequiredView(view, R.id.tvEditProfile, "field 'tvEditProfile' and method 'tvFollow'");
        userProfileView.tvEditProfile = Utils.castView(editProfile, R.id.tvEditProfile, "field 'tvEditProfile'", VectorDrawableTextView.class);
        this.editProfileView = editProfile;
        editProfile.setOnClickListener(new FollowClickListener(userProfileView));
        userProfileView.tvFollowers = Utils.castView(Utils.findRequiredView(view, R.id.tvFollowers, "field 'tvFollowers'"), R.id.tvFollowers, "field 'tvFollowers'", TextView.class);
        userProfileView.tvFollowersValue = Utils.castView(Utils.findRequiredView(view, R.id.tvFollowersValue, "field 'tvFollowersValue'"), R.id.tvFollowersValue, "field 'tvFollowersValue'", TextView.class);
        userProfileView.tvFollowing = Utils.castView(Utils.findRequiredView(view, R.id.tvFollowing, "field 'tvFollowing'"), R.id.tvFollowing, "field 'tvFollowing'", TextView.class);
        userProfileView.tvFollowingValue = Utils.castView(Utils.findRequiredView(view, R.id.tvFollowingValue, "field 'tvFollowingValue'"), R.id.tvFollowingValue, "field 'tvFollowingValue'", TextView.class);
        userProfileView.tvLastSeen = Utils.castView(Utils.findRequiredView(view, R.id.tvLastSeen, "field 'tvLastSeen'"), R.id.tvLastSeen, "field 'tvLastSeen'", TextView.class);
        userProfileView.tlUserCommunity = Utils.castView(Utils.findRequiredView(view, R.id.tlUserCommunity, "field 'tlUserCommunity'"), R.id.tlUserCommunity, "field 'tlUserCommunity'", TabLayout.class);
        userProfileView.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
        userProfileView.llFollowFollowing = Utils.castView(Utils.findRequiredView(view, R.id.llFollowFollowing, "field 'llFollowFollowing'"), R.id.llFollowFollowing, "field 'llFollowFollowing'", LinearLayout.class);
        // ivBack's listener is a BackClickListener built from the profile view; the description
        // string names back as its handler.
        View back = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'back'");
        userProfileView.ivBack = Utils.castView(back, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        this.backView = back;
        back.setOnClickListener(new BackClickListener(userProfileView));
        userProfileView.nsvCommunityLock = Utils.castView(Utils.findRequiredView(view, R.id.nsv_CommunityLock, "field 'nsvCommunityLock'"), R.id.nsv_CommunityLock, "field 'nsvCommunityLock'", NestedScrollView.class);
        userProfileView.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View communityLockFollow = Utils.findRequiredView(view, R.id.tvCommunityLockFollow, "field 'tvCommunityLockFollow' and method 'communityLockFollow'");
        userProfileView.tvCommunityLockFollow = Utils.castView(communityLockFollow, R.id.tvCommunityLockFollow, "field 'tvCommunityLockFollow'", TextView.class);
        this.communityLockFollowView = communityLockFollow;
        communityLockFollow.setOnClickListener(new CommunityLockFollowClickListener(userProfileView));
        userProfileView.tvCommunityLockText = Utils.castView(Utils.findRequiredView(view, R.id.tvCommunityLockText, "field 'tvCommunityLockText'"), R.id.tvCommunityLockText, "field 'tvCommunityLockText'", TextView.class);
        userProfileView.appBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // ivEllipses is the clickable ellipsis view; ivEllipseSettings, bound earlier, gets no
        // listener in this binding.
        View ellipses = Utils.findRequiredView(view, R.id.ivEllipses, "field 'ivEllipses' and method 'ellipseClicked'");
        userProfileView.ivEllipses = Utils.castView(ellipses, R.id.ivEllipses, "field 'ivEllipses'", AppCompatImageView.class);
        this.ellipsesView = ellipses;
        ellipses.setOnClickListener(new EllipseClickListener(userProfileView));
        userProfileView.llBadgeParent = Utils.castView(Utils.findRequiredView(view, R.id.llBadgeParent, "field 'llBadgeParent'"), R.id.llBadgeParent, "field 'llBadgeParent'", LinearLayout.class);
        userProfileView.rvBadges = Utils.castView(Utils.findRequiredView(view, R.id.rvBadges, "field 'rvBadges'"), R.id.rvBadges, "field 'rvBadges'", RecyclerView.class);
        userProfileView.tvBadgeTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvBadgeTitle, "field 'tvBadgeTitle'"), R.id.tvBadgeTitle, "field 'tvBadgeTitle'", TextView.class);
        userProfileView.ivBadge = Utils.castView(Utils.findRequiredView(view, R.id.ivBadge, "field 'ivBadge'"), R.id.ivBadge, "field 'ivBadge'", AppCompatImageView.class);
        userProfileView.tvUserNameBio = Utils.castView(Utils.findRequiredView(view, R.id.tvUserNameBio, "field 'tvUserNameBio'"), R.id.tvUserNameBio, "field 'tvUserNameBio'", TextView.class);
        userProfileView.tvVerifiedUser = Utils.castView(Utils.findRequiredView(view, R.id.tvVerifiedUser, "field 'tvVerifiedUser'"), R.id.tvVerifiedUser, "field 'tvVerifiedUser'", TextView.class);
        userProfileView.ivVerified = Utils.castView(Utils.findRequiredView(view, R.id.ivVerified, "field 'ivVerified'"), R.id.ivVerified, "field 'ivVerified'", AppCompatImageView.class);
        // The layout id level is stored in the field levelCl, and that view must be a CardView.
        userProfileView.levelCl = Utils.castView(Utils.findRequiredView(view, R.id.level, "field 'levelCl'"), R.id.level, "field 'levelCl'", CardView.class);
        userProfileView.levelImg = Utils.castView(Utils.findRequiredView(view, R.id.levelImg, "field 'levelImg'"), R.id.levelImg, "field 'levelImg'", AppCompatImageView.class);
        userProfileView.currentLevelTv = Utils.castView(Utils.findRequiredView(view, R.id.currentLevelTv, "field 'currentLevelTv'"), R.id.currentLevelTv, "field 'currentLevelTv'", TextView.class);
        userProfileView.memberTv = Utils.castView(Utils.findRequiredView(view, R.id.memberTv, "field 'memberTv'"), R.id.memberTv, "field 'memberTv'", TextView.class);
        userProfileView.ivLevel = Utils.castView(Utils.findRequiredView(view, R.id.ivLevel, "field 'ivLevel'"), R.id.ivLevel, "field 'ivLevel'", AppCompatImageView.class);
        userProfileView.tvPurchaseBy = Utils.castView(Utils.findRequiredView(view, R.id.tvPurchaseBy, "field 'tvPurchaseBy'"), R.id.tvPurchaseBy, "field 'tvPurchaseBy'", TextView.class);
        userProfileView.llProduct = Utils.castView(Utils.findRequiredView(view, R.id.llProduct, "field 'llProduct'"), R.id.llProduct, "field 'llProduct'", LinearLayout.class);
        userProfileView.rvProductList = Utils.castView(Utils.findRequiredView(view, R.id.rvProductList, "field 'rvProductList'"), R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
        userProfileView.cvLanguageChange = Utils.castView(Utils.findRequiredView(view, R.id.cvLanguageChange, "field 'cvLanguageChange'"), R.id.cvLanguageChange, "field 'cvLanguageChange'", CardView.class);
        // llFollowers, llFollowing and viewAllBio are looked up only to attach listeners.
        // UserProfileView gets no field for them, so unbind only needs to detach and clear the
        // kept views.
        View followers = Utils.findRequiredView(view, R.id.llFollowers, "method 'llFollowers'");
        this.followersView = followers;
        followers.setOnClickListener(new FollowersClickListener(userProfileView));
        View following = Utils.findRequiredView(view, R.id.llFollowing, "method 'llFollowing'");
        this.followingView = following;
        following.setOnClickListener(new FollowingClickListener(userProfileView));
        // viewAllBio must also exist under view; otherwise construction fails after every other
        // binding and listener above is already in place.
        View viewAll = Utils.findRequiredView(view, R.id.viewAllBio, "method 'viewAll'");
        this.viewAllView = viewAll;
        viewAll.setOnClickListener(new ViewAllClickListener(userProfileView));
    }

    /**
     * Clears the target before anything else, so any later call throws IllegalStateException
     * instead of clearing again.
     */
    @Override
    public final void unbind() {
        UserProfileView userProfileView = this.target;
        if (userProfileView != null) {
            this.target = null;
            // From here on, profile code that reads these fields finds null, so it must not touch
            // the views after unbind.
            userProfileView.tvUsername = null;
            userProfileView.pic = null;
            userProfileView.tvBio = null;
            userProfileView.tvStage = null;
            userProfileView.tvMemberSince = null;
            userProfileView.ivEllipseSettings = null;
            userProfileView.ivBabyImage1 = null;
            userProfileView.llProgressBar = null;
            userProfileView.tvChangeStage = null;
            userProfileView.tvEditProfile = null;
            userProfileView.tvFollowers = null;
            userProfileView.tvFollowersValue = null;
            userProfileView.tvFollowing = null;
            userProfileView.tvFollowingValue = null;
            userProfileView.tvLastSeen = null;
            userProfileView.tlUserCommunity = null;
            userProfileView.viewPager = null;
            userProfileView.llFollowFollowing = null;
            userProfileView.ivBack = null;
            userProfileView.nsvCommunityLock = null;
            userProfileView.toolbar = null;
            userProfileView.tvCommunityLockFollow = null;
            userProfileView.tvCommunityLockText = null;
            userProfileView.appBar = null;
            userProfileView.ivEllipses = null;
            userProfileView.llBadgeParent = null;
            userProfileView.rvBadges = null;
            userProfileView.tvBadgeTitle = null;
            userProfileView.ivBadge = null;
            userProfileView.tvUserNameBio = null;
            userProfileView.tvVerifiedUser = null;
            userProfileView.ivVerified = null;
            userProfileView.levelCl = null;
            userProfileView.levelImg = null;
            userProfileView.currentLevelTv = null;
            userProfileView.memberTv = null;
            userProfileView.ivLevel = null;
            userProfileView.tvPurchaseBy = null;
            userProfileView.llProduct = null;
            userProfileView.rvProductList = null;
            userProfileView.cvLanguageChange = null;
            // Detaching listeners drops each view's link to a listener that holds the profile
            // view, so views that outlive this screen no longer keep it reachable. These nine
            // calls rely on the constructor having finished, which makes every kept view non-null.
            this.picView.setOnClickListener(null);
            this.picView = null;
            this.progressBarView.setOnClickListener(null);
            this.progressBarView = null;
            this.editProfileView.setOnClickListener(null);
            this.editProfileView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.communityLockFollowView.setOnClickListener(null);
            this.communityLockFollowView = null;
            this.ellipsesView.setOnClickListener(null);
            this.ellipsesView = null;
            this.followersView.setOnClickListener(null);
            this.followersView = null;
            this.followingView.setOnClickListener(null);
            this.followingView = null;
            // viewAllView is the last kept view; once it is cleared, this binding holds no view or
            // profile reference.
            this.viewAllView.setOnClickListener(null);
            this.viewAllView = null;
            return;
        }
        // Reached only when target is already null, which means on any call after the first
        // unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
