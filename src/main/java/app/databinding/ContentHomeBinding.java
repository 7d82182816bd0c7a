/*
 * Holds final references to the views of the home content layout, including one nested
 * LayoutMoreTabBinding, for a concrete subclass that fills them through a single constructor. The
 * constructor takes sixty-three view arguments after bindingComponent and root, in an order that
 * differs from the field declarations: rootView and titleText come first, then every field from
 * appBar to footnoteText in declared order. Callers must therefore match by position in the
 * parameter list, not by the field list. Every reference is assigned once and never changed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;

public abstract class ContentHomeBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Third view argument, right after rootView and titleText; each field from here down to
    * footnoteText follows in the constructor in the same order it is declared.
    */
   public final AppBarLayout appBar;

    public final TabLayout tabLayout;
    public final Button actionButton;
    /**
     * The seven ConstraintLayouts from headerLayout to actionLayout fill view arguments 6 to 12.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout actionLayout;
    /**
     * featuredCard and secondaryCard are view arguments 13 and 14.
     */
    public final CardView featuredCard;
    public final CardView secondaryCard;
    /**
     * leftPanel and rightPanel are view arguments 15 and 16.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final LinearLayout bottomBar;
    public final LinearLayout listBar;
    /**
     * musicView is the 21st view argument, a FirebaseMusicView from the app's customviews package.
     */
    public final FirebaseMusicView musicView;
    public final TextView counterText;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final LinearLayout toolbarLayout;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView likeIcon;
    /**
     * avatarImage, argument 28, is the only plain ImageView among the icons; the other icon fields
     * are AppCompatImageView.
     */
    public final ImageView avatarImage;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView playIcon;
    /**
     * snackBar is argument 32 and playerView, a media3 PlayerView, is argument 33.
     */
    public final LiveSessionSnackBar snackBar;
    public final PlayerView playerView;
    public final CardView overlayCard;
    public final RecyclerView itemList;

    /**
     * Nested binding for the included more-tab layout and the 36th view argument; unlike the other
     * fields it is itself a ViewDataBinding, so ContentHomeBindingImpl passes invalidation,
     * pending checks, execution and the lifecycle owner on to it.
     */
    public final LayoutMoreTabBinding sectionState;
    public final CoordinatorLayout coordinator;
    public final RelativeLayout searchBar;

    /**
     * The two ProgressBars are view arguments 39 and 40.
     */
    public final ProgressBar loadingBar;
    public final ProgressBar uploadProgress;

    public final RelativeLayout overlayLayout;
    public final RelativeLayout emptyLayout;

    public final ConstraintLayout panelLayout;

    public final AppCompatImageView backIcon;

    /**
     * The Lottie animation view is the 45th view argument.
     */
    public final LottieAnimationView animationView;
    public final TextView titleLabel;

    public final AppCompatTextView nameText;
    public final AppCompatTextView ageText;
    /**
     * dateText through hintText are twelve TextViews taking arguments 49 to 60 in declared order;
     * because they share one type, two swapped arguments still compile.
     */
    public final TextView dateText;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView likesText;
    public final TextView commentsText;
    public final TextView sharesText;
    public final TextView viewsText;
    public final TextView dueText;
    public final TextView statusText;
    public final TextView hintText;

    /**
     * pager, dividerView and footnoteText close the argument list as 61, 62 and 63.
     */
    public final ViewPager2 pager;
    public final View dividerView;
    public final AppCompatTextView footnoteText;
    /**
     * Declared near the end, but titleText is the 2nd view argument of the constructor.
     */
    public final AppCompatTextView titleText;

    /**
     * Stored apart from the root handed to ViewDataBinding, though it is the first view argument.
     */
    public final View rootView;

    public ContentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View rootView, AppCompatTextView titleText, AppBarLayout appBar, TabLayout tabLayout, Button actionButton,
                             ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout cardLayout, ConstraintLayout footerLayout,
                             ConstraintLayout infoLayout, ConstraintLayout detailLayout, ConstraintLayout actionLayout, CardView featuredCard, CardView secondaryCard,
                             LinearLayout leftPanel, LinearLayout rightPanel, AppCompatTextView subtitleText, AppCompatTextView captionText, LinearLayout bottomBar,
                             LinearLayout listBar, FirebaseMusicView musicView, TextView counterText, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon,
                             LinearLayout toolbarLayout, AppCompatImageView shareIcon, AppCompatImageView likeIcon, ImageView avatarImage, AppCompatImageView menuIcon,
                             AppCompatImageView closeIcon, AppCompatImageView playIcon, LiveSessionSnackBar snackBar, PlayerView playerView, CardView overlayCard,
                             RecyclerView itemList, LayoutMoreTabBinding sectionState, CoordinatorLayout coordinator, RelativeLayout searchBar,
                             ProgressBar loadingBar, ProgressBar uploadProgress, RelativeLayout overlayLayout, RelativeLayout emptyLayout, ConstraintLayout panelLayout,
                             AppCompatImageView backIcon, LottieAnimationView animationView, TextView titleLabel, AppCompatTextView nameText, AppCompatTextView ageText,
                             TextView dateText, TextView timeText, TextView durationText, TextView priceText, TextView ratingText, TextView likesText, TextView commentsText,
                             TextView sharesText, TextView viewsText, TextView dueText, TextView statusText, TextView hintText, ViewPager2 pager, View dividerView,
                             AppCompatTextView footnoteText) {
        // The third argument is ViewDataBinding's local field count; 1 reserves one observable
        // slot, where the other bindings here pass 0.
        super(bindingComponent, root, 1);
        // Assignments run in parameter order, not field order; none reads another field, so the
        // order has no effect.
        this.rootView = rootView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.actionLayout = actionLayout;
        this.featuredCard = featuredCard;
        this.secondaryCard = secondaryCard;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bottomBar = bottomBar;
        this.listBar = listBar;
        this.musicView = musicView;
        this.counterText = counterText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.toolbarLayout = toolbarLayout;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.avatarImage = avatarImage;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.playIcon = playIcon;
        this.snackBar = snackBar;
        this.playerView = playerView;
        this.overlayCard = overlayCard;
        this.itemList = itemList;
        // Stored as passed; the subclass's executeBindings, hasPendingBindings, invalidateAll and
        // setLifecycleOwner call methods on it without a null check, so it must be non-null.
        this.sectionState = sectionState;
        this.coordinator = coordinator;
        this.searchBar = searchBar;
        this.loadingBar = loadingBar;
        this.uploadProgress = uploadProgress;
        this.overlayLayout = overlayLayout;
        this.emptyLayout = emptyLayout;
        this.panelLayout = panelLayout;
        this.backIcon = backIcon;
        this.animationView = animationView;
        this.titleLabel = titleLabel;
        this.nameText = nameText;
        this.ageText = ageText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.sharesText = sharesText;
        this.viewsText = viewsText;
        this.dueText = dueText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.pager = pager;
        this.dividerView = dividerView;
        this.footnoteText = footnoteText;
    }
}
