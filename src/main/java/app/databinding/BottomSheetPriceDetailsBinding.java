/*
 * Holds thirteen views of a bottom sheet, an icon, a dismiss image, two relative layouts and nine
 * text views, in final fields filled once by the constructor. Subclasses call that constructor
 * with views in parameter order; the fields are declared in a different order, so the parameter
 * list, not the field list, defines what a caller must pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BottomSheetPriceDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 inline; the constructor passes a literal 0 as the field count rather than this
     * constant.
     */
    public static final int FLAG_NONE = 0;
    public final AppCompatImageView ivCoinIcon;
    public final ImageView ivDissmiss;
    public final RelativeLayout rlMyloOfferSavings;
    public final RelativeLayout rlOfferSavings;
    public final TextView tvMRPAmt;
    public final TextView tvTotalAmt;
    public final TextView tvTotalPay;
    public final TextView tvMyloSaveAmt;
    public final TextView tvMRP;
    public final TextView tvTitle;
    public final TextView tvOfferSaveAmt;
    public final TextView tvOfferSave;
    public final TextView tvMyloSave;

    /**
     * Each view goes to the field of the same name, and the arguments run in alphabetical order of
     * those names, from ivCoinIcon through the two layouts to tvMRP and on to tvTotalPay.
     */
    public BottomSheetPriceDetailsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivCoinIcon, ImageView ivDissmiss, RelativeLayout rlMyloOfferSavings, RelativeLayout rlOfferSavings, TextView tvMRP, TextView tvMRPAmt, TextView tvMyloSave, TextView tvMyloSaveAmt, TextView tvOfferSave, TextView tvOfferSaveAmt, TextView tvTitle, TextView tvTotalAmt, TextView tvTotalPay) {
        // 0 observed fields, so no data change reaches this binding through field listeners.
        super(_bindingComponent, _root, 0);
        this.ivCoinIcon = ivCoinIcon;
        this.ivDissmiss = ivDissmiss;
        this.rlMyloOfferSavings = rlMyloOfferSavings;
        this.rlOfferSavings = rlOfferSavings;
        this.tvMRP = tvMRP;
        this.tvMRPAmt = tvMRPAmt;
        this.tvMyloSave = tvMyloSave;
        this.tvMyloSaveAmt = tvMyloSaveAmt;
        this.tvOfferSave = tvOfferSave;
        this.tvOfferSaveAmt = tvOfferSaveAmt;
        this.tvTitle = tvTitle;
        this.tvTotalAmt = tvTotalAmt;
        this.tvTotalPay = tvTotalPay;
    }
}
