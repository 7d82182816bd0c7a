/*
 * Binds one tag card and handles its follow and open actions. handleUI stores the context, tag and
 * event data in fields. It then either shows a view-all tile and returns, or shows the title, post
 * count, image and a join button styled by follow state. Tapping the join card on an unfollowed
 * tag follows it through TagsFollowCallback. On a followed tag it logs an Explore CTA and calls
 * openDetailPage instead. followUnFollow and openDetailPage read the fields handleUI sets, so they
 * only work after a bind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import app.util.EnumMappers;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import app.launch.AppEntryPoint;

import app.helpers.ServiceLocator;

import app.helpers2.SharedHelpers;


import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.component.SingletonComponentImpl;

import java.util.ArrayList;
import app.util2.CommonUtils;

public class TagsDetailViewHolder extends RecyclerView.ViewHolder {
    Context mCOntext;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    TextView tvTagTitle, tvPostCount;
    VectorDrawableTextView tvFollow;
    TagsFollowChangedListener dataChangedListener;
    TagsWithID tagsWithID;
    CardView cvFollowUnfollow;
    private EventsData eventsData;
    CircleImageView ivTagImage;
    ProgressBar pbTags;
    CardView llMainTag;
    TextView tvViewAll;

    public TagsDetailViewHolder(View view) {
        super(view);
        // The analytics helper is taken from the application-wide entry point, not passed in by
        // the adapter.
        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(),AppEntryPoint.class)).getCache();
        tvTagTitle = view.findViewById(R.id.tv_tag_title);
        tvPostCount = view.findViewById(R.id.tv_post_count);
        tvFollow = view.findViewById(R.id.tv_follow);
        cvFollowUnfollow = view.findViewById(R.id.cvFollowUnfollow);
        ivTagImage = view.findViewById(R.id.ivTagImage);
        pbTags = view.findViewById(R.id.pbTags);
        llMainTag = view.findViewById(R.id.llMainTag);
        tvViewAll = view.findViewById(R.id.tvViewAll);
    }

    /**
     * Passes 0 as the callback's last argument and calls its onClick directly with the follow
     * label.
     */
    private void followUnFollow() {
        new TagsFollowCallback(this, mCOntext, tagsWithID, 0)
                .onClick(tvFollow);
    }

    /**
     * Logs click_tag_to_open with the tag name, the id from CommonUtils.appendTermId, an empty
     * content id, and the section id and name from eventsData. It then navigates: tags eligible
     * for the general tab open topic detail by term id, and all others open QnA tag detail with
     * the appended id and interest tag.
     */
    final void openDetailPage() {

        // Concatenation turns a null description into the text null instead of throwing.
        String tagNameForAnalytics = "" + tagsWithID.getDescription();
        StringBuilder tagIdBuilder = new StringBuilder("");
        String tagId = CommonUtils.appendTermId(tagsWithID, tagIdBuilder);
        String sectionId = eventsData.getContest_sectionId();
        String sectionName = eventsData.getContest_sectionName();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
        Bundle bundle = EnumMappers.buildBundle(analyticsTracker, "screen", "tag_list", "tag_name", tagNameForAnalytics);
        bundle.putString("tag_id", tagId);
        bundle.putString("content_id", "");
        bundle.putString("section_id", sectionId);
        bundle.putString("section_name", sectionName);
        analyticsTracker.logEvent(bundle, "click_tag_to_open");
        if (tagsWithID.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(mCOntext, tagsWithID.getTerm_id());
        } else if (tagsWithID.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(mCOntext, tagsWithID.getTerm_id());
        } else {
            StringBuilder tagsId = new StringBuilder("");
            QnATabActivity.openTagDetail(mCOntext,
                    CommonUtils.appendTermId(tagsWithID, tagsId), tagsWithID.getInterestTag());
        }
    }

    public void handleUI(FragmentActivity mCOntext, TagsWithID tagsWithID, int scrollType, ArrayList<TagsWithID> allNoEventsCardTags, String origin, EventsData eventsData, ResponseGeneralData generalData, int position) {
        this.mCOntext = mCOntext;
        this.tagsWithID = tagsWithID;
        this.eventsData = eventsData;
        // The description must be non-null, because it is tested before anything else. The test
        // ignores case, so a tag described as view all also becomes the tile.
        if (tagsWithID.getDescription().equalsIgnoreCase("View All")) {
            tvTagTitle.setVisibility(View.GONE);
            tvViewAll.setVisibility(View.VISIBLE);
            cvFollowUnfollow.setVisibility(View.GONE);
            tvPostCount.setVisibility(View.GONE);
            // The tile shows the tag name, not the description used in the test above.
            tvViewAll.setText(tagsWithID.getName());
            GlideImageModel glideImageModel = new GlideImageModel(tagsWithID.getImage(), 0.1F, R.drawable.ic_view_all, R.drawable.ic_view_all, true, null, false);
            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTagImage, glideImageModel);
            // Returning here leaves the join button hidden and without a new listener; the whole
            // card opens through TagsDetailClickListener instead.
            llMainTag.setOnClickListener(new TagsDetailClickListener(this, origin, eventsData, generalData, position, tagsWithID));
            return;
        }
        tvTagTitle.setText(tagsWithID.getDescription());
        tvTagTitle.setVisibility(View.VISIBLE);
        tvViewAll.setVisibility(View.GONE);
        cvFollowUnfollow.setVisibility(View.VISIBLE);
        tvPostCount.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the count's space in the layout when the tag has no
        // content.
        if (tagsWithID.getContentCount() > 0)
            tvPostCount.setText(tagsWithID.getContentPostCount() + " " + mCOntext.getString(R.string.text_posts));
        else
            tvPostCount.setVisibility(View.INVISIBLE);


        Integer defaultDrawable;

        // The inline assignment passes the pattern drawable for both drawable arguments of the
        // image model.
        GlideImageModel glideImageModel = new GlideImageModel(tagsWithID.getImage(), 0.1F, defaultDrawable = R.drawable.pattern, defaultDrawable, true, null, false);
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTagImage, glideImageModel);

        // Each branch sets the text, end drawable, text colour and card colour, so a recycled
        // holder never keeps the other state's look.
        if (tagsWithID.isFollow()) {
            Drawable d = mCOntext.getResources().getDrawable(R.drawable.next_explore);
            tvFollow.setText(R.string.text_joined);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.colorPrimary));
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.white));
        } else {
            tvFollow.setText(R.string.text_join);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.white));
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.colorPrimary));
        }
       // The lambda captures this bind's arguments, so a tap acts on the tag and origin bound at
       // that time.
       cvFollowUnfollow.setOnClickListener(view -> handleFollowTagClick(tagsWithID, eventsData, mCOntext, origin, view));
       llMainTag.setOnClickListener(new HomeCardClickListener(this, generalData, position, eventsData));
    }

    private void handleFollowTagClick(TagsWithID tagsWithID, EventsData eventsData, FragmentActivity mCOntext, String origin, View view) {
        // Taps on an unfollowed tag are tracked before the network check, so offline taps are
        // counted too.
        if (!tagsWithID.isFollow()) {
            // The progress bar is hidden again in this method only on the offline path.
            pbTags.setVisibility(View.VISIBLE);

            String tabName = eventsData.getContest_sectionName();
            String sectionId = eventsData.getContest_sectionId();
            String screenName = eventsData.getScreenName();
            String subTabName = eventsData.getSubTabScreenName();
            String topicId = tagsWithID.getTerm_id();
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackFollowCardClick(tabName, sectionId, screenName, subTabName, topicId, "tag_card");

            if (app.util.CommonUtils.isNetworkConnected(mCOntext)) {
                followUnFollow();
                // origin must be non-null. home_detail is matched exactly and community ignoring
                // case; any other origin is logged as home_detail_page. The term id is parsed as
                // an int, so a non-numeric id throws NumberFormatException.
                if (origin.equals("home_detail"))
                {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagScreenView(Integer.parseInt(tagsWithID.getTerm_id()), "clicked_follow_tag", "home_article_detail_page", "" + tagsWithID.getDescription());
                }
                else if(origin.equalsIgnoreCase("community"))
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagScreenView(Integer.parseInt(tagsWithID.getTerm_id()), "clicked_follow_tag", "community", "" + tagsWithID.getDescription());
                else
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagScreenView(Integer.parseInt(tagsWithID.getTerm_id()), "clicked_follow_tag", "home_detail_page", "" + tagsWithID.getDescription());
            } else {
                pbTags.setVisibility(View.GONE);
                Toast.makeText(mCOntext, R.string.text_no_internet_access, Toast.LENGTH_SHORT).show();
            }

        } else {
            String tabName = eventsData.getContest_sectionName();
            String sectionId = eventsData.getContest_sectionId();
            String screenName = eventsData.getScreenName();
            String subTabName = eventsData.getSubTabScreenName();
            String topicId = tagsWithID.getTerm_id();
            // Followed tags log this Explore CTA, and then openDetailPage logs its own
            // click_tag_to_open event.
            String CTAType = "Explore";

            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSectionCtaClick(tabName, sectionId, screenName, subTabName, topicId, CTAType);
            openDetailPage();
        }
    }

    public void setDataChangedListener (TagsFollowChangedListener tagsFollowChangedListener){
        dataChangedListener = tagsFollowChangedListener;
    }
}
