/*
 * Lists scan tests with a tool-detail header and ad slots mixed in. setTestList stores the given
 * list and, through addSlot, adds a header marker and up to three ad entries to that same list in
 * place before refreshing. Each entry's flags pick view type 0 (header), 1 (ad) or 2 (test).
 * onCreateViewHolder and onBindViewHolder use that type to build and fill the matching holder. The
 * native-ad and ad-manager maps come in separately through adsData, and ad holders read them at
 * bind time.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.analytics.FirebaseAnalyticsUtil;
import app.jobs.ResourceUtil;
import app.prefs.SharedPreferencesUtil;
import app.support.SupportUtils;

import app.databinding.AdSectionBinding;

import config.AdSlotIds;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ScanTestData;
import in.landeno.pregnancy.baby.app.data.models.ToolDetailModel;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.ScanTestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.ScanToolDetailViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class ScanTestAdapter extends RecyclerView.Adapter{
    private Activity activity;
    /**
     * Keyed by ad unit id and passed to each ad holder on bind; replaced as a whole by adsData.
     */
    private HashMap<String, NativeAd> nativeAdList = new HashMap<>();
    private HashMap<String, AdManagerAdView> adManagerList = new HashMap<>();
    private ArrayList<ScanTestData> scanTestList;
    private Context context;
    private ToolDetailModel scanTestDetail;

    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;


    public ScanTestAdapter(ToolDetailModel scanTestDetail, Context context, Activity activity, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil){
        this.scanTestDetail = scanTestDetail;
        this.context = context;
        this.activity = activity;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    /**
     * Must run only once per list, since each call inserts a new header and new ads. The order
     * matters because each index is based on the list as changed by the steps before it. Example
     * with tests [a,b,c,d] and every slot tracked: header gives [H,a,b,c,d], slot 0 goes to index
     * 1, slot 2 goes to index 3 giving [H,A0,a,A2,b,c,d], and slot 1 goes to index size-2 = 5,
     * giving [H,A0,a,A2,b,A1,c,d].
     */
    private void addSlot() {
        ScanTestData scanTopTestData = new ScanTestData();
        scanTopTestData.setScanTopData(true);
        scanTestList.add(0,scanTopTestData);

        if (SupportUtils.isTrackedAdSlot((String) AdSlotIds.scanSlots.get(0), sharedPreferencesUtil)) {
            ScanTestData scanAdSlot = new ScanTestData();
            scanAdSlot.setAdUnits((String) AdSlotIds.scanSlots.get(0));
            scanAdSlot.setAdSection(true);
            scanTestList.add(1, scanAdSlot);
        }
        // Counts the header and any first ad already inserted, so three tests plus the header and
        // slot 0 are enough to insert slot 2.
        if (scanTestList.size()> 3 && SupportUtils.isTrackedAdSlot((String) AdSlotIds.scanSlots.get(2), sharedPreferencesUtil)) {
            ScanTestData scanAdSlot = new ScanTestData();
            scanAdSlot.setAdUnits((String) AdSlotIds.scanSlots.get(2));
            scanAdSlot.setAdSection(true);
            scanTestList.add(3, scanAdSlot);
        }
        if (SupportUtils.isTrackedAdSlot((String) AdSlotIds.scanSlots.get(1), sharedPreferencesUtil)) {
            ScanTestData scanAdSlot = new ScanTestData();
            scanAdSlot.setAdUnits((String) AdSlotIds.scanSlots.get(1));
            scanAdSlot.setAdSection(true);
            scanTestList.add(scanTestList.size()-2, scanAdSlot);
        }

    }
    /**
     * Swaps in new ad maps and rebinds every row so ad holders can show the ads now loaded.
     */
    public void adsData(HashMap<String, NativeAd> nativeAdList, HashMap<String, AdManagerAdView> adManagerList) {
        this.nativeAdList = nativeAdList;
        this.adManagerList = adManagerList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scanTestList != null ? scanTestList.size():0;
    }

    //if scan test is toolDetail then return 0
    @Override
    public int getItemViewType(int position) {
        // Positions past the end, and entries with neither flag set, are treated as scan tests.
        if(position<scanTestList.size()) {
            if (scanTestList.get(position).isScanTopData())
                return 0;
            else if (scanTestList.get(position).isAdSection())
                return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScanToolDetailViewHolder){
            // The header is bound from scanTestDetail rather than from its list entry, and is left
            // blank while that is null.
            if (scanTestDetail!=null)
            ((ScanToolDetailViewHolder)holder).handleUI(scanTestDetail,activity);
        }else if (holder instanceof ScanTestViewHolder){
            // Position 0 is the header, so a test holder never binds there.
            if(position>0&&position<scanTestList.size())
            ((ScanTestViewHolder)holder).handleUI(scanTestList.get(position));
        }
        else if (holder instanceof AdsManagerSectionViewHolder) {
            ((AdsManagerSectionViewHolder) holder).bindView(scanTestList.get(position).adUnits, firebaseAnalyticsUtil, position,
                    nativeAdList, adManagerList, "scan");
        } else if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).bindView();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 0) {
            v = ResourceUtil.inflateLayout(parent, R.layout.item_view_scan_tool_detail, parent, false);
            return   new ScanToolDetailViewHolder(v,context,activity);
        } else if (viewType == 1) {
            // The ad row is inflated with the two-argument binding form, which passes no attach
            // flag.
            AdSectionBinding itemView = AdSectionBinding.inflate(LayoutInflater.from(parent.getContext()),parent);

            return new AdsManagerSectionViewHolder((AdSectionBinding) itemView);
        } else if (viewType == 2) {
            v = ResourceUtil.inflateLayout(parent, R.layout.item_view_scan_test, parent, false);
            return    new ScanTestViewHolder(v,context,firebaseAnalyticsUtil);
        } else {
            v = ResourceUtil.inflateLayout(parent, R.layout.item_default_view, parent, false);
            return new DefaultViewHolder(v);
        }

    }
    public void setTestList(ArrayList<ScanTestData> scanTestList){
        this.scanTestList = scanTestList;
        addSlot();
        notifyDataSetChanged();
    }
}
