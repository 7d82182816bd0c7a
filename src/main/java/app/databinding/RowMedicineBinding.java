/*
 * Holds a data binding for a row with seven DayViewCheckBox views for Monday to Sunday, an icon,
 * an enable switch and two text views. The constructor copies its arguments into these fields by
 * position, and the second argument serves as the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import in.landeno.pregnancy.baby.app.medicinetime.views.DayViewCheckBox;

public abstract class RowMedicineBinding extends androidx.databinding.ViewDataBinding {
    public static final int layoutVersion = 0;
    public final DayViewCheckBox mondayCheck;
    public final DayViewCheckBox tuesdayCheck;
    public final DayViewCheckBox wednesdayCheck;
    public final DayViewCheckBox thursdayCheck;
    public final DayViewCheckBox fridayCheck;
    public final DayViewCheckBox saturdayCheck;
    public final DayViewCheckBox sundayCheck;
    public final AppCompatImageView iconImage;
    public final SwitchCompat enableSwitch;
    public final TextView timeText;
    public final TextView repeatText;

    public RowMedicineBinding(androidx.databinding.DataBindingComponent bindings
            , View colorBackground
            , DayViewCheckBox daysLayout
            , DayViewCheckBox switchLayout
            , DayViewCheckBox arrowIcon
            , DayViewCheckBox switchCompat
            , DayViewCheckBox dividerView
            , DayViewCheckBox itemLayout
            , DayViewCheckBox contentLayout
            , AppCompatImageView bodyText
            , SwitchCompat bodyContainer
            , TextView dragHint
            , TextView multipleTint) {
        // The parameter named colorBackground is the root view handed to ViewDataBinding. The 0 is
        // the local field count, so no observable fields are watched.
        super(bindings, colorBackground, 0);
        // The fields take the arguments by position: daysLayout through contentLayout fill Monday
        // to Sunday, then bodyText goes to iconImage, bodyContainer to enableSwitch, dragHint to
        // timeText and multipleTint to repeatText.
        this.mondayCheck = daysLayout;
        this.tuesdayCheck = switchLayout;
        this.wednesdayCheck = arrowIcon;
        this.thursdayCheck = switchCompat;
        this.fridayCheck = dividerView;
        this.saturdayCheck = itemLayout;
        this.sundayCheck = contentLayout;
        this.iconImage = bodyText;
        this.enableSwitch = bodyContainer;
        this.timeText = dragHint;
        this.repeatText = multipleTint;
    }

}
