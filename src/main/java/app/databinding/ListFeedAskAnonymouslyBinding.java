/*
 * Holds the views of a feed header that nests two included layouts beside twenty-two plain views.
 * The constructor hands 2 to ViewDataBinding as its local field count, then copies each argument
 * by position into a final field that never changes afterwards. Two of the arguments are nested
 * bindings rather than views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ListFeedAskAnonymouslyBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardOne;
    public final CardView cardTwo;
    /**
     * Binding of an included layout, not a view; it and shareBinding are the only non-view fields.
     */
    public final ItemP2mCommunityBinding expertBinding;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final LinearLayout container;
    public final NewP2mCardViewBinding shareBinding;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    /**
     * Filled from textgroupOne; subtitleText comes from textgroupTwo, while textOne to textFour
     * keep their names.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;

    /**
     * Parameter names do not match the fields they fill. layoutOne goes to container, and
     * layoutTwo and layoutThree go to layoutOne and layoutTwo. cardOne and cardTwo, both
     * RelativeLayouts, fill layoutThree and layoutFour, and tagOne through favoritesLabel fill
     * textFive through textTen. Callers must follow position, not name.
     */
    public ListFeedAskAnonymouslyBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, CardView first, CardView second, ItemP2mCommunityBinding bindingOne, AppCompatImageView topicImage, AppCompatImageView secondTopicImage, AppCompatImageView cardImage, LinearLayout layoutOne, NewP2mCardViewBinding bindingTwo, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout cardOne, RelativeLayout cardTwo, TextView textgroupOne, TextView textgroupTwo, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView tagOne, TextView tagTwo, TextView tagThree, TextView supportingOne, TextView profileRole, TextView favoritesLabel) {
        // The root view passes straight through; 2 is the local field count, unlike the 0 the
        // other holders here use.
        super(dataBindingComponent, root, 2);
        this.cardOne = first;
        this.cardTwo = second;
        // The two nested bindings are stored as given, without null checks.
        this.expertBinding = bindingOne;
        // topicImage, secondTopicImage and cardImage become imageOne, imageTwo and imageThree in
        // that order.
        this.imageOne = topicImage;
        this.imageTwo = secondTopicImage;
        this.imageThree = cardImage;
        this.container = layoutOne;
        this.shareBinding = bindingTwo;
        this.layoutOne = layoutTwo;
        this.layoutTwo = layoutThree;
        // RelativeLayout parameters named cardOne and cardTwo land here, apart from the CardView
        // fields of the same names.
        this.layoutThree = cardOne;
        this.layoutFour = cardTwo;
        this.titleText = textgroupOne;
        this.subtitleText = textgroupTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        // The twelve TextView parameters share one type, so swapping any two compiles yet shows
        // each text in the other view.
        this.textFive = tagOne;
        this.textSix = tagTwo;
        this.textSeven = tagThree;
        this.textEight = supportingOne;
        this.textNine = profileRole;
        this.textTen = favoritesLabel;
    }
}
