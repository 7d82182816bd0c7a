/*
 * Binds one row of the full tag list: title, meta description, image and a follow button that
 * changes to explore once the tag is followed. handleUI stores the context and tag in fields and
 * sets up three click targets. The follow label goes to FollowTagClickListener. The row and the
 * image each get their own TagsViewAllClickListener, built with 0 and 1 respectively.
 * followUnFollow and openDetailPage read the stored fields, so they depend on a prior bind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers2.SharedHelpers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import app.launch.AppEntryPoint;

import app.helpers.ServiceLocator;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import app.component.SingletonComponentImpl;
import app.util2.CommonUtils;

public class TagsViewAllViewHolder extends RecyclerView.ViewHolder {
    private Context mCOntext;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    AppCompatImageView ivTagImage;
    ProgressBar pbTags;
    TextView tvTagTitle, tvDescription;
    VectorDrawableTextView tvFollow;
    TagsFollowChangeCallback dataChangedListener;
    TagsWithID tagsWithID;
    CardView cvFollowUnfollow;
    LinearLayout llParent;

    public TagsViewAllViewHolder(View view) {
        super(view);
        firebaseAnalyticsUtil = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(),AppEntryPoint.class)).getCache();
        tvTagTitle = view.findViewById(R.id.tv_tag_title);
        tvDescription = view.findViewById(R.id.tv_description);
        tvFollow = view.findViewById(R.id.tv_follow);
        cvFollowUnfollow = view.findViewById(R.id.cvFollowUnfollow);
        ivTagImage = view.findViewById(R.id.ivTagImage);
        pbTags = view.findViewById(R.id.pbTags);
        llParent = view.findViewById(R.id.llParent);
    }

    /**
     * Passes 1 as the callback's last argument, where the tag detail card passes 0, and calls
     * onClick at once with the follow label.
     */
    final void followUnFollow() {
        new TagsFollowCallback(this, mCOntext, tagsWithID, 1)
                .onClick(tvFollow);
    }

    /**
     * Navigates first, then logs trackTagClick for view_all_tags_screen with the tag name, the
     * appended term id and an empty last argument; a null description is logged as the text null.
     * Tags eligible for the general tab open topic detail by term id, and the rest open QnA tag
     * detail.
     */
    final void openDetailPage() {
        if (tagsWithID.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(mCOntext, tagsWithID.getTerm_id());
        } else if (tagsWithID.getIs_general_tab_eligible()) {
            SharedHelpers.startTopicDetail(mCOntext, tagsWithID.getTerm_id());
        } else {
            StringBuilder tagsId = new StringBuilder("");
            QnATabActivity.openTagDetail(mCOntext,
                    CommonUtils.appendTermId(tagsWithID, tagsId), tagsWithID.getInterestTag());
        }
        String tagNameForAnalytics = "" + tagsWithID.getDescription();
        StringBuilder tagIdBuilder = new StringBuilder("");
        String tagId = CommonUtils.appendTermId(tagsWithID, tagIdBuilder);
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagClick("view_all_tags_screen",tagNameForAnalytics, tagId, "");

    }

    public void handleUI(FragmentActivity mCOntext, TagsWithID tagsWithID) {
        this.mCOntext = mCOntext;
        this.tagsWithID = tagsWithID;
        tvTagTitle.setText(tagsWithID.getDescription());
        tvDescription.setText(tagsWithID.getMeta_description());
        Integer defaultDrawable;
        // The same pattern drawable is passed for both drawable arguments of the image model.
        GlideImageModel glideImageModel = new GlideImageModel(tagsWithID.getImage(), 0.1F, defaultDrawable = R.drawable.pattern, defaultDrawable, true, null, false);
        in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivTagImage, glideImageModel);

        // Each branch resets the text, colours and end drawable so a recycled row keeps nothing
        // from the other state. Followed tags get the explore text with an arrow on white; others
        // get the follow text in white on the primary colour.
        if (tagsWithID.isFollow()) {
            Drawable d = mCOntext.getResources().getDrawable(R.drawable.next_explore);
            tvFollow.setText(R.string.text_explore);
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.colorPrimary));
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.white));
        } else {
            tvFollow.setText(R.string.text_follow);
            tvFollow.setTextColor(mCOntext.getResources().getColor(R.color.white));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            cvFollowUnfollow.setCardBackgroundColor(mCOntext.getResources().getColor(R.color.colorPrimary));
        }

        // Here the label itself is the click target, while the tag detail card listens on the
        // surrounding card.
        tvFollow.setOnClickListener(new FollowTagClickListener(this, tagsWithID, mCOntext, 1));

        llParent.setOnClickListener(new TagsViewAllClickListener(this, 0));
        ivTagImage.setOnClickListener(new TagsViewAllClickListener(this, 1));

    }

    public void setDataChangedListener (TagsFollowChangeCallback tagsFollowChangeCallback){
        dataChangedListener = tagsFollowChangeCallback;
    }
}
