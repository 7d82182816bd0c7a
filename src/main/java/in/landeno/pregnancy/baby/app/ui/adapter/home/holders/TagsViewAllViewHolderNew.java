/*
 * Binds one tag row in a view-all tags list. handleUI stores the activity and tag, fills the
 * title, shows the post and following counts only when both are present, loads the tag image
 * through a GlideImageModel, and attaches the row's click listener. openDetailPage then uses that
 * stored tag to open either a topic detail screen or the QnA tag detail, and logs a tag-click
 * analytics event. The analytics utility is looked up from the application's singleton component
 * when the holder is built.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util2.CommonUtils;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers2.SharedHelpers;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

public class TagsViewAllViewHolderNew extends RecyclerView.ViewHolder {

    TextView tvTagTitle;
    TextView tvPosts;
    TextView tvFollowing;
    AppCompatImageView ivTagImage;
    LinearLayout llParent;
    LinearLayout llPostFollowing;
    AppCompatImageView ivArrow;

    /**
     * Activity from the most recent handleUI call; openDetailPage uses it as the context for
     * navigation.
     */
    private Context mCOntext;
    private TagsWithID tagsWithID;

    /**
     * Resolved once per holder at construction through ServiceLocator, then cast to
     * AnalyticsTracker when an event is sent.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    private DalnoLorFragment dataChangedListener;

    public TagsViewAllViewHolderNew(View itemView) {
        super(itemView);

        tvTagTitle = itemView.findViewById(R.id.tv_tag_title);
        tvPosts = itemView.findViewById(R.id.tvPosts);
        tvFollowing = itemView.findViewById(R.id.tvFollowing);
        ivTagImage = itemView.findViewById(R.id.ivTagImage);
        llParent = itemView.findViewById(R.id.llParent);
        llPostFollowing = itemView.findViewById(R.id.llPostFollowing);
    }

    public void handleUI(Activity context, TagsWithID tagsWithID) {

        this.mCOntext = context;
        this.tagsWithID = tagsWithID;

        tvTagTitle.setText(tagsWithID.getDescription());

        // Both counts must be non-null and non-empty to show the row; for example, posts "12" with
        // following "" hides it. INVISIBLE keeps the row's space in the layout.
        if(tagsWithID.getPostCount()==null || tagsWithID.getPostCount().isEmpty() || tagsWithID.getFollowingCount()==null || tagsWithID.getFollowingCount().isEmpty()){
            llPostFollowing.setVisibility(View.INVISIBLE);
        }else{
            llPostFollowing.setVisibility(View.VISIBLE);
            tvPosts.setText(tagsWithID.getPostCount());
            tvFollowing.setText(tagsWithID.getFollowingCount());
        }

        // The same pattern drawable is passed twice into the image model.
        Integer placeholder = R.drawable.pattern;
        GlideImageModel model = new GlideImageModel(tagsWithID.getImage(), 0.1f, placeholder, placeholder, true, null, false);
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTagImage, model);

        // Each bind sets a new listener with this holder and code 2, replacing the listener from
        // the previous bind.
        itemView.setOnClickListener(new WeeklyTrackerClickListener(this, 2));
    }

    /**
     * Depends on handleUI having set tagsWithID and mCOntext. Eligible tags open by term id; other
     * tags open the QnA detail with an id string that CommonUtils.appendTermId builds on an empty
     * StringBuilder. The same id string is rebuilt for the analytics call, where a null
     * description becomes the text "null" through string concatenation.
     */
    final void openDetailPage() {
        if (tagsWithID.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(this.mCOntext, tagsWithID.getTerm_id());
        } else {
            QnATabActivity.openTagDetail(this.mCOntext, CommonUtils.appendTermId(tagsWithID, new StringBuilder("")), tagsWithID.getInterestTag());
        }
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagClick("view_all_tags_screen", "" + tagsWithID.getDescription(), CommonUtils.appendTermId(tagsWithID, new StringBuilder("")), "");
    }

    public void setDataChangedListener(DalnoLorFragment dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }
}
