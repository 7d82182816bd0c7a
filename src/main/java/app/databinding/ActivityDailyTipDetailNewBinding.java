/*
 * Declares typed references for a long detail screen. It holds an app bar and a toolbar, ten
 * stacked constraint sections, cards, image and icon views, rows, two scroll containers, three
 * lists, progress bars, many text views in value, caption and hint groups, two view-stub proxies,
 * four dividers and nine bindings of included parts. The class only stores what its single
 * constructor receives; it finds no views and runs no binding logic itself. A subclass must
 * therefore look the views up and pass them in the constructor's positional order. Every field is
 * public and final, so callers read the views directly and cannot replace them after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.GenderCardBinding;
import androidx.databinding.ViewStubProxy;
import feedback.HelpfulFeedbackBinding;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;

public abstract class ActivityDailyTipDetailNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are declared in the same order as the constructor parameters and the assignments
     * below. A new view must be added at matching positions in all three places.
     */
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * The ten section layouts, topSectionLayout through tenthSectionLayout, share one type, so the
     * compiler cannot tell them apart. A subclass that passes two of them in swapped order still
     * builds and runs, but each name then refers to the other section.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout secondSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout thirdSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout fourthSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout fifthSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout sixthSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout seventhSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout eighthSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout ninthSectionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout tenthSectionLayout;

    /**
     * Held as a binding object rather than a view, so views inside that part are reached through
     * this object's own fields. Eight more objects of this kind follow: listSection,
     * listSectionBinding, headerSection, bannerSection, toolbarSection, emptySection,
     * productSection and actionSection, each with its own type.
     */
    public final ContentHomeCardsBannersBinding sectionBinding;

    public final CustomPostView customPostView;

    public final TextView titleText;

    /**
     * headerLayout and bottomLayout are two more ConstraintLayouts, which brings that type to
     * twelve constructor slots that can be swapped with each other without a compile error.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final TextView subtitleText;

    /**
     * Eight cards share the CardView type, so only their position in the constructor call ties
     * each field to its view. summaryCard further down is a ninth card of the same type.
     */
    public final androidx.cardview.widget.CardView firstCard;

    public final androidx.cardview.widget.CardView secondCard;

    public final androidx.cardview.widget.CardView thirdCard;

    public final androidx.cardview.widget.CardView fourthCard;

    public final androidx.cardview.widget.CardView fifthCard;

    public final androidx.cardview.widget.CardView sixthCard;

    public final androidx.cardview.widget.CardView seventhCard;

    public final androidx.cardview.widget.CardView eighthCard;

    public final LinearLayout listContainer;

    public final FrameLayout frameContainer;

    /**
     * listSection and listSectionBinding have similar names but different types,
     * HelpfulFeedbackBinding and AdSectionBinding. Use the declared type, not the name, to tell
     * which part each one reaches.
     */
    public final HelpfulFeedbackBinding listSection;

    public final AdSectionBinding listSectionBinding;

    public final TopStripBinding headerSection;

    /**
     * These are seven AppCompatImageView fields here, plus backIcon and searchIcon below, one
     * CircularImageView and five plain ImageView icons. An AppCompatImageView argument is accepted
     * in an ImageView slot because it is a subclass, but a plain ImageView is rejected in an
     * AppCompatImageView slot.
     */
    public final androidx.appcompat.widget.AppCompatImageView profileImage;

    public final androidx.appcompat.widget.AppCompatImageView badgeImage;

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final com.mikhaellopez.circularimageview.CircularImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatImageView actionImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ImageView shareIcon;

    public final ImageView callIcon;

    public final ImageView chatIcon;

    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    public final androidx.appcompat.widget.AppCompatImageView searchIcon;

    /**
     * firstRow through fifthRow and listContainer are all LinearLayout, so these are six
     * interchangeable slots in the constructor.
     */
    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final LinearLayout fourthRow;

    public final LinearLayout fifthRow;

    /**
     * contentScroll and detailScroll are the two NestedScrollView fields, with bottomLayout and
     * two texts declared between them. Like the other same-type pairs, they differ only by
     * position in the call.
     */
    public final androidx.core.widget.NestedScrollView contentScroll;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final androidx.core.widget.NestedScrollView detailScroll;

    public final RelativeLayout bannerLayout;

    /**
     * bannerSection is a NotificationPermissionBinding and toolbarSection a
     * ViewP2mClaimOfferItemBinding. Neither is the Toolbar widget, which is held separately in
     * toolbar further down.
     */
    public final NotificationPermissionBinding bannerSection;

    public final ViewP2mClaimOfferItemBinding toolbarSection;

    public final RelativeLayout emptyLayout;

    public final NewP2mCardViewBinding emptySection;

    /**
     * productSection holds a GenderCardBinding, a type from another package than the other binding
     * fields; its name does not describe its type.
     */
    public final GenderCardBinding productSection;

    public final ContentP2mTopBinding actionSection;

    public final ProductRepostView productRepostView;

    /**
     * Two progress bars, three labels and three overlay layouts follow, each group sharing a
     * single type.
     */
    public final ProgressBar firstProgress;

    public final ProgressBar secondProgress;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final RelativeLayout firstOverlay;

    public final RelativeLayout secondOverlay;

    public final RelativeLayout thirdOverlay;

    /**
     * Three lists are stored as plain RecyclerView references; this class sets no adapter or
     * layout manager on them.
     */
    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    /**
     * refreshLayout, summaryCard and toolbar each have a type unique in this class, so passing any
     * of them in the wrong slot fails to compile.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final androidx.cardview.widget.CardView summaryCard;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Value texts run from first to eleventh, caption texts from first to twelfth and hint texts
     * from first to eleventh. Together that is 34 TextView parameters in a row, the longest run of
     * one type in the constructor, so moving one argument shifts every later text in the run
     * without a compile error. Because captions number twelve, index n of the three groups only
     * lines up for n up to eleven.
     */
    public final TextView firstValueText;

    public final TextView secondValueText;

    public final TextView thirdValueText;

    public final TextView fourthValueText;

    public final TextView fifthValueText;

    public final TextView sixthValueText;

    public final TextView seventhValueText;

    public final TextView eighthValueText;

    public final TextView ninthValueText;

    public final TextView tenthValueText;

    public final TextView eleventhValueText;

    public final TextView firstCaptionText;

    public final TextView secondCaptionText;

    public final TextView thirdCaptionText;

    public final TextView fourthCaptionText;

    public final TextView fifthCaptionText;

    public final TextView sixthCaptionText;

    public final TextView seventhCaptionText;

    public final TextView eighthCaptionText;

    public final TextView ninthCaptionText;

    public final TextView tenthCaptionText;

    public final TextView eleventhCaptionText;

    public final TextView twelfthCaptionText;

    public final TextView firstHintText;

    public final TextView secondHintText;

    public final TextView thirdHintText;

    public final TextView fourthHintText;

    public final TextView fifthHintText;

    public final TextView sixthHintText;

    public final TextView seventhHintText;

    public final TextView eighthHintText;

    public final TextView ninthHintText;

    public final TextView tenthHintText;

    public final TextView eleventhHintText;

    /**
     * Proxies for view stubs that inflate later. Until a stub is inflated, the proxy's getRoot()
     * and getBinding() return null, so check isInflated() before reaching into either carousel.
     */
    public final ViewStubProxy firstCarousel;

    public final ViewStubProxy secondCarousel;

    /**
     * Four dividers are typed as plain View, so any view type can be passed in their slots.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final View fourthDivider;

    /**
     * Assigns each argument to the field of the same name and does nothing else. It neither checks
     * for null nor links the included binding objects to this one, so whatever the subclass
     * passes, including null, is stored as is.
     */
    public ActivityDailyTipDetailNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout topSectionLayout, androidx.constraintlayout.widget.ConstraintLayout secondSectionLayout, androidx.constraintlayout.widget.ConstraintLayout thirdSectionLayout, androidx.constraintlayout.widget.ConstraintLayout fourthSectionLayout, androidx.constraintlayout.widget.ConstraintLayout fifthSectionLayout, androidx.constraintlayout.widget.ConstraintLayout sixthSectionLayout, androidx.constraintlayout.widget.ConstraintLayout seventhSectionLayout, androidx.constraintlayout.widget.ConstraintLayout eighthSectionLayout, androidx.constraintlayout.widget.ConstraintLayout ninthSectionLayout, androidx.constraintlayout.widget.ConstraintLayout tenthSectionLayout, ContentHomeCardsBannersBinding sectionBinding, CustomPostView customPostView, TextView titleText, androidx.constraintlayout.widget.ConstraintLayout headerLayout, TextView subtitleText, androidx.cardview.widget.CardView firstCard, androidx.cardview.widget.CardView secondCard, androidx.cardview.widget.CardView thirdCard, androidx.cardview.widget.CardView fourthCard, androidx.cardview.widget.CardView fifthCard, androidx.cardview.widget.CardView sixthCard, androidx.cardview.widget.CardView seventhCard, androidx.cardview.widget.CardView eighthCard, LinearLayout listContainer, FrameLayout frameContainer, HelpfulFeedbackBinding listSection, AdSectionBinding listSectionBinding, TopStripBinding headerSection, androidx.appcompat.widget.AppCompatImageView profileImage, androidx.appcompat.widget.AppCompatImageView badgeImage, androidx.appcompat.widget.AppCompatImageView thumbnailImage, androidx.appcompat.widget.AppCompatImageView iconImage, com.mikhaellopez.circularimageview.CircularImageView avatarImage, androidx.appcompat.widget.AppCompatImageView actionImage, ImageView leftIcon, ImageView rightIcon, ImageView shareIcon, ImageView callIcon, ImageView chatIcon, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.appcompat.widget.AppCompatImageView searchIcon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, androidx.core.widget.NestedScrollView contentScroll, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, TextView primaryText, TextView secondaryText, androidx.core.widget.NestedScrollView detailScroll, RelativeLayout bannerLayout, NotificationPermissionBinding bannerSection, ViewP2mClaimOfferItemBinding toolbarSection, RelativeLayout emptyLayout, NewP2mCardViewBinding emptySection, GenderCardBinding productSection, ContentP2mTopBinding actionSection, ProductRepostView productRepostView, ProgressBar firstProgress, ProgressBar secondProgress, TextView firstLabel, TextView secondLabel, TextView thirdLabel, RelativeLayout firstOverlay, RelativeLayout secondOverlay, RelativeLayout thirdOverlay, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.cardview.widget.CardView summaryCard, androidx.appcompat.widget.Toolbar toolbar, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView fifthValueText, TextView sixthValueText, TextView seventhValueText, TextView eighthValueText, TextView ninthValueText, TextView tenthValueText, TextView eleventhValueText, TextView firstCaptionText, TextView secondCaptionText, TextView thirdCaptionText, TextView fourthCaptionText, TextView fifthCaptionText, TextView sixthCaptionText, TextView seventhCaptionText, TextView eighthCaptionText, TextView ninthCaptionText, TextView tenthCaptionText, TextView eleventhCaptionText, TextView twelfthCaptionText, TextView firstHintText, TextView secondHintText, TextView thirdHintText, TextView fourthHintText, TextView fifthHintText, TextView sixthHintText, TextView seventhHintText, TextView eighthHintText, TextView ninthHintText, TextView tenthHintText, TextView eleventhHintText, ViewStubProxy firstCarousel, ViewStubProxy secondCarousel, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider) {
        // Six is the local field count handed to ViewDataBinding. It sizes the table of observable
        // fields a subclass may watch, so local field ids must stay in the range 0 through 5.
        super(bindingComponent, rootView, 6);
        this.appBarLayout = appBarLayout;
        this.topSectionLayout = topSectionLayout;
        this.secondSectionLayout = secondSectionLayout;
        this.thirdSectionLayout = thirdSectionLayout;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fifthSectionLayout = fifthSectionLayout;
        this.sixthSectionLayout = sixthSectionLayout;
        this.seventhSectionLayout = seventhSectionLayout;
        this.eighthSectionLayout = eighthSectionLayout;
        this.ninthSectionLayout = ninthSectionLayout;
        this.tenthSectionLayout = tenthSectionLayout;
        this.sectionBinding = sectionBinding;
        this.customPostView = customPostView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.eighthCard = eighthCard;
        this.listContainer = listContainer;
        this.frameContainer = frameContainer;
        this.listSection = listSection;
        this.listSectionBinding = listSectionBinding;
        this.headerSection = headerSection;
        this.profileImage = profileImage;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.actionImage = actionImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.callIcon = callIcon;
        this.chatIcon = chatIcon;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.contentScroll = contentScroll;
        this.bottomLayout = bottomLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailScroll = detailScroll;
        this.bannerLayout = bannerLayout;
        this.bannerSection = bannerSection;
        this.toolbarSection = toolbarSection;
        this.emptyLayout = emptyLayout;
        this.emptySection = emptySection;
        this.productSection = productSection;
        this.actionSection = actionSection;
        this.productRepostView = productRepostView;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.refreshLayout = refreshLayout;
        this.summaryCard = summaryCard;
        this.toolbar = toolbar;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
        this.seventhValueText = seventhValueText;
        this.eighthValueText = eighthValueText;
        this.ninthValueText = ninthValueText;
        this.tenthValueText = tenthValueText;
        this.eleventhValueText = eleventhValueText;
        this.firstCaptionText = firstCaptionText;
        this.secondCaptionText = secondCaptionText;
        this.thirdCaptionText = thirdCaptionText;
        this.fourthCaptionText = fourthCaptionText;
        this.fifthCaptionText = fifthCaptionText;
        this.sixthCaptionText = sixthCaptionText;
        this.seventhCaptionText = seventhCaptionText;
        this.eighthCaptionText = eighthCaptionText;
        this.ninthCaptionText = ninthCaptionText;
        this.tenthCaptionText = tenthCaptionText;
        this.eleventhCaptionText = eleventhCaptionText;
        this.twelfthCaptionText = twelfthCaptionText;
        this.firstHintText = firstHintText;
        this.secondHintText = secondHintText;
        this.thirdHintText = thirdHintText;
        this.fourthHintText = fourthHintText;
        this.fifthHintText = fifthHintText;
        this.sixthHintText = sixthHintText;
        this.seventhHintText = seventhHintText;
        this.eighthHintText = eighthHintText;
        this.ninthHintText = ninthHintText;
        this.tenthHintText = tenthHintText;
        this.eleventhHintText = eleventhHintText;
        this.firstCarousel = firstCarousel;
        this.secondCarousel = secondCarousel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }
}
