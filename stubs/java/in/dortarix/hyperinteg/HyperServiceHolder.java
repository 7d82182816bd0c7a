// Stand-in for the in.dortarix payment SDK (HyperSDK), which the registry does not serve: its session holder,
// with only the members the app calls. Takes no payment: every process request ends unpaid, reported to the
// callback as the SDK reports a payment the user closed (process_result, error, status "user_aborted").
package in.dortarix.hyperinteg;

import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import in.dortarix.hypersdk.ui.HyperPaymentsCallback;
import org.json.JSONException;
import org.json.JSONObject;

public class HyperServiceHolder {
    private final Handler mainHandler;
    private HyperPaymentsCallback callback;
    private boolean initialised;

    public HyperServiceHolder(FragmentActivity activity) {
        this.mainHandler = new Handler(activity.getMainLooper());
    }

    public void setCallback(HyperPaymentsCallback callback) {
        this.callback = callback;
    }

    /** Starts the session; there is no SDK to load, so it is ready at once. */
    public void initiate(JSONObject payload) {
        initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }

    /** Opens no payment screen: posts the unpaid result to the callback on the main thread. */
    public void process(JSONObject payload) {
        final HyperPaymentsCallback target = callback;
        if (target == null) {
            return;
        }
        final JSONObject event = new JSONObject();
        try {
            event.put("event", "process_result");
            event.put("error", true);
            event.put("payload", new JSONObject().put("status", "user_aborted"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A session terminated in between gets no event.
                if (callback == target) {
                    target.onEvent(event, null);
                }
            }
        });
    }

    /** No payment screen is open, so the SDK never takes a back press. */
    public boolean onBackPressed() {
        return false;
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }
}
