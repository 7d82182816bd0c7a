/*
 * Handles a click on an expert's profile from the video details screen. It opens that expert's
 * profile through the owning activity and, when an analytics client is present, logs a named
 * profile click. The log carries the expert's name, a user-id string built by PdpUtils, a feed-id
 * string from the activity's current outer feed and that feed's content type. All action codes
 * take the same steps, except that the default code reports a different screen label.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import prefhelpers.PreferenceHelper;

public final class DoctorProfileClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 log the screen label "Home Article Video Details"; any other code logs
     * "Home Article Details".
     */
    public final int action;
    public final WatchYoutubeActivityNew activity;
    /**
     * The profile whose user id is opened and whose name and id are logged; it is dereferenced on
     * every click, so it must not be null.
     */
    public final DoctorProfileData doctorProfile;

    public DoctorProfileClickListener(WatchYoutubeActivityNew watchYoutubeActivityNew, DoctorProfileData doctorProfileData, int i) {
        this.action = i;
        this.activity = watchYoutubeActivityNew;
        this.doctorProfile = doctorProfileData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIntValue;
        WatchYoutubeActivityNew watchYoutubeActivityNew = this.activity;
        DoctorProfileData doctorProfileData = this.doctorProfile;
        switch (this.action) {
            case 0: {
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                // The profile is opened before the analytics step and whatever its outcome, so a
                // null chatClient only skips the logging.
                watchYoutubeActivityNew.openExpertProfile(doctorProfileData.getUser_id());
                if (watchYoutubeActivityNew.chatClient != null) {
                    String name = doctorProfileData.getName();
                    // The user-id string is built into a fresh StringBuilder with an empty extra
                    // argument, so nothing from an earlier click carries over.
                    String appendUserId = PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), "");
                    StringBuilder sb = new StringBuilder();
                    CommonFeedV2Outer commonFeedV2Outer = watchYoutubeActivityNew.outerFeed;
                    // When no outer feed is loaded, feed id 0 is formatted instead, so the event
                    // is still sent.
                    String appendFeedId = PreferenceHelper.formatIdParam(sb, commonFeedV2Outer != null ? commonFeedV2Outer.getFeedId() : 0, "");
                    CommonFeedV2Outer commonFeedV2Outer2 = watchYoutubeActivityNew.outerFeed;
                    String contentType = commonFeedV2Outer2 != null ? commonFeedV2Outer2.getContentType() : null;
                    // A missing feed and a missing content type both become an empty string, so
                    // the tracker never gets null for that argument.
                    if (contentType == null) {
                        contentType = "";
                    }
                    ((AnalyticsTracker) watchYoutubeActivityNew.chatClient).trackNamedProfileClick(name, 0, appendUserId, "Home Article Video Details", appendFeedId, contentType);
                }
                return;
            }
            case 1: {
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew.openExpertProfile(doctorProfileData.getUser_id());
                if (watchYoutubeActivityNew.chatClient != null) {
                    String name = doctorProfileData.getName();
                    String appendUserId = PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), "");
                    StringBuilder sb = new StringBuilder();
                    CommonFeedV2Outer commonFeedV2Outer = watchYoutubeActivityNew.outerFeed;
                    String appendFeedId = PreferenceHelper.formatIdParam(sb, commonFeedV2Outer != null ? commonFeedV2Outer.getFeedId() : 0, "");
                    CommonFeedV2Outer commonFeedV2Outer2 = watchYoutubeActivityNew.outerFeed;
                    String contentType = commonFeedV2Outer2 != null ? commonFeedV2Outer2.getContentType() : null;
                    if (contentType == null) {
                        contentType = "";
                    }
                    ((AnalyticsTracker) watchYoutubeActivityNew.chatClient).trackNamedProfileClick(name, 0, appendUserId, "Home Article Video Details", appendFeedId, contentType);
                }
                return;
            }
            case 2: {
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew.openExpertProfile(doctorProfileData.getUser_id());
                if (watchYoutubeActivityNew.chatClient != null) {
                    String name = doctorProfileData.getName();
                    String appendUserId = PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), "");
                    StringBuilder sb = new StringBuilder();
                    CommonFeedV2Outer commonFeedV2Outer = watchYoutubeActivityNew.outerFeed;
                    String appendFeedId = PreferenceHelper.formatIdParam(sb, commonFeedV2Outer != null ? commonFeedV2Outer.getFeedId() : 0, "");
                    CommonFeedV2Outer commonFeedV2Outer2 = watchYoutubeActivityNew.outerFeed;
                    String contentType = commonFeedV2Outer2 != null ? commonFeedV2Outer2.getContentType() : null;
                    if (contentType == null) {
                        contentType = "";
                    }
                    ((AnalyticsTracker) watchYoutubeActivityNew.chatClient).trackNamedProfileClick(name, 0, appendUserId, "Home Article Video Details", appendFeedId, contentType);
                }
                return;
            }
            // Same steps as the numbered cases; only the screen label passed to the tracker
            // differs.
            default: {
                defaultIntValue = WatchYoutubeActivityNew.defaultIntValue;
                watchYoutubeActivityNew.openExpertProfile(doctorProfileData.getUser_id());
                if (watchYoutubeActivityNew.chatClient != null) {
                    String name = doctorProfileData.getName();
                    String appendUserId = PdpUtils.appendUserId(doctorProfileData, new StringBuilder(), "");
                    StringBuilder sb = new StringBuilder();
                    CommonFeedV2Outer commonFeedV2Outer = watchYoutubeActivityNew.outerFeed;
                    String appendFeedId = PreferenceHelper.formatIdParam(sb, commonFeedV2Outer != null ? commonFeedV2Outer.getFeedId() : 0, "");
                    CommonFeedV2Outer commonFeedV2Outer2 = watchYoutubeActivityNew.outerFeed;
                    String contentType = commonFeedV2Outer2 != null ? commonFeedV2Outer2.getContentType() : null;
                    if (contentType == null) {
                        contentType = "";
                    }
                    ((AnalyticsTracker) watchYoutubeActivityNew.chatClient).trackNamedProfileClick(name, 0, appendUserId, "Home Article Details", appendFeedId, contentType);
                }
                return;
            }
        }
    }
}
