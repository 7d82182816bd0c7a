/*
 * Holds sixteen final view references that a subclass passes in once through the constructor.
 * After the base ViewDataBinding constructor runs, each argument is copied into the field of the
 * same name. Nothing here reads, binds or changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of the daily tip card, its views named by their ids.
 */
public abstract class DailyTipBindingBase extends androidx.databinding.ViewDataBinding {
    public final CardView cvDailyTip;
    public final CardView cvEnableNotif;
    public final CardView cvOthers;
    public final ImageView ivBackground;
    public final ImageView ivBackgroundShopFirst;
    public final ImageView ivCross;
    public final AppCompatImageView ivMascot;
    public final ShapeableImageView ivOther;
    public final TextView subtext;
    public final TextView tvDailyTipHeading;
    public final TextView tvDailyTipSubHeading;
    public final TextView tvHeading;
    public final TextView tvOthersHeading;
    public final TextView tvOthersSubHeading;
    public final TextView tvSubHeading;
    public final View viewSeparationSetup;

    /**
     * Arguments bind by position. Three CardViews, three ImageViews and seven TextViews sit side
     * by side, and the AppCompatImageView and ShapeableImageView also fit an ImageView parameter.
     * A swapped pair therefore still compiles and wires the wrong view to a field. No argument is
     * checked for null.
     */
    public DailyTipBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvDailyTip, CardView cvEnableNotif, CardView cvOthers, ImageView ivBackground, ImageView ivBackgroundShopFirst, ImageView ivCross, AppCompatImageView ivMascot, ShapeableImageView ivOther, TextView subtext, TextView tvDailyTipHeading, TextView tvDailyTipSubHeading, TextView tvHeading, TextView tvOthersHeading, TextView tvOthersSubHeading, TextView tvSubHeading, View viewSeparationSetup) {
        // The 0 is the count of observable local fields, so this binding watches no field changes.
        super(bindingComponent, root, 0);
        this.cvDailyTip = cvDailyTip;
        this.cvEnableNotif = cvEnableNotif;
        this.cvOthers = cvOthers;
        this.ivBackground = ivBackground;
        this.ivBackgroundShopFirst = ivBackgroundShopFirst;
        this.ivCross = ivCross;
        this.ivMascot = ivMascot;
        this.ivOther = ivOther;
        this.subtext = subtext;
        this.tvDailyTipHeading = tvDailyTipHeading;
        this.tvDailyTipSubHeading = tvDailyTipSubHeading;
        this.tvHeading = tvHeading;
        this.tvOthersHeading = tvOthersHeading;
        this.tvOthersSubHeading = tvOthersSubHeading;
        this.tvSubHeading = tvSubHeading;
        this.viewSeparationSetup = viewSeparationSetup;
    }
}
