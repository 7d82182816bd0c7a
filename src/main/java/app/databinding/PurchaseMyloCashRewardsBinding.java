package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import in.landeno.pregnancy.baby.app.R;

/**
 * View binding of one Mylo Cash recharge offer row (layout item_purchase_mylo_cash_reward), written from the views
 * PurchaseMyloCashRewardsItemViewHolder reads; PurchaseMyloCashRewardsAdapter inflates it for its reward item type.
 * The row card layoutRewardItem (tapping it selects the offer) holds the section colour strip viewSectionColor, the
 * gradient header layoutGradient with the title tvTitle and the bonus badge layoutBonusCash/tvBonusCash, the
 * description tvDescription, the you-pay / you-get / extra-bonus texts, the radio button rbSelect, the recharge CTA
 * tvRechargeNow and the selection outline viewSelected. viewFromPdp is the marker shown when the list is opened from
 * a product page.
 */
public final class PurchaseMyloCashRewardsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout layoutRewardItem;
    public final View viewSectionColor;
    public final LinearLayout layoutGradient;
    public final TextView tvTitle;
    public final LinearLayout layoutBonusCash;
    public final TextView tvBonusCash;
    public final TextView tvDescription;
    public final TextView tvYouPay;
    public final TextView tvYouGet;
    public final TextView tvExtraBonusPerc;
    public final RadioButton rbSelect;
    public final TextView tvRechargeNow;
    public final View viewSelected;
    public final View viewFromPdp;

    private PurchaseMyloCashRewardsBinding(FrameLayout rootView, LinearLayout layoutRewardItem, View viewSectionColor,
            LinearLayout layoutGradient, TextView tvTitle, LinearLayout layoutBonusCash, TextView tvBonusCash,
            TextView tvDescription, TextView tvYouPay, TextView tvYouGet, TextView tvExtraBonusPerc,
            RadioButton rbSelect, TextView tvRechargeNow, View viewSelected, View viewFromPdp) {
        this.rootView = rootView;
        this.layoutRewardItem = layoutRewardItem;
        this.viewSectionColor = viewSectionColor;
        this.layoutGradient = layoutGradient;
        this.tvTitle = tvTitle;
        this.layoutBonusCash = layoutBonusCash;
        this.tvBonusCash = tvBonusCash;
        this.tvDescription = tvDescription;
        this.tvYouPay = tvYouPay;
        this.tvYouGet = tvYouGet;
        this.tvExtraBonusPerc = tvExtraBonusPerc;
        this.rbSelect = rbSelect;
        this.tvRechargeNow = tvRechargeNow;
        this.viewSelected = viewSelected;
        this.viewFromPdp = viewFromPdp;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PurchaseMyloCashRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_purchase_mylo_cash_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the row's views by id; a layout without one of them is an error. */
    public static PurchaseMyloCashRewardsBinding bind(View rootView) {
        return new PurchaseMyloCashRewardsBinding((FrameLayout) rootView,
                require(rootView, R.id.layoutRewardItem, "layoutRewardItem"),
                require(rootView, R.id.viewSectionColor, "viewSectionColor"),
                require(rootView, R.id.layoutGradient, "layoutGradient"),
                require(rootView, R.id.tvTitle, "tvTitle"),
                require(rootView, R.id.layoutBonusCash, "layoutBonusCash"),
                require(rootView, R.id.tvBonusCash, "tvBonusCash"),
                require(rootView, R.id.tvDescription, "tvDescription"),
                require(rootView, R.id.tvYouPay, "tvYouPay"),
                require(rootView, R.id.tvYouGet, "tvYouGet"),
                require(rootView, R.id.tvExtraBonusPerc, "tvExtraBonusPerc"),
                require(rootView, R.id.rbSelect, "rbSelect"),
                require(rootView, R.id.tvRechargeNow, "tvRechargeNow"),
                require(rootView, R.id.viewSelected, "viewSelected"),
                require(rootView, R.id.viewFromPdp, "viewFromPdp"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id, String name) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return (T) view;
    }
}
