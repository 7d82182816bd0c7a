package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DoctorDailyTipViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerCardViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TrackerKidProfileViewHolderPregnant;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders.LoadMoreListener;

import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.tracker.CacheStore;
import app.payload.TitleSubtitle;
import app.core2.Subscribe;
import app.callbacks8.DateCardListener;
import callbacks.NativeAdLoaderHolder;
import app.callbacks8.TabPositionListener;
import app.callbacks8.PeriodCardListener;
import app.callbacks8.ItemNotifier;
import app.callbacks8.SubStageListener;
import app.callbacks8.GeoPopupLoader;
import app.callbacks8.DataUpdateListener;
import app.callbacks8.RecyclerItemRemover;

import crash.CrashReporter;

import java.util.ArrayList;

public class NewHomeCardsAdapter extends RecyclerView.Adapter implements
    LoadMoreListener,
    DateCardListener,
    NativeAdLoaderHolder,
    SubStageListener,
    GeoPopupLoader, TabPositionListener, PeriodCardListener, DataUpdateListener, RecyclerItemRemover, ItemNotifier {

  private DoctorDailyTipViewHolder drDailyTipviewHolder;
  SharedPreferencesUtil sharedPreferencesUtil;

  public TrackerCardViewHolder trackerCardHolder;
  public boolean isP2MAvailable;

  // Maps a home card title to its view type
  private int getCardTypeNew(String text, String userType) {
    // Titles must match exactly, including case. Unknown titles map to 0, and a null title throws
    // NullPointerException.
    switch (text) {
      case "Log your Period Card":
        return 54;
      case "Calendar Card":
        return 56;
      case "Questions":
        return 62;
      case "Tags":
        return 22;
      case "Memory":
        return 58;
      case "Daily Tip":
        return 5;
      case "Special Case Weekly Tracker":
        return 4;
      case "Ovulation Calender":
        return 61;
      case "Recommended_Products":
        return 65;
      case "Recommended":
        return 2;
      case "Update_Available":
        return 67;
      case "Mother Diet Chart":
        return 60;
      case "AdManagerAdSlot":
        return 120;
      // This case and "P2MResidentNudgeV2" also set isP2MAvailable and update the status bar, so
      // asking for a view type changes state. Nothing in this class resets the flag.
      case "P2MClaimOffer":
        isP2MAvailable = true;
        setStatusBarColor();
        return 108;
      case "P2MResidentNudge":
        return 63;
      case "P2MResidentNudgeV2":
        isP2MAvailable = true;
        setStatusBarColor();
        return 107;

      case "AD_HIGHLIGHT":
        return 37;
      case "Video Corner":
        return 3;
      case "Utilities":
        return 27;
      case "Trackers/Kid Profile":
        // Only this case reads userType, compared ignoring case: "TTC" gives 25, any other value
        // gives 1.
        if (userType.equalsIgnoreCase("ttc") || userType.equalsIgnoreCase("non_ttc")) {
          return 25;
        }
        return 1;
      case "Banner":
        return 7;

      case "Load More":
        return 26;
      case "BABY_QUICK_TOOLS": {
        return 28;
      }
      case "Whats Hot":
        return 29;


      case "HomeDateConfirm": {
        return 39;
      }

      case "M1 Repeat": {
        return 123;
      }

      default:
        return 0;
    }
  }

  @Subscribe
  public void getMessage(TitleSubtitle s) {
    // Events whose subtitle is not "home" are ignored, as are events that arrive before a daily
    // tip holder is stored.
    if (drDailyTipviewHolder != null && s.subtitle.equals("home")) {
      drDailyTipviewHolder.playerHandling(s.title);
    }
  }

  private void cacheHomeData(String deserializedData, String key) {
    // Slashes are stripped from the key, so "home/feed" is stored as "homefeed".
    key = key.replace("/", "");

    // Cache failures are logged, not rethrown, so caching never interrupts the caller.
    try {
      CacheStore.getInstance(activity).put(key, deserializedData);
    } catch (Exception e) {
      CrashReporter.getInstance().logException(e);
    }
  }

  private void cacheHomeData(ArrayList<CommonFeedV2Outer> response, String key) {
    // The outer catch covers serialization and the inner one covers the store write. Both only
    // log.
    try {
      key = key.replace("/", "");
      String json = com.bumptech.glide.f_2.s().j(response);
      try {
        CacheStore.getInstance(activity).put(key, json);
      } catch (Exception e) {
        CrashReporter.getInstance().logException(e);
      }

    } catch (Exception e) {
      CrashReporter.getInstance().logException(e);
    }
  }

  /**
   * Static, so every adapter instance shares these details.
   */
  public static ArrayList<ResponseListFetchHomeCardsDetails> trackerCardDetails;
  private RecyclerView recyclerView;
  private ViewPager2 viewPager;
  private RecyclerView.RecycledViewPool recycledViewPool;


  public FragmentActivity activity;

  private void setTracker(TrackerKidProfileViewHolderPregnant holder, int position) {
    // Shows loading while details are absent or empty, or while the "profileUpdate" preference is
    // true.
    if (trackerCardDetails == null
        || ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
      holder.showLoading();
    } else {
      if (trackerCardDetails.size() == 0) {
        holder.showLoading();
      } else {
        // Only the first entry is used.
        holder.handleCard(trackerCardDetails.get(0), position);
      }
    }
  }

  private void setTracker(TrackerCardViewHolder holder, int position) {
    // Keeps the most recently bound holder, even when it only shows loading.
    trackerCardHolder = holder;
    if (trackerCardDetails == null
        || ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getBoolean("profileUpdate", false)) {
      holder.showLoading();
    } else {
      if (trackerCardDetails.size() == 0) {
        holder.showLoading();
      } else {
        holder.handleUI(trackerCardDetails, sharedPreferencesUtil, viewPager, recyclerView, position, this, recycledViewPool);
      }
    }
  }


public   class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView title;


    public MyViewHolder(View view) {
      super(view);

      title = view.findViewById(R.id.tv_title);

    }
  }
}
