/*
 * Connects a ProfileFragmentNew to the views of its inflated layout. The constructor finds each id
 * under the given root view, casts it to the field's widget type and stores it on the fragment.
 * For eighteen of those views it also attaches a debounced click listener that forwards to one
 * fragment method. The binding keeps its own reference to each clickable view and to the fragment,
 * so that unbind can later detach the listeners and null every fragment field the constructor set.
 * Bind only after the layout exists, and call unbind once per binding, since a second call throws.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release every view
 * reference with a single unbind call once the fragment's view is gone.
 */
public class ProfileFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until unbind, which treats a
   * null value here as proof that the bindings were already cleared.
   */
  public ProfileFragmentNew target;

  /**
   * Each view field below keeps one clicked view reachable so that unbind can remove its listener.
   * Eight of them are also stored on the fragment, while the other ten, from orderAndBookings on,
   * are held nowhere else.
   */
  public View viewPic;

  public View viewTvEditProfile;

  public View viewLlMyActivity;

  public View viewLlReferal;

  public View viewTvChangeStage;

  public View viewTvViewAll;

  public View viewIvBack;

  public View viewBtnCompleteProfile;

  public View viewOrderAndBookings;

  public View viewLlMyGroups;

  public View viewIvEllipseSettings;

  public View viewIvAlphabetImage;

  public View viewLlSavedItems;

  public View viewLlNotifications;

  public View viewLlFollowers;

  public View viewLlFollowing;

  public View viewTvLanguages;

  public View viewTvChangeDueDate;

  /**
   * Binds in a fixed order, one id at a time. If a required id is absent or has the wrong type,
   * the library throws partway, leaving the fields and listeners set before that point in place
   * and the rest unassigned. The target parameter is final because every anonymous listener
   * captures it directly rather than reading this.target.
   */
  public ProfileFragmentNew_ViewBinding(final ProfileFragmentNew target, View source) {
    // Assigned first so that unbind can later find and clear the fragment, even though the
    // listener closures refer to the parameter instead of this field.
    this.target = target;

    // Reused for each clickable view: it holds the found view across the cast, the binding-field
    // store and the listener registration, then the next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is missing under source.
    // castView then checks that the found view is the requested class and reports the same id and
    // description if it is not.
    target.tvUsername = Utils.castView(Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'", TextView.class);
    // The description names both the field and the click method, so a missing pic view reports
    // both uses in its error.
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'picClick'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", CircleImageView.class);
    // Stored here because unbind nulls the fragment's pic field first and needs this separate
    // reference to reach the view and remove its listener.
    viewPic = view;
    // DebouncingOnClickListener drops a repeated click that arrives before it re-enables itself on
    // a later main-thread pass, so a quick double tap calls picClick once. The same holds for
    // every handler bound below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick();
      }
    });
    target.pregnancyDate = Utils.castView(Utils.findRequiredView(source, R.id.pregnancyDate, "field 'pregnancyDate'"), R.id.pregnancyDate, "field 'pregnancyDate'", CardView.class);
    target.tvBio = Utils.castView(Utils.findRequiredView(source, R.id.tvBio, "field 'tvBio'"), R.id.tvBio, "field 'tvBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEditProfile, "field 'tvEditProfile' and method 'editProfile'");
    target.tvEditProfile = Utils.castView(view, R.id.tvEditProfile, "field 'tvEditProfile'", VectorDrawableTextView.class);
    viewTvEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editProfile();
      }
    });
    target.tvStage = Utils.castView(Utils.findRequiredView(source, R.id.tvStage, "field 'tvStage'"), R.id.tvStage, "field 'tvStage'", TextView.class);
    // The layout id uses underscores while the field uses camel case. The binding maps them
    // explicitly here, so renaming either side must be mirrored in both the lookup and the cast.
    target.tvMemberSince = Utils.castView(Utils.findRequiredView(source, R.id.tv_member_since, "field 'tvMemberSince'"), R.id.tv_member_since, "field 'tvMemberSince'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyActivity, "field 'llMyActivity' and method 'myActivity'");
    target.llMyActivity = Utils.castView(view, R.id.llMyActivity, "field 'llMyActivity'", LinearLayout.class);
    viewLlMyActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReferal, "field 'llReferal' and method 'referAFriend'");
    target.llReferal = Utils.castView(view, R.id.llReferal, "field 'llReferal'", LinearLayout.class);
    viewLlReferal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.referAFriend();
      }
    });
    target.ivBabyImage1 = Utils.castView(Utils.findRequiredView(source, R.id.ivBabyImage1, "field 'ivBabyImage1'"), R.id.ivBabyImage1, "field 'ivBabyImage1'", AppCompatImageView.class);
    target.tvSavedItems = Utils.castView(Utils.findRequiredView(source, R.id.tvSavedItems, "field 'tvSavedItems'"), R.id.tvSavedItems, "field 'tvSavedItems'", TextView.class);
    target.tvMyActivity = Utils.castView(Utils.findRequiredView(source, R.id.tvMyActivity, "field 'tvMyActivity'"), R.id.tvMyActivity, "field 'tvMyActivity'", TextView.class);
    target.tvMyGroups = Utils.castView(Utils.findRequiredView(source, R.id.tvMyGroups, "field 'tvMyGroups'"), R.id.tvMyGroups, "field 'tvMyGroups'", TextView.class);
    // The notifications card, label, icon and badge are bound as four separate fields, so the
    // fragment can change each one independently. Clicks for this area go to llNotifications,
    // which is bound later by id only.
    target.cvNotifications = Utils.castView(Utils.findRequiredView(source, R.id.cvNotifications, "field 'cvNotifications'"), R.id.cvNotifications, "field 'cvNotifications'", CardView.class);
    target.tvNotifications = Utils.castView(Utils.findRequiredView(source, R.id.tvNotifications, "field 'tvNotifications'"), R.id.tvNotifications, "field 'tvNotifications'", TextView.class);
    target.ivNotification = Utils.castView(Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification'"), R.id.ivNotification, "field 'ivNotification'", AppCompatImageView.class);
    target.tvNotificationBadge = Utils.castView(Utils.findRequiredView(source, R.id.tvNotificationBadge, "field 'tvNotificationBadge'"), R.id.tvNotificationBadge, "field 'tvNotificationBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeStage, "field 'tvChangeStage' and method 'changeStage'");
    target.tvChangeStage = Utils.castView(view, R.id.tvChangeStage, "field 'tvChangeStage'", TextView.class);
    viewTvChangeStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeStage();
      }
    });
    target.tvFollowers = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowers, "field 'tvFollowers'"), R.id.tvFollowers, "field 'tvFollowers'", TextView.class);
    target.tvFollowersValue = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowersValue, "field 'tvFollowersValue'"), R.id.tvFollowersValue, "field 'tvFollowersValue'", TextView.class);
    target.tvFollowing = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowing, "field 'tvFollowing'"), R.id.tvFollowing, "field 'tvFollowing'", TextView.class);
    target.tvFollowingValue = Utils.castView(Utils.findRequiredView(source, R.id.tvFollowingValue, "field 'tvFollowingValue'"), R.id.tvFollowingValue, "field 'tvFollowingValue'", TextView.class);
    target.ablToolbar = Utils.castView(Utils.findRequiredView(source, R.id.ablToolbar, "field 'ablToolbar'"), R.id.ablToolbar, "field 'ablToolbar'", AppBarLayout.class);
    target.tvLastSeen = Utils.castView(Utils.findRequiredView(source, R.id.tvLastSeen, "field 'tvLastSeen'"), R.id.tvLastSeen, "field 'tvLastSeen'", TextView.class);
    target.llBadgeParent = Utils.castView(Utils.findRequiredView(source, R.id.llBadgeParent, "field 'llBadgeParent'"), R.id.llBadgeParent, "field 'llBadgeParent'", LinearLayout.class);
    // No adapter or layout manager is attached here; the binding only finds the list and casts it
    // to RecyclerView.
    target.rvBadges = Utils.castView(Utils.findRequiredView(source, R.id.rvBadges, "field 'rvBadges'"), R.id.rvBadges, "field 'rvBadges'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "field 'tvViewAll' and method 'viewAll'");
    target.tvViewAll = Utils.castView(view, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    viewTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAll();
      }
    });
    // The empty-badge text and the badge list are both bound unconditionally, so both views must
    // exist in the layout even when only one of them is shown.
    target.tvNoBadgeEarned = Utils.castView(Utils.findRequiredView(source, R.id.tvNoBadgeEarned, "field 'tvNoBadgeEarned'"), R.id.tvNoBadgeEarned, "field 'tvNoBadgeEarned'", TextView.class);
    target.ivBadge = Utils.castView(Utils.findRequiredView(source, R.id.ivBadge, "field 'ivBadge'"), R.id.ivBadge, "field 'ivBadge'", AppCompatImageView.class);
    target.tvVerifiedUser = Utils.castView(Utils.findRequiredView(source, R.id.tvVerifiedUser, "field 'tvVerifiedUser'"), R.id.tvVerifiedUser, "field 'tvVerifiedUser'", TextView.class);
    target.ivVerified = Utils.castView(Utils.findRequiredView(source, R.id.ivVerified, "field 'ivVerified'"), R.id.ivVerified, "field 'ivVerified'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackIconClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIconClick();
      }
    });
    target.llCompleteYourProfile = Utils.castView(Utils.findRequiredView(source, R.id.ll_complete_your_profile, "field 'llCompleteYourProfile'"), R.id.ll_complete_your_profile, "field 'llCompleteYourProfile'", LinearLayout.class);
    target.tvCompleteProfileValue = Utils.castView(Utils.findRequiredView(source, R.id.tv_complete_profile_value, "field 'tvCompleteProfileValue'"), R.id.tv_complete_profile_value, "field 'tvCompleteProfileValue'", TextView.class);
    target.llStageContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_stage_container, "field 'llStageContainer'"), R.id.ll_stage_container, "field 'llStageContainer'", LinearLayout.class);
    target.tvCompleteProfileMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_complete_profile_message, "field 'tvCompleteProfileMessage'"), R.id.tv_complete_profile_message, "field 'tvCompleteProfileMessage'", TextView.class);
    // This id comes from the com.facebook R class rather than the app's own. The lookup therefore
    // depends on that library's resources being merged and on the layout using that same id for a
    // LinearLayout.
    target.progress_bar = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
    // The btnCompleteProfile field and viewBtnCompleteProfile point to the same view, and unbind
    // clears them separately: one as a fragment field and one after removing its listener.
    view = Utils.findRequiredView(source, R.id.btn_complete_profile, "field 'btnCompleteProfile' and method 'handleCompleteProfile'");
    target.btnCompleteProfile = Utils.castView(view, R.id.btn_complete_profile, "field 'btnCompleteProfile'", Button.class);
    viewBtnCompleteProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCompleteProfile();
      }
    });
    target.cvLanguageChange = Utils.castView(Utils.findRequiredView(source, R.id.cvLanguageChange, "field 'cvLanguageChange'"), R.id.cvLanguageChange, "field 'cvLanguageChange'", CardView.class);
    // The levelCl field is bound to the layout id level, so searching the layout for the field
    // name will not find it.
    target.levelCl = Utils.castView(Utils.findRequiredView(source, R.id.level, "field 'levelCl'"), R.id.level, "field 'levelCl'", CardView.class);
    target.levelImg = Utils.castView(Utils.findRequiredView(source, R.id.levelImg, "field 'levelImg'"), R.id.levelImg, "field 'levelImg'", AppCompatImageView.class);
    target.currentLevelTv = Utils.castView(Utils.findRequiredView(source, R.id.currentLevelTv, "field 'currentLevelTv'"), R.id.currentLevelTv, "field 'currentLevelTv'", TextView.class);
    target.memberTv = Utils.castView(Utils.findRequiredView(source, R.id.memberTv, "field 'memberTv'"), R.id.memberTv, "field 'memberTv'", TextView.class);
    target.ivLevel = Utils.castView(Utils.findRequiredView(source, R.id.ivLevel, "field 'ivLevel'"), R.id.ivLevel, "field 'ivLevel'", AppCompatImageView.class);
    target.cvllMyActivity = Utils.castView(Utils.findRequiredView(source, R.id.cvllMyActivity, "field 'cvllMyActivity'"), R.id.cvllMyActivity, "field 'cvllMyActivity'", CardView.class);
    target.cvMyTags = Utils.castView(Utils.findRequiredView(source, R.id.cvMyTags, "field 'cvMyTags'"), R.id.cvMyTags, "field 'cvMyTags'", CardView.class);
    target.cvSavedItems = Utils.castView(Utils.findRequiredView(source, R.id.cvSavedItems, "field 'cvSavedItems'"), R.id.cvSavedItems, "field 'cvSavedItems'", CardView.class);
    target.tvDueDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDueDate, "field 'tvDueDate'"), R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    // Views bound only for a click have no fragment field. The description mentions only the
    // method, and the binding's own field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.orderAndBookings, "method 'handleClick'");
    viewOrderAndBookings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyGroups, "method 'myGroups'");
    viewLlMyGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myGroups();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEllipseSettings, "method 'settingsClick'");
    viewIvEllipseSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingsClick();
      }
    });
    // ivAlphabetImage calls changeLanguages, while tvLanguages further down calls changeLanguage;
    // these are two distinct fragment methods.
    view = Utils.findRequiredView(source, R.id.ivAlphabetImage, "method 'changeLanguages'");
    viewIvAlphabetImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguages();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSavedItems, "method 'llSavedItems'");
    viewLlSavedItems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llSavedItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNotifications, "method 'llNotifications'");
    viewLlNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llNotifications();
      }
    });
    // The follower and following rows are clickable by row id, while their label and count texts
    // were bound above as separate fields.
    view = Utils.findRequiredView(source, R.id.llFollowers, "method 'llFollowers'");
    viewLlFollowers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llFollowers();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFollowing, "method 'llFollowing'");
    viewLlFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLanguages, "method 'changeLanguage'");
    viewTvLanguages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage();
      }
    });
    // This is the last binding. Once the constructor returns, every required view was found, so
    // unbind can dereference all eighteen view fields without null checks.
    view = Utils.findRequiredView(source, R.id.tvChangeDueDate, "method 'changeDueDate'");
    viewTvChangeDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDueDate();
      }
    });
  }

  /**
   * Copies the target to a local and rejects a second call with IllegalStateException. It then
   * clears this.target before anything else, so any later call fails that check.
   */
  @Override
  public final void unbind() {
    ProfileFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field stops the fragment from holding the old view tree after its
    // view is destroyed. Reading one of these fields after unbind yields null, so fragment code
    // running at that point must check for null or not touch these views.
    target.tvUsername = null;
    target.pic = null;
    target.pregnancyDate = null;
    target.tvBio = null;
    target.tvEditProfile = null;
    target.tvStage = null;
    target.tvMemberSince = null;
    target.llMyActivity = null;
    target.llReferal = null;
    target.ivBabyImage1 = null;
    target.tvSavedItems = null;
    target.tvMyActivity = null;
    target.tvMyGroups = null;
    target.cvNotifications = null;
    target.tvNotifications = null;
    target.ivNotification = null;
    target.tvNotificationBadge = null;
    target.tvChangeStage = null;
    target.tvFollowers = null;
    target.tvFollowersValue = null;
    target.tvFollowing = null;
    target.tvFollowingValue = null;
    target.ablToolbar = null;
    target.tvLastSeen = null;
    target.llBadgeParent = null;
    target.rvBadges = null;
    target.tvViewAll = null;
    target.tvNoBadgeEarned = null;
    target.ivBadge = null;
    target.tvVerifiedUser = null;
    target.ivVerified = null;
    target.ivBack = null;
    target.llCompleteYourProfile = null;
    target.tvCompleteProfileValue = null;
    target.llStageContainer = null;
    target.tvCompleteProfileMessage = null;
    target.progress_bar = null;
    target.btnCompleteProfile = null;
    target.cvLanguageChange = null;
    target.levelCl = null;
    target.levelImg = null;
    target.currentLevelTv = null;
    target.memberTv = null;
    target.ivLevel = null;
    target.cvllMyActivity = null;
    target.cvMyTags = null;
    target.cvSavedItems = null;
    target.tvDueDate = null;

    // Listeners are removed because each anonymous listener captures the fragment. Without this, a
    // view still referenced elsewhere would keep the fragment reachable and could call its methods
    // after unbinding.
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewTvEditProfile.setOnClickListener(null);
    viewTvEditProfile = null;
    viewLlMyActivity.setOnClickListener(null);
    viewLlMyActivity = null;
    viewLlReferal.setOnClickListener(null);
    viewLlReferal = null;
    viewTvChangeStage.setOnClickListener(null);
    viewTvChangeStage = null;
    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCompleteProfile.setOnClickListener(null);
    viewBtnCompleteProfile = null;
    viewOrderAndBookings.setOnClickListener(null);
    viewOrderAndBookings = null;
    viewLlMyGroups.setOnClickListener(null);
    viewLlMyGroups = null;
    viewIvEllipseSettings.setOnClickListener(null);
    viewIvEllipseSettings = null;
    viewIvAlphabetImage.setOnClickListener(null);
    viewIvAlphabetImage = null;
    viewLlSavedItems.setOnClickListener(null);
    viewLlSavedItems = null;
    viewLlNotifications.setOnClickListener(null);
    viewLlNotifications = null;
    viewLlFollowers.setOnClickListener(null);
    viewLlFollowers = null;
    viewLlFollowing.setOnClickListener(null);
    viewLlFollowing = null;
    viewTvLanguages.setOnClickListener(null);
    viewTvLanguages = null;
    viewTvChangeDueDate.setOnClickListener(null);
    // After this the binding holds no views and no fragment. The object can be dropped, and
    // calling unbind again throws at the target check.
    viewTvChangeDueDate = null;
  }
}
