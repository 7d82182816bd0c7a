/*
 * One class implements several single-method interfaces, and the kind passed to the constructor
 * selects what each method does: transform converts numbers along curves, accept and run pass
 * messages about impression, rate-limit, fetch and cache outcomes to Log.e or DimensionUtils,
 * apply extracts or wraps campaign data, and test filters values. Each method ends in a default
 * branch, so calling it with a kind it does not list runs that default rather than failing.
 */
package app.selection;

import android.text.TextUtils;
import android.util.Log;

import app.colorspace.DoubleTransform;
import app.colorspace.TransferCurves;
import app.listeners.ErrorListener;
import app.logging.DimensionUtils;
import app.maybe.EmptySource;
import app.observable.ListSource;
import app.startup2.TaskHub;

import callbacks.ClickEvent;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import util.function.Condition2;
import util.function.Consumer;
import util.function.Task2;
import util.function.Transformer;

import java.util.List;
import java.util.Locale;

public final class MultiFunctionAdapter implements DoubleTransform, ErrorListener, Consumer, Task2, Transformer, Condition2 {
    /**
     * Chosen once at construction; it decides the branch in every method below.
     */
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    public final double transform(double d) {
        switch (this.kind) {
            case 4: {
                // Linear to encoded value on a piecewise power curve, keeping the sign.
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Example: 0.5 gives (0.5^0.41667 - 0.05213) / 0.94787, about 0.735; magnitudes
                // below the threshold are divided by 0.0774 instead, and copySign mirrors negative
                // inputs.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, d);
            }
            case 5: {
                // Encoded to linear value, the inverse of case 4.
                double magnitude;
                if (d < 0.0) {
                    magnitude = -d;
                } else {
                    magnitude = d;
                }
                // Example: 0.735 gives (0.94787 * 0.735 + 0.05213)^2.4, about 0.5, returning the
                // case 4 input; magnitudes below 0.04045 are multiplied by 0.0774 instead.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, d);
            }
            case 6:
                return TransferCurves.oetf(TransferCurves.curveParams, d);
            case 7:
                return TransferCurves.eotf(TransferCurves.curveParams, d);
            case 8:
                return TransferCurves.altOetf(TransferCurves.altCurveParams, d);
            case 9:
                return TransferCurves.altEotf(TransferCurves.altCurveParams, d);
            default:
                // Any other kind returns the input unchanged.
                return d;
        }
    }

    public final void accept(Object obj) {
        int i = this.kind;
        // obj is cast to the type its kind expects, so a mismatched argument throws
        // ClassCastException.
        switch (i) {
            case 12:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 14:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            case 19:
                DimensionUtils.logInfo("Event Triggered: " + ((String) obj));
                return;
            case 21:
                DimensionUtils.logDebug("App foreground rate limited ? : " + ((Boolean) obj));
                return;
            case 24:
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                Locale locale2 = Locale.US;
                // Logs only the number of messages in the response, not their contents.
                DimensionUtils.logDebug("Successfully fetched " + fetchEligibleCampaignsResponse.getMessagesList().size() + " messages from backend");
                return;
            case 25:
                DimensionUtils.logError("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            case 27:
                DimensionUtils.logError("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            default:
                // The default covers every kind not listed above and expects a Throwable.
                DimensionUtils.logError("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    /**
     * Kinds 16 and 18 read fields from protobuf messages, 17 wraps a list after a null check, and
     * any other kind ignores obj and returns the shared EmptySource instance.
     */
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 16:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 17:
                List list = (List) obj;
                TaskHub.requireNonNull(list, "source is null");
                return new ListSource(list);
            case 18:
                return ((CampaignImpression) obj).getCampaignId();
            default:
                return EmptySource.INSTANCE;
        }
    }

    /**
     * Kinds 13 and 15 report write successes; every other kind logs the cache write message.
     */
    public final void run() {
        switch (this.kind) {
            case 13:
                DimensionUtils.logInfo("Impression store write success");
                return;
            case 15:
                DimensionUtils.logInfo("Rate limiter client write success");
                return;
            default:
                DimensionUtils.logInfo("Wrote to cache");
                return;
        }
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            case 22:
                // Negates the Boolean, so the predicate passes false values; a null obj throws on
                // unboxing.
                return !((Boolean) obj).booleanValue();
            default:
                ClickEvent clickEvent = (ClickEvent) obj;
                // Passes only when both the click event key and its content text are non-empty;
                // TextUtils.isEmpty treats null as empty.
                boolean valid = (TextUtils.isEmpty(clickEvent.key) || TextUtils.isEmpty(clickEvent.content.text)) ? false : true;
                return valid;
        }
    }
}
