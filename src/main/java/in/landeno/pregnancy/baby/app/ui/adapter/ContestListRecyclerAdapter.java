/*
 * Feeds a RecyclerView with one filter header row followed by one card per contest. Position 0
 * always shows the filter row, and each later position p shows contestData at p - 1, so the item
 * count is the list size plus one. The filter holder reads the adapter's shared filter string to
 * pick its label and to decide whether to show the clear link. The contest holder maps the contest
 * status to a dot, colours, button state and date heading, loads images with Glide, fills up to
 * three participant placeholders and builds the rewards text with inline icons. Data is either
 * appended through addData or replaced through setData, and each path ends in a full refresh.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.UserImage;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.component.SingletonComponentImpl;
import drawables.ProfileNavigator;
import app.launch.AppEntryPoint;
import app.util2.CommonUtils;
import app.jobs.ResourceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ContestListRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Status codes compared against ContestData.getStatus(); in ContestListViewHolder.setData any
     * value other than STATUS_LIVE or STATUS_COMING_SOON, STATUS_EXPIRED included, is drawn as
     * ended.
     */
    private static final int STATUS_EXPIRED = 0;
    public static final int STATUS_LIVE = 1;
    public static final int STATUS_COMING_SOON = 2;

    /**
     * Only position 0 gets VIEW_TYPE_FILTER; every other position is a contest card.
     */
    private static final int VIEW_TYPE_FILTER = 0;
    private static final int VIEW_TYPE_CONTEST = 1;
    /**
     * Contests only, without the header row, so each contest sits one adapter position after its
     * index here.
     */
    private ArrayList<ContestData> contestData = new ArrayList<>();
    ContentMarker onFilterSelected;
    final Context context;
    /**
     * An empty string means no filter is active; FilterViewHolder.setData checks only emptiness,
     * so the header needs a rebind after this changes.
     */
    public String filter = "";

    public ContestListRecyclerAdapter(Context context, ContentMarker onFilterSelected) {
        this.context = context;
        this.onFilterSelected = onFilterSelected;
    }

    /**
     * Appends to the current list, then refreshes every row, the header included.
     */
    public void addData(ArrayList<ContestData> data) {
        contestData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the filter header, so an empty list still shows one row.
        return contestData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_FILTER : VIEW_TYPE_CONTEST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Contest holders subtract 1 from their adapter position to skip the header; for example,
        // adapter position 3 binds contestData.get(2).
        if (holder instanceof ContestListViewHolder) {
            ((ContestListViewHolder) holder).setData(contestData.get(holder.getAdapterPosition() - 1));
        } else {
            ((FilterViewHolder) holder).setData();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than VIEW_TYPE_CONTEST gets a filter holder.
        if (viewType == VIEW_TYPE_CONTEST) {
            View itemView = ResourceUtil.inflateLayout(parent,R.layout.item_view_contest, parent, false);
            return new ContestListViewHolder(itemView);
        } else {
            View itemView = ResourceUtil.inflateLayout(parent,R.layout.item_view_filter, parent, false);
            return new FilterViewHolder(itemView);
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list show up
     * after the next notify.
     */
    public void setData(ArrayList<ContestData> moreData) {
        this.contestData = moreData;
        notifyDataSetChanged();
    }


    public class FilterViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by FilterClickListener and ClearFilterClickListener. */
        final ContestListRecyclerAdapter adapter = ContestListRecyclerAdapter.this;
        LinearLayout llFilter;
        TextView tvClearFilter;
        TextView tv_filter;

        public FilterViewHolder(View itemView) {
            super(itemView);
            llFilter = itemView.findViewById(R.id.ll_filter);
            tvClearFilter = itemView.findViewById(R.id.tv_clear_filter);
            tv_filter = itemView.findViewById(R.id.tv_filter);
        }

        /**
         * With filter "" the clear link is hidden and the all label is shown; any non-empty filter
         * shows the active label and the clear link. Both click listeners are created again on
         * every bind.
         */
        public void setData() {
            if (filter.isEmpty()) {
                tvClearFilter.setVisibility(View.GONE);
                tv_filter.setText(R.string.text_all_filter);
            } else {
                tvClearFilter.setVisibility(View.VISIBLE);
                tv_filter.setText(R.string.text_active);
            }
            llFilter.setOnClickListener(new FilterClickListener(this));
            tvClearFilter.setOnClickListener(new ClearFilterClickListener(this));
        }
    }

    public class ContestListViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final ContestListRecyclerAdapter adapter = ContestListRecyclerAdapter.this;

        AppCompatImageView ivContestImage, ivContestStatusDot;
        TextView tvContestName, tvContestDate, tvContestRewards, tvContestDateHeading, tvParticipants, tvContestStatus;
        VectorDrawableTextView tvKnowMore;
        LinearLayout llParticipant;
        CircularImageView ivParticipant1, ivParticipant2, ivParticipant3;
        Button btnSubmitStory;
        /**
         * Looked up when each holder is created; setRewardSpannable uses it only when building the
         * rewards text fails.
         */
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = ((SingletonComponentImpl) g20.l.r(
                MyloApplication.getInstance(),
                AppEntryPoint.class)).getCache();


        public ContestListViewHolder(View itemView) {
            super(itemView);
            ivContestImage = itemView.findViewById(R.id.ivContestImage);
            ivContestStatusDot = itemView.findViewById(R.id.ivContestStatusDot);
            tvContestName = itemView.findViewById(R.id.tvContestName);
            tvContestDateHeading = itemView.findViewById(R.id.tvContestDateHeading);
            tvContestDate = itemView.findViewById(R.id.tvContestDate);
            tvContestRewards = itemView.findViewById(R.id.tvContestRewards);
            tvParticipants = itemView.findViewById(R.id.tvParticipants);
            tvContestStatus = itemView.findViewById(R.id.tvContestStatus);
            tvKnowMore = itemView.findViewById(R.id.tvKnowMore);
            ivParticipant1 = itemView.findViewById(R.id.ivParticipant1);
            ivParticipant2 = itemView.findViewById(R.id.ivParticipant2);
            ivParticipant3 = itemView.findViewById(R.id.ivParticipant3);
            btnSubmitStory = itemView.findViewById(R.id.btnSubmitStory);
            llParticipant = itemView.findViewById(R.id.llParticipant);
        }

        /**
         * Parses a yyyy-MM-dd'T'HH:mm:ss value and shows it as a leading space, a two-digit day
         * and a short month name. On a ParseException the exception is recorded and the date text
         * keeps what it showed before, but the heading below is still set.
         */
        private void setDate(String date, boolean isEndDate) {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            SimpleDateFormat dateFormat = new SimpleDateFormat(" dd MMM");
            try {
                Date newDate = spf.parse(date);
                String endDate = dateFormat.format(newDate);
                tvContestDate.setText(endDate);
            } catch (ParseException e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (isEndDate) {
                tvContestDateHeading.setText(R.string.text_end_date);
            } else {
                tvContestDateHeading.setText(R.string.text_start_date);
            }
        }

        /**
         * Maps index 0, 1 and 2 to the first, second and third participant image; any other index
         * does nothing.
         */
        private void setParticipantImage(UserImage image, int i) {
            switch (i) {
                case 0:
                    setUserImage(ivParticipant1, image);
                    break;
                case 1:
                    setUserImage(ivParticipant2, image);
                    break;
                case 2:
                    setUserImage(ivParticipant3, image);
                    break;
            }
        }

        /**
         * A null or empty reward hides the view. Otherwise the reward is coloured with
         * colorPrimary and prefixed with the secondary-coloured rewards label and a space. Any
         * exception while building this falls back to the plain reward text, and the error is
         * recorded and tracked with code 317.
         */
        private void setRewardSpannable(String rewardText) {
            if (rewardText != null && !rewardText.isEmpty()) {
                tvContestRewards.setVisibility(View.VISIBLE);
                try {
                    SpannableString spannableString = new SpannableString(rewardText);
                    String lowerCaseText = rewardText.toLowerCase();
                    // Tokens are matched case-insensitively through the lowercased copy, but only
                    // the first occurrence of each token is replaced.
                    if (lowerCaseText.contains("$gp")) {
                        int pgIndex = lowerCaseText.indexOf("$gp");
                        // Index 0 fails this check, so a token at the very start of the text stays
                        // as plain characters. For "500 $gp" the index is 4, and characters 4 to 7
                        // become the coin icon.
                        if (pgIndex > 0) {
                            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_gullack_coin);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                            // The span covers exactly the three token characters, so the icon is
                            // drawn in place of "$gp".
                            spannableString.setSpan(span, pgIndex, pgIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Same handling as the coin token, but with the person icon for "$pr".
                    if (lowerCaseText.contains("$pr")) {
                        int prIndex = lowerCaseText.indexOf("$pr");
                        if (prIndex > 0) {
                            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_person_pink);
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
                            spannableString.setSpan(span, prIndex, prIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Applied after the image spans, over the full reward length, so any text not
                    // covered by an icon is drawn in the primary colour.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableString rewardSpannable = new SpannableString(context.getString(R.string.text_rewards));
                    rewardSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorSecondary)), 0, rewardSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Combine them together
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append(rewardSpannable);
                    stringBuilder.append(" ");
                    stringBuilder.append(spannableString);
                    tvContestRewards.setText(SpannableString.valueOf(stringBuilder));
                } catch (Exception e) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    tvContestRewards.setText(rewardText);
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(317, "ContestListRecyclerAdapter", e.getLocalizedMessage(), rewardText);
                }
            } else {
                tvContestRewards.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the webp URL when it is non-empty, otherwise the profile image URL. The image type
         * is the text after the last dot; a URL with no dot makes lastIndexOf return -1, so
         * substring(0) yields the whole URL. A null URL throws inside the try, and imageType stays
         * null.
         */
        final void setUserImage(ImageView iv, UserImage userImage) {
            String imageUrl = userImage.getWebpImages() != null && !userImage.getWebpImages().isEmpty() ? userImage.getWebpImages() : userImage.getProfileImage();
            String imageType = null;
            try {
                imageType = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The listener gets the computed type, the user image and the target view along with
            // the URL that was loaded.
            com.bumptech.glide.Glide.with(context)
                    .load(imageUrl)
                    .apply(((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .listener(new ContestImageLoadListener2(this, imageType, userImage, iv, imageUrl))
                    .into(iv);
        }

        public void setData(ContestData data) {
            // The contest image loads only with a non-null context and uses the pattern drawable
            // on error; the text fields below are set either way.
            if (context != null) {
                com.bumptech.glide.Glide.with(context)
                        .load(data.getImage())
                        .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) CommonUtils.createRequestWithValue(R.drawable.pattern)).error(R.drawable.pattern)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(new ContestImageLoadListener(this, data))
                        .into(ivContestImage);
            }
            tvContestName.setText(data.getName());
            btnSubmitStory.setText(data.getBtnText());
            // Live enables the button and shows the end date. Coming soon disables the button and
            // shows the start date. Every other status is shown as ended, with the button disabled
            // and the end date shown.
            if (data.getStatus() == STATUS_LIVE) {
                ivContestStatusDot.setImageResource(R.drawable.ic_live_dot);
                tvContestStatus.setTextColor(ContextCompat.getColor(context, R.color.colorContestStatusLive));
                tvContestStatus.setText(R.string.text_live_now);
                btnSubmitStory.setEnabled(true);
                btnSubmitStory.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                setDate(data.getEndDate(), true);
            } else if (data.getStatus() == STATUS_COMING_SOON) {
                ivContestStatusDot.setImageResource(R.drawable.ic_yet_to_start_dot);
                tvContestStatus.setTextColor(ContextCompat.getColor(context, R.color.colorContestStatusYetToStart));
                tvContestStatus.setText(R.string.text_yet_to_start);
                btnSubmitStory.setEnabled(false);
                btnSubmitStory.setBackgroundColor(ContextCompat.getColor(context, R.color.btnDisabled));
                setDate(data.getStartDate(), false);
            } else {
                ivContestStatusDot.setImageResource(R.drawable.ic_ended_dot);
                tvContestStatus.setTextColor(ContextCompat.getColor(context, R.color.colorContestStatusEnded));
                tvContestStatus.setText(R.string.text_ended);
                btnSubmitStory.setEnabled(false);
                btnSubmitStory.setBackgroundColor(ContextCompat.getColor(context, R.color.btnDisabled));
                setDate(data.getEndDate(), true);
            }

            // Both listeners are rebuilt with the current contest, so a recycled card never acts
            // on the contest it showed before.
            btnSubmitStory.setOnClickListener(new ContestClickListener(this, data));
            itemView.setOnClickListener(new ContestDetailClickListener(this, data));
            // Zero participants hides the whole participant row, including the count text.
            if (data.getParticipants() == 0) {
                llParticipant.setVisibility(View.GONE);
            } else {
                llParticipant.setVisibility(View.VISIBLE);
                // Capped at three image slots; for 7 participants three placeholders are shown
                // while the text still reads 7.
                int participants = Math.min(data.getParticipants(), 3);
                // Slots 2 and 3 are hidden first so that a card recycled from a larger contest
                // does not keep them visible; the switch below turns back on only the slots that
                // are needed.
                ivParticipant2.setVisibility(View.GONE);
                ivParticipant3.setVisibility(View.GONE);
                // Falls through so that every slot up to the participant count gets a placeholder
                switch (participants) {
                    case 3:
                        ivParticipant3.setVisibility(View.VISIBLE);
                        // Each slot gets its own placeholder, sized from the image_24 dimension.
                        Drawable placeholder3 = ProfileNavigator.createDrawable(context.getResources().getDimensionPixelSize(R.dimen.image_24), null);
                        ivParticipant3.setImageDrawable(placeholder3);
                    case 2:
                        ivParticipant2.setVisibility(View.VISIBLE);
                        Drawable placeholder2 = ProfileNavigator.createDrawable(context.getResources().getDimensionPixelSize(R.dimen.image_24), null);
                        ivParticipant2.setImageDrawable(placeholder2);
                    case 1:
                        ivParticipant1.setVisibility(View.VISIBLE);
                        Drawable placeholder1 = ProfileNavigator.createDrawable(context.getResources().getDimensionPixelSize(R.dimen.image_24), null);
                        ivParticipant1.setImageDrawable(placeholder1);
                }
                // Shows the full participant count, not the capped value, followed by the
                // localized participants label.
                tvParticipants.setText(String.format("%d %s", data.getParticipants(), context.getString(R.string.text_participants)));
            }
            // Rewards are set last, and a missing reward hides that line.
            setRewardSpannable(data.getReward_description());
        }
    }
}
