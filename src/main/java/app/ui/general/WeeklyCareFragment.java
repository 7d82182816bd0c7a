/*
 * Shows week-specific care content in a web view for a pregnancy or infant week. initViews reads
 * the week from the arguments and reveals the web container. fetchWeekData reads that week's node
 * from the realtime database and hands the single result to a SwitchResultCallback. onDestroyView
 * tears down the web view before the base class cleans up.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.WeekTrackerData;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import callbacks.ActivityCallbacks;
import com.google.firebase.database.FirebaseDatabase;
import app.selrotra.SwitchResultCallback;
import app.velnorex.ui.StripFragment;
import app.databinding.BaseWebBinding;

public class WeeklyCareFragment extends StripFragment implements ActivityCallbacks {
    /**
     * The field is static, so one cached value is shared by all instances of this fragment.
     */
    public static WeekTrackerData cachedWeekTracker = null;
    public boolean isInfant;
    public int currentWeek;
    public BaseWebBinding binding;
    public String firebaseSubPath = "#index";

    public final void fetchWeekData() {
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://sample-project.firebaseio.example/");
        // Hindi users read the "hindi" branch, and every other language reads "english".
        String language = SessionManager2.getInstance(getContext()).getLanguage()
                == Language.HINDI ? "hindi" : "english";
        // The path is mode, then language, then week, for example pregnant/english/5. The listener
        // fires once and is not kept attached, and the callback is built with this fragment and
        // code 3.
        database.getReference(isInfant ? "infant" : "pregnant").child(language).child("" + currentWeek)
                .addListenerForSingleValueEvent(new SwitchResultCallback(this, 3));
    }

    @Override
    public final void initViews() {
        this.binding = (BaseWebBinding) fragmentBinding;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The argument is offset by one, so an argument of 0 selects week 1. Without arguments
            // the week stays 0, and a missing key also reads as 0, which gives week 1.
            this.currentWeek = arguments.getInt("currentWeek") + 1;
        }
        this.binding.mWebRoot.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(WeeklyCareFragment.class.getSimpleName());
        stripData.setSharedPreferences(this.stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_weekly_care;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These are set before calling super.onCreateView, so they are already in place during
        // that call.
        this.stripScreenProvider = this;
        this.usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        return this.getView();
    }

    @Override
    public final void onDestroyView() {
        BaseWebBinding webBinding = this.binding;
        if (webBinding != null) {
            WebView webView = webBinding.mWebView;
            if (webView != null) {
                // Loading is stopped and child views are removed before the cache is cleared and
                // the web view destroyed. This all runs before super.onDestroyView, and a null
                // binding or web view skips it.
                webView.stopLoading();
                this.binding.mWebView.removeAllViews();
                this.binding.mWebView.clearCache(true);
                this.binding.mWebView.destroyDrawingCache();
                this.binding.mWebView.destroy();
            }
        }

        super.onDestroyView();
    }
}
