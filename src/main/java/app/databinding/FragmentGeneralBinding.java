/*
 * Holds the views of the home layout as public final fields, together with two nested bindings,
 * toolbarHolder and pagerHolder. The only code is the constructor. It hands the component, the
 * root and a count of 2 to ViewDataBinding, then copies each positional argument into one field
 * without any lookup or null check. FragmentGeneralBindingImpl forwards its own constructor
 * arguments here unchanged and adds the dirty-flag methods, which also reach into both nested
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holder for the home fragment's views and two child bindings, toolbarHolder and pagerHolder. All
 * fields are final and set once in the constructor.
 */
public abstract class FragmentGeneralBinding extends ViewDataBinding {

    /**
     * appBarTop takes the first AppBarLayout argument and appBarLayout takes the second, which the
     * constructor calls appBarBottom. The two share a type, so only their order tells them apart.
     */
    public final AppBarLayout appBarTop;

    public final AppBarLayout appBarLayout;

    public final LinearLayout topContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * leftFrame and rightFrame take the first two FrameLayout parameters, which sit next to each
     * other right after subtitleText.
     */
    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    /**
     * Typed as plain ImageView, so any of the AppCompatImageView arguments would also compile in
     * this position.
     */
    public final ImageView imageView;

    /**
     * Child binding field, one of the two counted by the value passed to the parent.
     */
    public final TopStripBinding toolbarHolder;

    /**
     * There are no iconThree or iconFour fields. The third and fourth AppCompatImageView
     * parameters, iconThree and iconFour, land in ivCircularHam and ivCircularHamNew.
     */
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView ivCircularHam;

    public final AppCompatImageView ivCircularHamNew;

    public final AppCompatImageView iconFive;

    /**
     * ivPic and ivPicNew take the parameters avatarOne and avatarTwo, the only two CircleImageView
     * arguments.
     */
    public final CircleImageView ivPic;

    public final CircleImageView ivPicNew;

    public final AppCompatImageView iconSix;

    public final AppCompatImageView iconSeven;

    public final AppCompatImageView iconEight;

    public final LinearLayout layoutOne;

    public final CoordinatorLayout coordinator;

    public final FrameLayout mainFragment;

    public final LinearLayout layoutTwo;

    public final RelativeLayout relativeOne;

    public final RelativeLayout relativeTwo;

    public final RelativeLayout relativeThree;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TabLayout tabLayout;

    public final TabLayout tabLayoutNew;

    /**
     * Filled from layoutThree, the last of the four LinearLayout parameters; the name
     * toolbarLoadingAnim appears only on the field.
     */
    public final LinearLayout toolbarLoadingAnim;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    /**
     * vNewNotifications and vNewNotificationsNew are typed as plain View, so any view at all would
     * compile in their argument slots, viewOne and viewTwo.
     */
    public final View vNewNotifications;

    public final View vNewNotificationsNew;

    /**
     * Second child binding field; together with toolbarHolder it accounts for the 2 passed to the
     * parent.
     */
    public final ViewLoadingAnimBinding pagerHolder;

    /**
     * viewPager and viewPagerNew take pagerOne and pagerTwo, in that order.
     */
    public final ViewPager2 viewPager;

    public final ViewPager2 viewPagerNew;

    public final TextView textSix;

    /**
     * A strong reference, so the WebView stays reachable as long as this binding is.
     */
    public final WebView webView;

    /**
     * Takes more than forty positional view arguments. Eight AppCompatImageView, eight TextView,
     * four LinearLayout, three FrameLayout and three RelativeLayout parameters share types, so a
     * misplaced argument compiles and stores the wrong view.
     */
    public FragmentGeneralBinding(DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBarTop, AppBarLayout appBarBottom, LinearLayout topContainer,
            TextView titleText, TextView subtitleText, FrameLayout leftFrame,
            FrameLayout rightFrame, ImageView imageView, TopStripBinding toolbarHolder,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            AppCompatImageView iconFour, AppCompatImageView iconFive, CircleImageView avatarOne,
            CircleImageView avatarTwo, AppCompatImageView iconSix, AppCompatImageView iconSeven,
            AppCompatImageView iconEight, LinearLayout layoutOne, CoordinatorLayout coordinator,
            FrameLayout frameTwo, LinearLayout layoutTwo, RelativeLayout relativeOne,
            RelativeLayout relativeTwo, RelativeLayout relativeThree, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, TabLayout tabLayoutOne, TabLayout tabLayoutTwo,
            LinearLayout layoutThree, TextView textOne, TextView textTwo, TextView textThree,
            TextView textFour, TextView textFive, View viewOne, View viewTwo,
            ViewLoadingAnimBinding pagerHolder, ViewPager2 pagerOne, ViewPager2 pagerTwo, TextView textSix,
            WebView webView) {
        // Passes 2 to the parent, matching the child binding fields toolbarHolder and pagerHolder.
        super(_bindingComponent, _root, 2);
        // Every field is assigned here, after super returns, so anything the ViewDataBinding
        // constructor triggers sees all of these fields as null.
        this.appBarTop = appBarTop;
        // This is one of several places where the parameter name differs from the field name. The
        // mapping is purely by position, so renaming a parameter never moves a view to another
        // field.
        this.appBarLayout = appBarBottom;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.imageView = imageView;
        this.toolbarHolder = toolbarHolder;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.ivCircularHam = iconThree;
        this.ivCircularHamNew = iconFour;
        this.iconFive = iconFive;
        this.ivPic = avatarOne;
        this.ivPicNew = avatarTwo;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.layoutOne = layoutOne;
        this.coordinator = coordinator;
        // The third FrameLayout parameter, frameTwo, is stored as mainFragment, well after
        // leftFrame and rightFrame in the argument list.
        this.mainFragment = frameTwo;
        this.layoutTwo = layoutTwo;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayoutOne;
        this.tabLayoutNew = tabLayoutTwo;
        // layoutThree becomes toolbarLoadingAnim here, the last of the renamed LinearLayout
        // assignments.
        this.toolbarLoadingAnim = layoutThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.vNewNotifications = viewOne;
        this.vNewNotificationsNew = viewTwo;
        // pagerHolder and toolbarHolder are the bindings that FragmentGeneralBindingImpl
        // dereferences in executeBindings, hasPendingBindings, invalidateAll and
        // setLifecycleOwner, so neither may be passed as null.
        this.pagerHolder = pagerHolder;
        this.viewPager = pagerOne;
        this.viewPagerNew = pagerTwo;
        this.textSix = textSix;
        this.webView = webView;
    }

}
