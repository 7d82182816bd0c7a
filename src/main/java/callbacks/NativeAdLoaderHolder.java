package callbacks;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

/**
 * A home list that shows the ads loaded for its slots: it is handed the native ads and the ad
 * manager views, each keyed by its slot id, whenever one of them has loaded.
 */
public interface NativeAdLoaderHolder {

    void adsData(HashMap<String, NativeAd> nativeAd, HashMap<String, AdManagerAdView> adManagerAdSlot);
}
