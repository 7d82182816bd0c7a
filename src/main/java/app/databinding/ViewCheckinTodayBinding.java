package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


public abstract class ViewCheckinTodayBinding extends androidx.databinding.ViewDataBinding {
    public final TextView title;

    public final TextView subtitle;

    public final LinearLayout container;

    public final ProgressBar progress;

    public final TextView message;

    public final coins.EarnCoinsViewBinding loader;

    /**
     * title, subtitle and message are all TextView, so their positions alone decide which view
     * each field holds.
     */
    public ViewCheckinTodayBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView title, TextView subtitle, LinearLayout container, ProgressBar progress, TextView message, coins.EarnCoinsViewBinding loader) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.progress = progress;
        this.message = message;
        this.loader = loader;
    }

    /**
     * Always 0. NewHomeCardsAdapter reads it before inflating this layout, only to have the class
     * initialised, as the STATIC_INIT_MARKER fields of ItemProductVariantSizeBinding and ItemPromoSurveyBinding are.
     */
    public static final int STATIC_INIT = 0;
}
