/*
 * Gathers direct references to the many views of a dashboard screen: nested constraint layouts and
 * cards, icons, two circular avatars with badges, a chip row, fourteen labels and four dividers.
 * The constructor takes the binding component and root, then thirty-eight views, and stores each
 * in the final field of the same name. Nothing here reads, formats or listens to data, so all
 * content must be set through these fields by the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Being abstract, this type holds views only through a concrete subclass that calls the
 * constructor below.
 */
public abstract class DashboardBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final CardView heroCard;
    public final ConstraintLayout infoLayout;
    public final CardView sideCard;
    public final CardView bottomCard;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    /**
     * The avatars use CircularImageView, a different class from the CircleImageView in the avatar
     * row binding, so a helper written for one does not accept the other.
     */
    public final CircularImageView avatarOne;
    /**
     * The badges are plain ImageViews while the avatars are circular views, so any cropping the
     * avatars do does not apply to the badges.
     */
    public final ImageView badgeOne;
    public final ImageView badgeTwo;
    public final CircularImageView avatarTwo;
    public final LinearLayout chipsLayout;
    public final ImageView chipIcon;
    /**
     * All fourteen labels share the TextView type, so their number order is the only thing telling
     * them apart.
     */
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;
    public final TextView titleFive;
    public final TextView titleSix;
    public final TextView titleSeven;
    public final TextView titleEight;
    public final TextView titleNine;
    public final TextView titleTen;
    public final TextView titleEleven;
    public final TextView titleTwelve;
    public final TextView titleThirteen;
    public final TextView titleFourteen;
    /**
     * The dividers are typed as plain View, so only base View calls such as visibility or
     * background are available without a cast.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;

    /**
     * Arguments are matched by position: bindingComponent is first, root second, rootLayout third,
     * and so on, which puts iconOne twelfth, titleOne twenty-third, titleFourteen thirty-sixth and
     * dividerFour fortieth. Because fourteen consecutive parameters are TextViews and four are
     * Views, passing two of them in the wrong order still compiles and quietly binds the wrong
     * label.
     */
    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               LinearLayoutCompat rootLayout,
                               ConstraintLayout headerLayout,
                               ConstraintLayout bodyLayout,
                               ConstraintLayout footerLayout,
                               ConstraintLayout actionLayout,
                               CardView heroCard,
                               ConstraintLayout infoLayout,
                               CardView sideCard,
                               CardView bottomCard,
                               AppCompatImageView iconOne,
                               AppCompatImageView iconTwo,
                               AppCompatImageView iconThree,
                               AppCompatImageView iconFour,
                               AppCompatImageView iconFive,
                               CircularImageView avatarOne,
                               ImageView badgeOne,
                               ImageView badgeTwo,
                               CircularImageView avatarTwo,
                               LinearLayout chipsLayout,
                               ImageView chipIcon,
                               TextView titleOne,
                               TextView titleTwo,
                               TextView titleThree,
                               TextView titleFour,
                               TextView titleFive,
                               TextView titleSix,
                               TextView titleSeven,
                               TextView titleEight,
                               TextView titleNine,
                               TextView titleTen,
                               TextView titleEleven,
                               TextView titleTwelve,
                               TextView titleThirteen,
                               TextView titleFourteen,
                               View dividerOne,
                               View dividerTwo,
                               View dividerThree,
                               View dividerFour) {
        // Zero observable local fields are registered with the base binding, so it tracks no data
        // objects for this screen.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.heroCard = heroCard;
        this.infoLayout = infoLayout;
        this.sideCard = sideCard;
        this.bottomCard = bottomCard;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.avatarOne = avatarOne;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.avatarTwo = avatarTwo;
        this.chipsLayout = chipsLayout;
        this.chipIcon = chipIcon;
        // Each assignment takes the parameter of the same name, so adding a view means changing
        // the field list, the parameter list and this block together.
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.titleFive = titleFive;
        this.titleSix = titleSix;
        this.titleSeven = titleSeven;
        this.titleEight = titleEight;
        this.titleNine = titleNine;
        this.titleTen = titleTen;
        this.titleEleven = titleEleven;
        this.titleTwelve = titleTwelve;
        this.titleThirteen = titleThirteen;
        this.titleFourteen = titleFourteen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * This static final int is a compile-time constant, so code that reads it keeps the old value
     * until it is recompiled.
     */
    public static final int layoutIndex = 0;
}
