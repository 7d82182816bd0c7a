/*
 * Binds a list of CommonTagDetail items to cards in a RecyclerView. onCreateViewHolder inflates
 * one card per holder, and onBindViewHolder passes the item at each position to the holder's
 * handleCard. handleCard fills in the texts, styles the card by follow state, loads the image and
 * wires the click listeners. Taps on the card areas log an analytics event and then open one of
 * two detail screens, chosen by the tag's general-tab flag. Taps on the follow label go to
 * TagFollowClickListener. The holders read the outer adapter's activity and analytics fields.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemAllTagsBinding;
import com.bumptech.glide.Glide;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.helpers2.SharedHelpers;

import java.util.ArrayList;

public class AllTagsAdapter extends RecyclerView.Adapter {
    Activity activity;
    private ArrayList<CommonTagDetail> alGroups;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Set only by the four-argument constructor. Otherwise it stays false.
     */
    boolean fromCommunity = false;

    public class MyViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final AllTagsAdapter adapter = AllTagsAdapter.this;
        Activity currActivity;
        ListItemAllTagsBinding binding;
        CommonTagDetail commonTagDetail;

        public MyViewHolders(ListItemAllTagsBinding reminderCardBase, Activity activity) {
            super(reminderCardBase.getRoot());
            this.currActivity = activity;
            this.binding = reminderCardBase;
        }

        /**
         * Runs the same TagFollowCallback that a tap on tvGlucoseValue would run, using whichever
         * detail was bound last.
         */
        final void followUnFollow() {
            new TagFollowCallback(this, this.commonTagDetail).onClick(this.binding.tvGlucoseValue);
        }

        /**
         * Builds an unfollow confirmation dialog. The title and message come from the holder's
         * activity. "Yes" goes on the negative button with FollowUnfollowClickListener, and "No"
         * goes on the positive button with AllTagsDialogListener, which also receives the helper.
         */
        private void showDialog(String str) {
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            Context activity = this.currActivity;
            alertDialogHelper.init(activity, activity.getResources().getString(R.string.unfollow_group), this.currActivity.getResources().getString(R.string.warning_leave_group));
            alertDialogHelper.setNegativeButton(AllTagsAdapter.this.activity.getString(R.string.text_yes), new FollowUnfollowClickListener(this));
            alertDialogHelper.setPositiveButton(AllTagsAdapter.this.activity.getString(R.string.text_no), new AllTagsDialogListener(this, alertDialogHelper));
            alertDialogHelper.showDialog();
        }

        /**
         * The detail is stored on the holder first, because onClick and followUnFollow read it
         * later rather than taking it as a parameter.
         */
        public void handleCard(int position, CommonTagDetail commonTagDetail) {
            try {
                this.commonTagDetail = commonTagDetail;
                this.binding.tvDescription.setText(commonTagDetail.getDescription());
                // In a non-English session the meta description is cut to a single line.
                if (!SessionManager2.getInstance(AllTagsAdapter.this.activity).isEnglish()) {
                    this.binding.tvMetaDescription.setMaxLines(1);
                }
                // The meta description is shown only when it is non-null and non-empty. Otherwise
                // the view is set to GONE (8), so it takes no space.
                if (this.commonTagDetail.getMeta_description() != null && !this.commonTagDetail.getMeta_description().equals("")) {
                    this.binding.tvMetaDescription.setVisibility(View.VISIBLE);
                    this.binding.tvMetaDescription.setText(this.commonTagDetail.getMeta_description());
                } else {
                    this.binding.tvMetaDescription.setVisibility(8);
                }
                // A followed tag shows "Explore" with a trailing arrow drawable, in
                // primary-coloured text on a white card. An unfollowed tag shows "Follow" in white
                // on a primary-coloured card, and all drawables are cleared so a recycled holder
                // does not keep the arrow.
                if (this.commonTagDetail.isFollow()) {
                    Drawable drawable = AllTagsAdapter.this.activity.getResources().getDrawable(R.drawable.next_explore);
                    this.binding.tvGlucoseValue.setText(R.string.text_explore);
                    this.binding.tvGlucoseValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                    this.binding.tvGlucoseValue.setTextColor(AllTagsAdapter.this.activity.getResources().getColor(R.color.colorPrimary));
                    this.binding.cardTwo.setCardBackgroundColor(AllTagsAdapter.this.activity.getResources().getColor(R.color.white));
                } else {
                    this.binding.tvGlucoseValue.setText(R.string.text_follow);
                    this.binding.tvGlucoseValue.setTextColor(AllTagsAdapter.this.activity.getResources().getColor(R.color.white));
                    this.binding.tvGlucoseValue.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    this.binding.cardTwo.setCardBackgroundColor(AllTagsAdapter.this.activity.getResources().getColor(R.color.colorPrimary));
                }
                // All three areas share this holder as their listener. onClick then filters by
                // view id.
                this.binding.llItemGlucoseReadingLayout.setOnClickListener(this);
                this.binding.tvGlucoseRemarks.setOnClickListener(this);
                this.binding.cardOne.setOnClickListener(this);
                // The image load starts only while the activity exists and is not finishing, so it
                // is not tied to an activity that is going away.
                if (AllTagsAdapter.this.activity != null && !AllTagsAdapter.this.activity.isFinishing()) {
                    Glide.with(AllTagsAdapter.this.activity).load(this.commonTagDetail.getImage()).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new TagImageLoadListener(this)).into(this.binding.imagevtakePhoto);
                }
                // The follow label gets its own listener, which replaces any listener set on it
                // before.
                this.binding.tvGlucoseValue.setOnClickListener(new TagFollowClickListener(this));
            } catch (Exception unused) {
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            int id2 = view.getId();
            // Acts only for the ids cv, cvParent and tvAllGroupTitle, and only once a detail is
            // bound.
            if ((id2 == R.id.cv || id2 == R.id.cvParent || id2 == R.id.tvAllGroupTitle) && this.commonTagDetail != null) {
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = AllTagsAdapter.this.firebaseAnalyticsUtil;
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackTagClick("all_tag_screen", "" + this.commonTagDetail.getDescription(), "" + this.commonTagDetail.getTerm_id(), "");
                // An eligible tag opens topic detail with its term id as a string. Any other tag
                // opens the QnA tag detail with the term id and the tag's interest.
                if (this.commonTagDetail.getIs_general_tab_eligible()) {
                    int noneId = TopicDetailActivity.NONE_ID;
                    SharedHelpers.startTopicDetail(AllTagsAdapter.this.activity, "" + this.commonTagDetail.getTerm_id());
                } else {
                    QnATabActivity.openTagDetail(AllTagsAdapter.this.activity, "" + this.commonTagDetail.getTerm_id(), this.commonTagDetail.getInterest());
                }
            }
        }

    }

    public AllTagsAdapter(Activity activity, ArrayList<CommonTagDetail> arrayList, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.activity = activity;
        this.alGroups = arrayList;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    private LayoutInflater getLayoutInflater(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as zero items, so the binding methods are never asked for a position.
        ArrayList<CommonTagDetail> arrayList = this.alGroups;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolders.
        onBindViewHolder((MyViewHolders) viewHolder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ListItemAllTagsBinding reminderCardBase = (ListItemAllTagsBinding) DataBindingUtil.inflate(getLayoutInflater(viewGroup), R.layout.list_item_all_tags, viewGroup, false);
        return new MyViewHolders(reminderCardBase, this.activity);
    }

    /**
     * Identical to the three-argument constructor, except that it also records fromCommunity.
     */
    public AllTagsAdapter(Activity activity, ArrayList<CommonTagDetail> arrayList, FirebaseAnalyticsUtil firebaseAnalyticsUtil, boolean fromCommunity) {
        this.activity = activity;
        this.alGroups = arrayList;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.fromCommunity = fromCommunity;
    }

    public void onBindViewHolder(MyViewHolders myViewHolders, int position) {
        myViewHolders.handleCard(position, this.alGroups.get(position));
    }
}
