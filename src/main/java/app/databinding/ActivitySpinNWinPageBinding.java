/*
 * Holds final references to one page's views: a Button, cards, layouts, images, two RecyclerViews,
 * eight TextViews, a LottieAnimationView and a LuckyWheelView, plus one nested
 * LayoutUnclaimedOfferBinding. The constructor stores each argument once, in parameter order, and
 * the fields never change afterwards. Which view fills each field is decided by the subclass that
 * calls it.
 */
package app.databinding;

import android.view.View;

public abstract class ActivitySpinNWinPageBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button spinButton;
    /**
     * headerLayout, bodyLayout and timerLayout share the type ConstraintLayout, as do the two
     * CardViews, the two RecyclerViews and the eight TextViews, so two swapped arguments of one
     * type still compile.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.cardview.widget.CardView primaryCard;
    public final androidx.cardview.widget.CardView secondaryCard;
    public final android.widget.ImageView logoImage;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    /**
     * This is a nested binding rather than a view. This class defines no methods, so forwarding
     * the lifecycle owner or rebinds to it is left to the subclass, as ActivitySettingsBindingImpl
     * does for its includes.
     */
    public final LayoutUnclaimedOfferBinding includedBinding;
    public final android.widget.LinearLayout detailsLayout;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final android.widget.RelativeLayout toolbarLayout;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final androidx.constraintlayout.widget.ConstraintLayout timerLayout;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText1;
    public final android.widget.TextView ctaText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView badgeText;
    /**
     * Wheel view from the rubikstudio library. Like every field here it is final, so a different
     * wheel needs a new binding instance.
     */
    public final rubikstudio.library.LuckyWheelView wheelView;

    /**
     * Takes 25 views or bindings after the binding component and root. Arguments are matched by
     * position, so adding a field means updating the argument order in every caller.
     */
    public ActivitySpinNWinPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.Button spinButton,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.cardview.widget.CardView primaryCard,
            androidx.cardview.widget.CardView secondaryCard,
            android.widget.ImageView logoImage,
            androidx.appcompat.widget.AppCompatImageView backImage,
            androidx.appcompat.widget.AppCompatImageView closeImage,
            LayoutUnclaimedOfferBinding includedBinding,
            android.widget.LinearLayout detailsLayout,
            com.airbnb.lottie.LottieAnimationView loadingAnimation,
            android.widget.RelativeLayout toolbarLayout,
            androidx.recyclerview.widget.RecyclerView itemsList,
            androidx.constraintlayout.widget.ConstraintLayout timerLayout,
            androidx.recyclerview.widget.RecyclerView secondList,
            android.view.View divider,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView priceText1,
            android.widget.TextView ctaText,
            android.widget.TextView descriptionText,
            android.widget.TextView footerText,
            android.widget.TextView valueText,
            android.widget.TextView badgeText,
            rubikstudio.library.LuckyWheelView wheelView) {
        // Passes 1, as ActivityViewAllTopicsBinding does, which also holds a nested binding. The bases made
        // only of plain views pass 0.
        super(bindingComponent, root, 1);
        // Assignments follow parameter order and none checks for null, so a null argument simply
        // leaves its field null.
        this.spinButton = spinButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.includedBinding = includedBinding;
        this.detailsLayout = detailsLayout;
        this.loadingAnimation = loadingAnimation;
        this.toolbarLayout = toolbarLayout;
        this.itemsList = itemsList;
        this.timerLayout = timerLayout;
        this.secondList = secondList;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText1 = priceText1;
        this.ctaText = ctaText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.badgeText = badgeText;
        this.wheelView = wheelView;
    }

}
