/*
 * Holds final references to 37 views of one dialog layout, assigned once by the constructor in
 * parameter order and never changed. The subclass decides by slot index which layout view lands in
 * each parameter, so a field's name does not say which view it holds; the comments below trace
 * each group to the id that feeds it. No observable field slots are reserved, so nothing here
 * triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFreeGiftSelectedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Filled from slot 34, the view with id cvTimer.
     */
    public final CardView headerCard;

    /**
     * This field and the next three come from the day block: dayCl, dayTv1, dayTv2, and dotTv3 for
     * dueText.
     */
    public final ConstraintLayout profileLayout;

    public final AppCompatTextView nameText;

    public final AppCompatTextView ageText;

    public final AppCompatTextView dueText;

    /**
     * This field and the next two are filled from hourCl, hourTv1 and hourTv2.
     */
    public final ConstraintLayout weekLayout;

    public final AppCompatTextView weekText;

    public final AppCompatTextView weekDetailText;

    /**
     * These three images come from ivBackground, ivBackgroundPopup and ivCross, and avatarImage
     * below comes from ivNew.
     */
    public final ImageView babyImage;

    public final ImageView heartImage;

    public final ImageView badgeImage;

    public final CircularImageView avatarImage;

    /**
     * Filled from slot 57, lottieNew.
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * Filled, with the next two fields, from the minute block: minCl, minTv1, minTv2.
     */
    public final ConstraintLayout tipLayout;

    public final AppCompatTextView tipText;

    public final AppCompatTextView tipDetailText;

    /**
     * Filled, with the next two fields, from the seconds block: secCl, secTv1, secTv2.
     */
    public final ConstraintLayout footerLayout;

    public final AppCompatTextView footerText;

    public final AppCompatTextView footerDetailText;

    /**
     * This and the following twelve TextView fields are fed, in order, from tvClaimNow,
     * tvDescription, tvFreeStrikePrice, tvHeading, tvHeadingPopup, tvOfferValidTill, tvOrderLater,
     * tvPriceAmount, tvStrikePrice, tvSubHeading, tvSubHeading1, tvSubHeading2 and tvTimerHeading.
     */
    public final TextView headingText;

    public final TextView captionText;

    public final TextView summaryText;

    public final TextView valueText;

    public final TextView valueDetailText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView statusText;

    public final TextView resultText;

    public final TextView noteText;

    public final TextView hintText;

    public final TextView linkText;

    /**
     * The four dividers come from viewLine1, viewLine2, viewLineDetail and viewSeparation; typed
     * as plain View, they accept any view class.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final View leftDivider;

    public final View rightDivider;

    /**
     * Stores each argument unchanged in the field at the same position; none is checked for null.
     */
    public DialogFreeGiftSelectedBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout rootLayout, CardView headerCard, ConstraintLayout profileLayout, AppCompatTextView nameText, AppCompatTextView ageText, AppCompatTextView dueText, ConstraintLayout weekLayout, AppCompatTextView weekText, AppCompatTextView weekDetailText, ImageView babyImage, ImageView heartImage, ImageView badgeImage, CircularImageView avatarImage, LottieAnimationView loadingAnimation, ConstraintLayout tipLayout, AppCompatTextView tipText, AppCompatTextView tipDetailText, ConstraintLayout footerLayout, AppCompatTextView footerText, AppCompatTextView footerDetailText, TextView headingText, TextView captionText, TextView summaryText, TextView valueText, TextView valueDetailText, TextView dateText, TextView timeText, TextView countText, TextView statusText, TextView resultText, TextView noteText, TextView hintText, TextView linkText, View topDivider, View bottomDivider, View leftDivider, View rightDivider) {
        super(bindingComponent, root_, 0);
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.profileLayout = profileLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.dueText = dueText;
        this.weekLayout = weekLayout;
        this.weekText = weekText;
        this.weekDetailText = weekDetailText;
        this.babyImage = babyImage;
        this.heartImage = heartImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.loadingAnimation = loadingAnimation;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.tipDetailText = tipDetailText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerDetailText = footerDetailText;
        this.headingText = headingText;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.valueDetailText = valueDetailText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
        this.resultText = resultText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.linkText = linkText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
