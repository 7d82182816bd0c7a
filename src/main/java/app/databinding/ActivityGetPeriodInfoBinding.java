/*
 * Declares the views of the period info screen, including a LayoutLoadingAnimBinding for an
 * included loading layout. A subclass passes the mapped views to the constructor, which only
 * stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetPeriodInfoBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final CustomNumberStepper counterStepper;

    public final CardView cardOne;

    public final CardView cardTwo;

    public final WebView webView;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    /**
     * This field is the nested binding of an included layout, not a view.
     */
    public final LayoutLoadingAnimBinding dataHolder;

    public final LinearLayout linearContainer;

    public final CustomNumberStepper secondStepper;

    /**
     * Holds the PeriodCalendarView from the calendar library rather than a platform CalendarView.
     */
    public final PeriodCalendarView calendarView;

    /**
     * Filled from the constructor's relativeContainer parameter; it is the only field whose name
     * differs from its parameter.
     */
    public final RelativeLayout selectStrip;

    public final AppCompatTextView textOne;

    public final TextView textTwo;

    public final AppCompatTextView textThree;

    /**
     * Callers must keep this exact order. The two Button, two CardView and two CustomNumberStepper
     * parameters, and the four AppCompatImageView ones, each share a type. A swap among them
     * compiles and binds the wrong view.
     */
    public ActivityGetPeriodInfoBinding(final DataBindingComponent bindingComponent,
            final View root,
            final Button primaryButton,
            final Button secondaryButton,
            final CustomNumberStepper counterStepper,
            final CardView cardOne,
            final CardView cardTwo,
            final WebView webView,
            final AppCompatImageView imageOne,
            final AppCompatImageView imageTwo,
            final AppCompatImageView imageThree,
            final AppCompatImageView imageFour,
            final LayoutLoadingAnimBinding dataHolder,
            final LinearLayout linearContainer,
            final CustomNumberStepper secondStepper,
            final PeriodCalendarView calendarView,
            final RelativeLayout relativeContainer,
            final AppCompatTextView textOne,
            final TextView textTwo,
            final AppCompatTextView textThree) {
        // The 1 reserves one local field id for observing a field through ViewDataBinding.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.counterStepper = counterStepper;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.webView = webView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.dataHolder = dataHolder;
        this.linearContainer = linearContainer;
        this.secondStepper = secondStepper;
        this.calendarView = calendarView;
        this.selectStrip = relativeContainer;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
