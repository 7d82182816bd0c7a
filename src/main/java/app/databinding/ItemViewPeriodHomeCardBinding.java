/*
 * Abstract data binding for one large card layout that holds final references to 60 views:
 * TextViews, LinearLayouts, ConstraintLayouts, CardViews, plain Views and one AppCompatImageView.
 * The constructor takes the views as 60 positional parameters after the binding component and
 * root. It forwards the component and root to the base with 0 and copies each view into the field
 * at the same position. Fields are declared in name order, and the parameter list follows that
 * order, so a field's place in the list tells which argument fills it.
 */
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
public abstract class ItemViewPeriodHomeCardBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is assigned in the static block below instead of inline, so it is not a compile-time
     * constant and is read at run time.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Filled from the first view parameter, linearTop. Parameter names never match field names, so
     * only position ties a view to its field.
     */
    public final LinearLayout bgLayout;


    public final LinearLayout bgLayoutColl;


    public final TextView body1;


    public final TextView body2;


    public final TextView body3;


    public final TextView chanceTv;


    /**
     * The only AppCompatImageView slot, the 7th, filled from iconImage, so an argument of another
     * view type here fails to compile instead of binding silently.
     */
    public final AppCompatImageView chancesIcon;


    public final TextView chancesTv;


    public final TextView chancesTv1;


    public final TextView chancesTv2;


    /**
     * Filled from contentLayout, the 11th view parameter and the first ConstraintLayout in the
     * list.
     */
    public final ConstraintLayout clLoading;


    public final TextView collapseBody;


    public final ConstraintLayout collapseCl;


    public final TextView collapseHeading;


    public final TextView collapseHeading1;


    public final TextView cycleDaysText;


    public final TextView cycleDaysTextValue;


    public final TextView daysTxt;


    public final TextView daysValueTv;


    public final TextView fertileDayText;


    public final TextView fertileDayTextValue;


    /**
     * A CardView filled from cardContainer, the 22nd view parameter, separate from the three
     * llTrackUp cards further down.
     */
    public final CardView ivUpcard;


    public final TextView latePeriodTv;


    /**
     * The seven plain View fields from here through lineSeperatorloading take divider1 to divider7
     * in order, and any View subclass is accepted in those slots.
     */
    public final View line;


    public final View lineSep1;


    public final View lineSep1loading;


    public final View lineSep2;


    public final View lineSep2loading;


    public final View lineSeperator;


    public final View lineSeperatorloading;


    /**
     * The four page indicator layouts take sectionLayout1 to sectionLayout4, the 31st to 34th view
     * parameters.
     */
    public final LinearLayout llPageIndicator;


    public final LinearLayout llPageIndicator1;


    public final LinearLayout llPageIndicator2;


    public final LinearLayout llPageIndicator3;


    /**
     * llTrackUp, llTrackUp1 and llTrackUp2 take cardFirst, cardSecond and cardThird, the 35th to
     * 37th view parameters.
     */
    public final CardView llTrackUp;


    public final CardView llTrackUp1;


    public final CardView llTrackUp2;


    public final TextView logNowTv;


    public final TextView logPeriodEndedTv;


    public final TextView logPeriodTv;


    /**
     * A LinearLayout filled from footerLayout, the 41st view parameter, and not from footerText,
     * which fills logPeriodTv just before it.
     */
    public final LinearLayout mainLayout;


    public final ConstraintLayout noPeriodInfoCl;


    public final TextView noPeriodInfoTv1;


    public final TextView noPeriodInfoTv2;


    public final TextView ovuDateTv;


    public final TextView ovuDaysTv;


    public final TextView ovulationDaysText;


    public final TextView ovulationDaysTextValue;


    /**
     * Filled from bottomCardLayout, the 49th view parameter, which is the third-to-last
     * ConstraintLayout slot.
     */
    public final ConstraintLayout periodCard;


    public final TextView periodDateTv;


    public final TextView periodDaysTv;


    /**
     * This is declared between extraText2 and extraText3, matching its place in the parameter
     * list. Callers must pass it in that same position.
     */
    public final ConstraintLayout periodLateCl;


    public final TextView startTrackingTv;


    public final TextView tvperiodDays;


    public final TextView tvperiodDaysValue;


    public final TextView value;


    public final TextView value1;


    public final TextView value2;


    public final TextView value3;


    /**
     * The last field, filled from extraText10, the 60th and final view parameter.
     */
    public final TextView viewCalendarTv;

    static {
        // Runs once when the class is initialized, before any instance exists.
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameters are positional and most of them are TextView, so swapping two of them still
     * compiles but binds the wrong view. Arguments are stored as given, with no null checks.
     */
    public ItemViewPeriodHomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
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
        // The second argument is 0 here; IncludeItemFeedQuestionBlockBinding, which holds five included bindings,
        // passes 5 instead.
        super(bindingComponent, root, 0);
        // The assignments follow field declaration order, and each field takes the parameter at
        // the same position. For example, the 23rd view parameter, badgeText, goes to
        // latePeriodTv.
        this.bgLayout = linearTop;
        this.bgLayoutColl = linearBottom;
        this.body1 = titleText;
        this.body2 = subtitleText;
        this.body3 = priceText;
        this.chanceTv = discountText;
        this.chancesIcon = iconImage;
        this.chancesTv = labelText;
        this.chancesTv1 = valueText;
        this.chancesTv2 = dateText;
        this.clLoading = contentLayout;
        this.collapseBody = statusText;
        this.collapseCl = actionLayout;
        this.collapseHeading = buttonText;
        this.collapseHeading1 = cancelText;
        this.cycleDaysText = confirmText;
        this.cycleDaysTextValue = hintText;
        this.daysTxt = countText;
        this.daysValueTv = timeText;
        this.fertileDayText = nameText;
        this.fertileDayTextValue = descriptionText;
        this.ivUpcard = cardContainer;
        this.latePeriodTv = badgeText;
        // divider1 to divider7 go to line, lineSep1, lineSep1loading, lineSep2, lineSep2loading,
        // lineSeperator and lineSeperatorloading in that order, and swapping any two still
        // compiles.
        this.line = divider1;
        this.lineSep1 = divider2;
        this.lineSep1loading = divider3;
        this.lineSep2 = divider4;
        this.lineSep2loading = divider5;
        this.lineSeperator = divider6;
        this.lineSeperatorloading = divider7;
        this.llPageIndicator = sectionLayout1;
        this.llPageIndicator1 = sectionLayout2;
        this.llPageIndicator2 = sectionLayout3;
        this.llPageIndicator3 = sectionLayout4;
        this.llTrackUp = cardFirst;
        this.llTrackUp1 = cardSecond;
        this.llTrackUp2 = cardThird;
        this.logNowTv = titleSecondText;
        this.logPeriodEndedTv = subtitleSecondText;
        this.logPeriodTv = footerText;
        this.mainLayout = footerLayout;
        this.noPeriodInfoCl = bottomLayout;
        this.noPeriodInfoTv1 = bottomTitleText;
        this.noPeriodInfoTv2 = bottomSubtitleText;
        this.ovuDateTv = bottomLabelText;
        this.ovuDaysTv = bottomValueText;
        this.ovulationDaysText = bottomDateText;
        this.ovulationDaysTextValue = bottomHintText;
        this.periodCard = bottomCardLayout;
        // extraText1 and extraText2 fill periodDateTv and periodDaysTv. The numbering then skips
        // the ConstraintLayout at position 52, so extraText3 fills startTrackingTv.
        this.periodDateTv = extraText1;
        this.periodDaysTv = extraText2;
        this.periodLateCl = extraLayout;
        this.startTrackingTv = extraText3;
        this.tvperiodDays = extraText4;
        this.tvperiodDaysValue = extraText5;
        this.value = extraText6;
        this.value1 = extraText7;
        this.value2 = extraText8;
        this.value3 = extraText9;
        // This is the last statement, so the constructor only stores references and does no view
        // setup of its own.
        this.viewCalendarTv = extraText10;
    }
}
