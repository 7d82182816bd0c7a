/*
 * Declares a binding for a screen with a card, icon images, a circular avatar, a nested top-strip
 * binding, several layouts, a nested scroll view, a title text and a plain divider view. The
 * constructor stores each reference once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDiscoverNewBinding extends androidx.databinding.ViewDataBinding
{
    public final CardView cardView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final CircleImageView avatar;
    /**
     * A nested binding, not a View; the Impl forwards execution, invalidation and the lifecycle
     * owner to it.
     */
    public final TopStripBinding adContainer;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final FrameLayout frameContainer;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final View divider;
    
    /**
     * Parameter order differs from field order: frameContainer and adContainer come second and
     * third, iconTwo comes before avatar and iconThree, and headerLayout comes before scrollView.
     * A caller must follow this list, not the field list.
     */
    public FragmentDiscoverNewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final FrameLayout frameContainer, final TopStripBinding adContainer, final AppCompatImageView iconOne, final AppCompatImageView iconTwo, final CircleImageView avatar, final AppCompatImageView iconThree, final LinearLayout headerLayout, final NestedScrollView scrollView, final RelativeLayout footerLayout, final LinearLayout contentLayout, final TextView titleText, final View divider) {
        super(dataBindingComponent, view, 1);
        this.cardView = cardView;
        this.frameContainer = frameContainer;
        this.adContainer = adContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.avatar = avatar;
        this.iconThree = iconThree;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
