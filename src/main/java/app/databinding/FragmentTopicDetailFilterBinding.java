/*
 * Holds the views of the topic filter layout and one included ContentP2mTopBinding as public final
 * fields. The constructor receives every view already located, assigns each to its field, and
 * passes the root view with a count of 1 to ViewDataBinding. FragmentTopicDetailFilterBindingImpl
 * extends it, keeps the dirty flag, and forwards executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() to expertBinding. That field therefore ties this
 * binding's rebind cycle to the included one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a topic filter layout with 21 views and one nested ContentP2mTopBinding. All
 * fields are public and final, and each is assigned once in the constructor.
 */
public abstract class FragmentTopicDetailFilterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are declared in the same order as the constructor parameters, which is also the order
     * in which the subclass constructor forwards its arguments.
     */
    public final CardView articleCard;
    public final FrameLayout imageContainer;
    public final FrameLayout imageFrame;
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final CircleImageView profileImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView overlayImage;
    public final LinearLayout contentLayout;
    /**
     * This is a binding object, not a view. The subclass calls methods on it in executeBindings(),
     * hasPendingBindings(), invalidateAll() and setLifecycleOwner(), so a null here throws when
     * the first of those runs.
     */
    public final ContentP2mTopBinding expertBinding;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Two RecyclerView fields sit next to each other here, and the first RecyclerView parameter
     * fills listRecycler.
     */
    public final RecyclerView listRecycler;
    public final RecyclerView secondRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView captionText;
    /**
     * Typed as a plain View, so a view of any type can be bound here.
     */
    public final View dividerView;
    public final ViewPager2 viewPager;

    /**
     * Arguments fill fields by position, in declaration order. Several neighbours share a type
     * (two FrameLayouts, two RecyclerViews, five TextViews), so a swapped call still compiles and
     * binds the wrong view.
     */
    public FragmentTopicDetailFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
                                      CardView articleCard,
                                      FrameLayout imageContainer,
                                      FrameLayout imageFrame,
                                      AppCompatImageView primaryImage,
                                      AppCompatImageView secondaryImage,
                                      CircleImageView profileImage,
                                      AppCompatImageView badgeImage,
                                      AppCompatImageView overlayImage,
                                      LinearLayout contentLayout,
                                      ContentP2mTopBinding expertBinding,
                                      RelativeLayout topLayout,
                                      RelativeLayout bottomLayout,
                                      RecyclerView listRecycler,
                                      RecyclerView secondRecycler,
                                      TextView titleText,
                                      TextView subtitleText,
                                      TextView bodyText,
                                      TextView footerText,
                                      TextView captionText,
                                      View dividerView,
                                      ViewPager2 viewPager) {
        // The 1 matches the single nested binding. IncludeItemFeedQuestionBlockBinding passes 5
        // for its five includes, and bindings with none pass 0.
        super(bindingComponent, rootView, 1);
        // Each field is final and written only here, so the bound views cannot be replaced after
        // construction.
        this.articleCard = articleCard;
        this.imageContainer = imageContainer;
        this.imageFrame = imageFrame;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.profileImage = profileImage;
        this.badgeImage = badgeImage;
        this.overlayImage = overlayImage;
        this.contentLayout = contentLayout;
        // The nested binding is stored as given, and no null check is made here.
        this.expertBinding = expertBinding;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listRecycler = listRecycler;
        this.secondRecycler = secondRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }
}
