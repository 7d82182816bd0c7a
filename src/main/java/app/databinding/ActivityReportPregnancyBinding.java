/*
 * Holds five views of a layout as final fields for the binding subclasses. The constructor hands
 * the component and root to ViewDataBinding with 0 as its third argument, then stores each view
 * argument in the field at the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

/**
 * Base holding an icon, a progress bar, two texts and a VectorDrawableTextView.
 */
public abstract class ActivityReportPregnancyBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Typed as the custom VectorDrawableTextView, so a plain TextView cannot be passed for this
     * argument.
     */
    public final VectorDrawableTextView ctaText;


    /**
     * By position, todayText becomes titleText, infoText becomes subtitleText and itemsLeftText
     * becomes ctaText.
     */
    public ActivityReportPregnancyBinding(DataBindingComponent component,View root, AppCompatImageView imageIconOne,ProgressBar progressBar,
                              TextView todayText,TextView infoText,VectorDrawableTextView itemsLeftText){
        super(component, root, 0);
        this.icon = imageIconOne;
        this.progressBar = progressBar;
        this.titleText = todayText;
        this.subtitleText = infoText;
        this.ctaText = itemsLeftText;
    }

}
