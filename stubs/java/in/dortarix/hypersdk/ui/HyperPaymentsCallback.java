// Stand-in for the in.dortarix payment SDK (HyperSDK), which the registry does not serve: the callback that
// receives the SDK's events (only the member the app uses).
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;
import org.json.JSONObject;

public interface HyperPaymentsCallback {
    /** One SDK event: "event" names it ("process_result" ...), "error" and "payload.status" give the result. */
    void onEvent(JSONObject data, DortarixResponseHandler handler);
}
