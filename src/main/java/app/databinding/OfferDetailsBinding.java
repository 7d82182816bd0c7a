package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds final references to the views of one layout. Each field is assigned exactly once, in the
 * constructor, so the set of views is fixed for the life of the object.
 */
public abstract class OfferDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is assigned in the static block below instead of inline, so it is not a compile-time
     * constant and is read at run time.
     */
    public static final int DEFAULT_INDEX;

    public final LinearLayout linearTop;


    public final LinearLayout linearBottom;


    public final TextView titleText;


    public final TextView subtitleText;


    public final TextView priceText;


    public final TextView discountText;


    public final AppCompatImageView iconImage;


    public final TextView labelText;


    public final TextView valueText;


    public final TextView dateText;


    public final ConstraintLayout contentLayout;


    public final TextView statusText;


    public final ConstraintLayout actionLayout;


    public final TextView buttonText;


    public final TextView ovulationDaysTextValue;


    public final TextView ovulationDaysText;


    public final TextView hintText;


    public final TextView countText;


    public final TextView timeText;


    public final TextView nameText;


    public final TextView periodCl;


    public final CardView cardContainer;


    public final TextView periodDaysTv;


    public final View divider1;


    public final View divider2;


    public final View divider3;


    public final View divider4;


    public final View chanceTv;


    public final View divider6;


    public final View divider7;


    public final LinearLayout sectionLayout1;


    public final LinearLayout sectionLayout2;


    public final LinearLayout ovuDaysTv;


    public final LinearLayout sectionLayout4;


    public final CardView cardFirst;


    public final CardView cardSecond;


    public final CardView cardThird;


    public final TextView titleSecondText;


    public final TextView subtitleSecondText;


    public final TextView value;


    public final LinearLayout llPageIndicator;


    public final ConstraintLayout periodLateCl;


    public final TextView bottomTitleText;


    public final TextView bottomSubtitleText;


    public final TextView bottomLabelText;


    public final TextView bottomValueText;


    public final TextView bottomDateText;


    public final TextView bottomHintText;


    public final ConstraintLayout bottomCardLayout;


    public final TextView extraText1;


    public final TextView logPeriodTv;


    /**
     * This is declared between extraText2 and extraText3, matching its place in the parameter
     * list. Callers must pass it in that same position.
     */
    public final ConstraintLayout extraLayout;


    public final TextView extraText3;


    public final TextView value1;


    public final TextView llPageIndicator1;


    public final TextView extraText6;


    public final TextView extraText7;


    public final TextView extraText8;


    public final TextView body1;


    public final TextView body2;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameters are positional and most of them are TextView, so swapping two of them still
     * compiles but binds the wrong view. Arguments are stored as given, with no null checks.
     */
    public OfferDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , LinearLayout linearTop
            , LinearLayout linearBottom
            , TextView titleText
            , TextView subtitleText
            , TextView priceText
            , TextView discountText
            , AppCompatImageView iconImage
            , TextView labelText
            , TextView valueText
            , TextView dateText
            , ConstraintLayout contentLayout
            , TextView statusText
            , ConstraintLayout actionLayout
            , TextView buttonText
            , TextView cancelText
            , TextView confirmText
            , TextView hintText
            , TextView countText
            , TextView timeText
            , TextView nameText
            , TextView descriptionText
            , CardView cardContainer
            , TextView badgeText
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , View divider5
            , View divider6
            , View divider7
            , LinearLayout sectionLayout1
            , LinearLayout sectionLayout2
            , LinearLayout sectionLayout3
            , LinearLayout sectionLayout4
            , CardView cardFirst
            , CardView cardSecond
            , CardView cardThird
            , TextView titleSecondText
            , TextView subtitleSecondText
            , TextView footerText
            , LinearLayout footerLayout
            , ConstraintLayout bottomLayout
            , TextView bottomTitleText
            , TextView bottomSubtitleText
            , TextView bottomLabelText
            , TextView bottomValueText
            , TextView bottomDateText
            , TextView bottomHintText
            , ConstraintLayout bottomCardLayout
            , TextView extraText1
            , TextView extraText2
            , ConstraintLayout extraLayout
            , TextView extraText3
            , TextView extraText4
            , TextView extraText5
            , TextView extraText6
            , TextView extraText7
            , TextView extraText8
            , TextView extraText9
            , TextView extraText10
    ) {
        // The second argument is 0 here; ReadMoreBinding, which holds five included bindings,
        // passes 5 instead.
        super(bindingComponent, root, 0);
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.buttonText = buttonText;
        this.ovulationDaysTextValue = cancelText;
        this.ovulationDaysText = confirmText;
        this.hintText = hintText;
        this.countText = countText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.periodCl = descriptionText;
        this.cardContainer = cardContainer;
        this.periodDaysTv = badgeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.chanceTv = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.ovuDaysTv = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.titleSecondText = titleSecondText;
        this.subtitleSecondText = subtitleSecondText;
        this.value = footerText;
        this.llPageIndicator = footerLayout;
        this.periodLateCl = bottomLayout;
        this.bottomTitleText = bottomTitleText;
        this.bottomSubtitleText = bottomSubtitleText;
        this.bottomLabelText = bottomLabelText;
        this.bottomValueText = bottomValueText;
        this.bottomDateText = bottomDateText;
        this.bottomHintText = bottomHintText;
        this.bottomCardLayout = bottomCardLayout;
        this.extraText1 = extraText1;
        this.logPeriodTv = extraText2;
        this.extraLayout = extraLayout;
        this.extraText3 = extraText3;
        this.value1 = extraText4;
        this.llPageIndicator1 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.body1 = extraText9;
        this.body2 = extraText10;
    }
}
