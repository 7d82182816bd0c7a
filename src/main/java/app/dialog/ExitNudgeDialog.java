/*
 * Shows a bottom sheet asking the user whether to leave the app, filled from the exit nudge config
 * read from the TaskDispatcher singleton's target. onCreateView dismisses at once when that
 * config, its nudge data or its banner list is missing or empty. Otherwise it sizes a banner
 * pager, adds page dots when there is more than one banner, and sets localized texts. Confirming
 * or cancelling finishes the activity's task affinity. Continuing opens the banner on screen and
 * dismisses. Each outcome is tracked through the analytics tracker.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.dispatch9.TaskDispatcher;
import app.payload.ClickableSpanListener;
import app.utils.helpers.AppUiUtils;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ExitNudgeMainModel;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback;
import in.landeno.pregnancy.baby.app.ui.activity.ViewClickAction;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PageChangeListener;
import in.landeno.pregnancy.baby.app.ui.adapter.BannerPagerAdapter;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import org.greenrobot.eventbus.EventBus;

public class ExitNudgeDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public RelativeLayout continueLayout;
    public ViewPager bannerPager;
    public LinearLayout pageIndicator;
    public Button exitButton;
    public TextView titleView;
    public TextView continueView;
    public ExitNudgeMainModel exitNudgeData;
    public ImageView[] indicatorDots;
    public AnalyticsTracker analytics;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Cancelling the sheet, for example with back, counts as leaving: it is tracked as
        // pressed_back and finishes the task affinity, just as the yes button does.
        this.analytics.trackExitNudge("pressed_back");
        getActivity().finishAffinity();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_yes) {
            this.analytics.trackExitNudge("clicked_yes");
            getActivity().finishAffinity();
        } else if (id == R.id.rl_continue) {
            this.analytics.trackExitNudge("clicked_no");
            // Reads the current page before dismiss so the banner the user was viewing is the one
            // opened.
            openBannerAt(this.bannerPager.getCurrentItem());
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_exit_nudge, viewGroup, false);
        this.bannerPager = (ViewPager) inflate.findViewById(R.id.vp_banners);
        this.pageIndicator = (LinearLayout) inflate.findViewById(R.id.ll_page_indicator);
        this.continueLayout = (RelativeLayout) inflate.findViewById(R.id.rl_continue);
        this.exitButton = (Button) inflate.findViewById(R.id.btn_yes);
        this.titleView = (TextView) inflate.findViewById(R.id.tv_title);
        this.continueView = (TextView) inflate.findViewById(R.id.tv_continue);
        // Created only here, so onClick and onCancel rely on the view having been created first.
        this.analytics = new AnalyticsTracker(getActivity());
        TaskDispatcher instance = TaskDispatcher.getInstance();
        // The singleton's target is cast to FirebaseConfig. A null target leaves exitNudgeData
        // null, which leads to the dismiss below.
        FirebaseConfig firebaseConfig = (FirebaseConfig) instance.target;
        ExitNudgeMainModel exitNudgeMainModel = null;
        if (firebaseConfig != null) {
            exitNudgeMainModel = firebaseConfig.getExitNudgeData();
        }
        this.exitNudgeData = exitNudgeMainModel;
        if (exitNudgeMainModel != null && exitNudgeMainModel.getNudge_data() != null && this.exitNudgeData.getBanners() != null && !this.exitNudgeData.getBanners().isEmpty()) {
            ExitNudgeMainModel exitNudgeMainModel2 = this.exitNudgeData;
            ViewGroup.LayoutParams layoutParams = this.bannerPager.getLayoutParams();
            if (exitNudgeMainModel2.getBanners().size() == 1) {
                // Single banner: the x value from StaticHelpers.displaySize minus an 18dp margin on each side, times
                // 0.4. For example, 1080 px with 54 px margins gives (1080 - 108) × 0.4 = 388 px.
                layoutParams.height = (int) ((StaticHelpers.displaySize(getActivity().getWindowManager().getDefaultDisplay()).x - (getActivity().getResources().getDimension(R.dimen.margin_18_dp) * 2.0f)) * 0.4d);
            } else {
                // Several banners: 84% of that x value, times 0.4. For 1080 px this gives 1080 ×
                // 0.84 × 0.4 = 362.88, truncated to 362 px.
                layoutParams.height = (int) (StaticHelpers.displaySize(getActivity().getWindowManager().getDefaultDisplay()).x * 0.84f * 0.4d);
            }
            this.bannerPager.setLayoutParams(layoutParams);
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getActivity(), exitNudgeMainModel2.getBanners());
            this.bannerPager.setAdapter(bannerPagerAdapter);
            int size = exitNudgeMainModel2.getBanners().size();
            // Dots appear only for two or more banners. A single banner hides the indicator row,
            // since 8 is View.GONE.
            if (size > 1) {
                this.pageIndicator.setVisibility(0);
                this.indicatorDots = new ImageView[size];
                // Drops dots left from an earlier view creation before adding new ones.
                this.pageIndicator.removeAllViews();
                for (int i = 0; i < this.indicatorDots.length; i++) {
                    this.indicatorDots[i] = new ImageView(getActivity());
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    // Fixed 5 px gaps on the left and right of each dot, with no top or bottom
                    // margin.
                    layoutParams2.setMargins(5, 0, 5, 0);
                    this.indicatorDots[i].setLayoutParams(layoutParams2);
                    this.indicatorDots[i].setImageResource(R.drawable.page_indicator_unselector);
                    this.indicatorDots[i].setOnClickListener(new ViewClickAction(4));
                    ImageView[] imageViewArr = this.indicatorDots;
                    // Runs on every pass but only marks dot 0 as selected, so the first page
                    // starts highlighted.
                    if (imageViewArr.length > 0) {
                        imageViewArr[0].setImageResource(R.drawable.page_indicator_selector);
                    }
                    this.pageIndicator.addView(this.indicatorDots[i]);
                    this.pageIndicator.bringToFront();
                }
            } else {
                this.pageIndicator.setVisibility(8);
            }
            bannerPagerAdapter.scrollHelper = new MultiCallback(this, 18);
            this.bannerPager.addOnPageChangeListener(new PageChangeListener(this, 1));
            ExitNudgeMainModel exitNudgeMainModel3 = this.exitNudgeData;
            // A title that localizes to an empty string hides the title view instead of leaving a
            // blank line.
            if (AppUiUtils.localizeKeys(getActivity(), exitNudgeMainModel3.getNudge_data().getPrompt_title()).isEmpty()) {
                this.titleView.setVisibility(8);
            } else {
                this.titleView.setVisibility(0);
                this.titleView.setText(AppUiUtils.localizeKeys(getActivity(), exitNudgeMainModel3.getNudge_data().getPrompt_title()));
            }
            this.exitButton.setText(AppUiUtils.localizeKeys(getActivity(), exitNudgeMainModel3.getNudge_data().getExit_button()));
            this.continueView.setText(AppUiUtils.localizeKeys(getActivity(), exitNudgeMainModel3.getNudge_data().getContinue_button()));
            // Click listeners are attached only on this path, after the texts are set.
            this.exitButton.setOnClickListener(this);
            this.continueLayout.setOnClickListener(this);
        } else {
            // Missing or empty config dismisses the sheet, but the inflated view is still
            // returned.
            dismiss();
        }
        return inflate;
    }

    /**
     * Does nothing when i is not a valid banner index. Otherwise the banner's deeplink string must
     * parse as an integer, or parseInt throws NumberFormatException.
     */
    public final void openBannerAt(int i) {
        if (this.exitNudgeData.getBanners() != null && this.exitNudgeData.getBanners().size() > i) {
            ExitNudgeMainModel exitNudgeMainModel = this.exitNudgeData;
            ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = exitNudgeMainModel.getBanners().get(i);
            int parseInt = Integer.parseInt(responseListHomeBannerCardsDetails.getDeeplink());
            // Codes 9, 14 and 36 post a ClickableSpanListener to the default EventBus with section
            // community, discover or shop and the banner id as text. Any other code builds an
            // Intent from the banner and starts it only when it is not null.
            if (parseInt != 9) {
                if (parseInt != 14) {
                    if (parseInt == 36) {
                        ClickableSpanListener clickableSpanListener = new ClickableSpanListener("shop", "", "" + responseListHomeBannerCardsDetails.getId());
                        EventBus.getDefault().post(clickableSpanListener);
                        return;
                    }
                    Intent intent = new DeeplinkHandler(getActivity()).getBannerIntent(responseListHomeBannerCardsDetails);
                    if (intent != null) {
                        getActivity().startActivity(intent);
                        return;
                    }
                    return;
                }
                ClickableSpanListener clickableSpanListener3 = new ClickableSpanListener("discover", "", "" + responseListHomeBannerCardsDetails.getId());
                EventBus.getDefault().post(clickableSpanListener3);
                return;
            }
            ClickableSpanListener clickableSpanListener4 = new ClickableSpanListener("community", "", "" + responseListHomeBannerCardsDetails.getId());
            EventBus.getDefault().post(clickableSpanListener4);
        }
    }
}
