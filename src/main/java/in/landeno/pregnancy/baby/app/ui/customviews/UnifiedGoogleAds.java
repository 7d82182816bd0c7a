/*
 * Inflates the native-ad layout into this LinearLayout and keeps references to its card,
 * NativeAdView, media view, title and body, so callers can fill them without looking them up
 * again.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import in.landeno.pregnancy.baby.app.R;

public class UnifiedGoogleAds extends LinearLayout {
    public final CardView adCard;
    public final NativeAdView adView;
    public final MediaView mediaView;
    public final TextView titleView;
    public final TextView bodyView;

    public UnifiedGoogleAds(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children, which lets the findViewById calls
        // below find them. The casts require those ids to be of the matching types.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_unified_google_ads, this);
        adCard = findViewById(R.id.cvAd);
        adView = (NativeAdView) findViewById(R.id.ad_view);
        mediaView = (MediaView) findViewById(R.id.adMediaView);
        titleView = findViewById(R.id.tvTitle);
        bodyView = findViewById(R.id.tvBody);

    }
}
