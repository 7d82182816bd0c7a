/*
 * Handles a tap on a doctor card in the home article screen. It opens that doctor's profile and
 * then records a click event tied to the article shown.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.data.models.DoctorProfileData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

public final class DoctorProfileClickListener2 implements View.OnClickListener {
    public final int type;
    public final HomeArticleDetailsActivity activity;
    public final DoctorProfileData doctorProfileData;

    public DoctorProfileClickListener2(HomeArticleDetailsActivity activity, DoctorProfileData doctorProfileData, int type) {
        this.type = type;
        this.activity = activity;
        this.doctorProfileData = doctorProfileData;
    }

    public void onClick(View view) {
        // Navigation happens first. The event then carries the doctor's name, a fixed 0, a user-id
        // text built by PdpUtils, the screen label "Home Article Details", a feed-id text and the
        // article's content type.
        activity.openDoctorProfile(doctorProfileData.getUser_id());
        ((AnalyticsTracker) activity.analytics).sendDoctorProfileClickEvent(doctorProfileData.getName(), 0, PdpUtils.buildUserIdText(doctorProfileData, new StringBuilder(), ""), "Home Article Details", CommonHelpers.buildFeedIdText(activity.feedContent, new StringBuilder(), ""), activity.feedContent.getContentType());
    }
}
