package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.Subscribe;

import events.ReviewFinishedEvent;
import events.ShowReviewDialogEvent;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

import org.json.JSONObject;

// This fragment is for showing a web page with a share button, and other buttons.
public class WebFragment extends BaseFragment implements ActivityCallbacks {

    @BindView(R.id.ivShare)
    public AppCompatImageView ivShare; // A share button.
    @BindView(R.id.progress_bar)
    public LinearLayout progress_bar; // This shows a loading spinner.
    @BindView(R.id.btn_repost_article)
    public Button btn_repost_article; // A button to repost an article.
    @BindView(R.id.toolbarWeb)
    public Toolbar toolbarWeb; // The top toolbar of the screen.
    @BindView(R.id.wv)
    public WebView wv; // The area where the web page is shown.
    @BindView(R.id.layout_ask)
    public LinearLayout layout_ask; // A layout for asking something.

    // This gets the layout file for this screen.
    @Override
    public final
    int getLayoutId() {
        return R.layout.activity_web;
    }

    // This is part of the lifecycle, when the screen is first set up.
    @Override
    public final
    void initView() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getClass().getName();
                WebView.setDataDirectorySuffix(processName);
            }
        } catch (Exception e) {
            // Disregard
        }
        getActivity();
        // Setup cannot continue past this point; it always fails with a NullPointerException.
        throw null;
    }

    // This provides the data for the current screen.
    @Override
    public final
    StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WebFragment");
        stripData.setSharedPreferences(null);
        stripData.setFromlogin(false);
        return stripData;
    }

    // This is called when a user clicks on a button, like the "ask" button.
    @OnClick(R.id.btn_repost_article)
    @SuppressWarnings("unused")
    public
    void ask() {
    }

    // This is called when a user clicks the home button.
    @Override
    public final
    boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Review dialog events are received here but not handled.
    @Subscribe
    public
    void showReviewDialog(ShowReviewDialogEvent showReviewDialogEvent) {
    }

    // Runs the script carried by the event in the web view.
    @Subscribe
    public
    void onFinishReview(ReviewFinishedEvent reviewFinishedEvent) {
        if (wv != null) {
            wv.loadUrl("javascript:" + reviewFinishedEvent.payload);
        }
    }

    // This handles the extras of a launch from a notification.
    @Override
    public final
    void handleLaunchBundle(Bundle launchBundle) {
        try {
            if (launchBundle != null) {
                if (launchBundle.getBoolean("IS_COMING_FROM_NOTIFICATION")) {
                    String pushId, source, type, sourceLogic, channelId;
                    int tId, sId;
                    if (launchBundle.getBoolean("EXTRA_ONBOARDING_NOTIFICATION", false) || launchBundle.getBoolean("EXTRA_INAPP_NOTIFICATION", false)) {
                        pushId = launchBundle.getString("EXTRA_CAMPAIGN_ID");
                        String openedFrom = launchBundle.getString("EXTRA_OPENED_FROM");
                        // Always fails here; the exception is caught and printed below.
                        throw null;
                    }
                    pushId = launchBundle.getString("EXTRA_CAMPAIGN_ID", "");
                    String pushId2 = launchBundle.getString("EXTRA_CAMPAIGN_ID2", "");
                    type = launchBundle.getString("EXTRA_NOTIFICATION_TYPE", "-1");
                    String type2 = launchBundle.getString("EXTRA_NOTIFICATION_TYPE2", "-1");
                    source = launchBundle.getString("EXTRA_SOURCE", "");
                    String source2 = launchBundle.getString("EXTRA_POST_ID", "-1");
                    String source3 = launchBundle.getString("EXTRA_POST_ID2", "-1");
                    String openedFrom = launchBundle.getString("EXTRA_OPENED_FROM", "");
                    tId = launchBundle.getInt("EXTRA_NOTIFICATION_T_ID", -1);
                    sId = launchBundle.getInt("EXTRA_NOTIFICATION_S_ID", -1);
                    String title = launchBundle.getString("EXTRA_NOTIFICATION_TITLE", "");
                    sourceLogic = launchBundle.getString("EXTRA_NOTIFICATION_SOURCE_LOGIC", "");
                    channelId = launchBundle.getString("KEY_EXTRA_CHANNEL_ID", "");
                    // Always fails here; the exception is caught and printed below.
                    throw null;
                } else {
                    if (launchBundle.getString("push_from").equals("moengage")) {
                        if (launchBundle.containsKey("moe_cid_attr")) {
                            String moeCidAttr = (String) launchBundle.get("moe_cid_attr");

                            if (moeCidAttr != null) {
                                JSONObject jsonObject = new JSONObject(moeCidAttr);
                                if (jsonObject.has("moe_campaign_name")) {
                                    String type = jsonObject.getString("moe_campaign_name");
                                }
                            }

                            String webUrl = launchBundle.getString("gcm_webUrl", "");

                            String gcmTitle = launchBundle.getString("gcm_title", "");
                            int tId = launchBundle.getInt("t_id", -1);
                            int sId = launchBundle.getInt("s_id", -1);
                            String sourceLogic = launchBundle.getString("source_logic", "");
                            String channelId = launchBundle.getString("KEY_EXTRA_CHANNEL_ID", "");
                            // Always fails here; the exception is caught and printed below.
                            throw null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
