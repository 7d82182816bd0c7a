/*
 * Binds the topics section of a RecyclerView list. handleUI shows the view-all card only when it
 * has text and collapses the section when the tag list is empty. Otherwise it fills the titles and
 * descriptions, tints the background image with the card colour, and wires two view-all controls
 * that behave the same. It then lays the tags out in a grid driven by TagsAdapterTypeB, with the
 * span count taken from remote config. firingImpression builds a separate adapter only to fire
 * impressions. Both methods need the item view context to resolve to an Activity, and
 * requireNonNull throws when it does not.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.holders;


import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.StaticHelpers;

import articledetail.AppUtils;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dispatch9.TaskDispatcher;
import androidx.core.content.ContextCompat;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllTopicsActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.TagsAdapterTypeB;

import java.util.Objects;

import java.util.ArrayList;

public class TagsMainViewHolderNew extends RecyclerView.ViewHolder {
    private ImageView bgImage;
    private TextView tvTitle, tvDescription, tv_viewAllTopics, tvViewAllV2, tv_title_v2, tv_desc_v2;
    private RecyclerView rvTags;
    private LinearLayout llMain;
    private CardView cvCardV2;

    public TagsMainViewHolderNew(View itemView) {
        super(itemView);
        tv_title_v2 = itemView.findViewById(R.id.tv_title_v2);
        bgImage = itemView.findViewById(R.id.bgImage);
        tv_desc_v2 = itemView.findViewById(R.id.tv_desc_v2);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDescription = itemView.findViewById(R.id.tv_description);
        rvTags = itemView.findViewById(R.id.rvTags);
        cvCardV2 = itemView.findViewById(R.id.cvCardV2);
        llMain = itemView.findViewById(R.id.llMain);
        tv_viewAllTopics = itemView.findViewById(R.id.tv_viewAllTopics);
        tvViewAllV2 = itemView.findViewById(R.id.tvViewAllV2);

    }

    public void firingImpression(ResponseListFetchHomeCards cards, ArrayList<TagsWithID> tagsWithIDArrayList, int itfPosition, int topicType, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        // Despite its name, this variable holds the Activity; it is only used to reach the default
        // display.
        Activity deviceWidth = HomeCardUtils.getActivityFromContext(itemView.getContext());
        Display display = Objects.requireNonNull(deviceWidth).getWindowManager().getDefaultDisplay();
        Point point = StaticHelpers.displaySize(display);
        int width = point.x;
        // This adapter is never attached to a view; it exists only to call impression. It gets the
        // full screen width and a fixed span of 2, where handleUI passes half the width and the
        // configured span.
        TagsAdapterTypeB tagsAdapterTypeB = new TagsAdapterTypeB(tagsWithIDArrayList, itfPosition, width, topicType, Boolean.TRUE, Boolean.FALSE, 2, false, false);
        tagsAdapterTypeB.impression();
    }

    public void handleUI(ResponseListFetchHomeCards cards, ArrayList<TagsWithID> tagsForYouList, int position,
                         int tagSource, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String viewAllTopicText,
                         Context context, RecyclerView.RecycledViewPool viewPool) {
        // A null or empty text hides the card. This runs before the empty-list check, so the card
        // state is set even when the section collapses.
        if (viewAllTopicText != null && !viewAllTopicText.isEmpty()) {
            cvCardV2.setVisibility(View.VISIBLE);
            tvViewAllV2.setText(viewAllTopicText);
        } else {
            cvCardV2.setVisibility(View.GONE);
        }

        Activity deviceWidth = HomeCardUtils.getActivityFromContext(itemView.getContext());
        Display display = Objects.requireNonNull(deviceWidth).getWindowManager().getDefaultDisplay();
        Point point = StaticHelpers.displaySize(display);

        // Half of the screen width left after a 15dp inset.
        int width = point.x;
        int pixul = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, itemView.getContext().getResources().getDisplayMetrics());
        // Integer division of the width left after a 15dp inset. Example: 1080px at density 3
        // gives a 45px inset, so (1080 - 45) / 2 = 517.
        width = (width - pixul) / 2;
        // Returns before any text, image, listener or adapter is bound.
        if (tagsForYouList == null || tagsForYouList.size() == 0) {
            llMain.getLayoutParams().height = 0;
            llMain.setVisibility(View.GONE);
            return;
        }
        llMain.setVisibility(View.VISIBLE);

        // Restores the height, because a reused holder may carry the 0 set by an earlier empty
        // bind.
        llMain.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvTitle.setText(cards.getTitle());
        tvDescription.setText(cards.getDescription());
        tv_title_v2.setText(cards.getTitle());
        // Color.parseColor throws on a malformed colour string. Because the drawable is set only
        // after parsing succeeds, a failure leaves the image as it was and reports the exception
        // to Crashlytics.
        try {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.helpful_tools);
            int color = Color.parseColor(cards.getHeadingBgColor());
            bgImage.setImageDrawable(drawable);
            bgImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            bgImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        tv_desc_v2.setText(cards.getDescription());

        tv_viewAllTopics.setVisibility(View.VISIBLE);
        cvCardV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card id is parsed at tap time, so a non-numeric id throws inside the click
                // handler.
                int viewAllID = Integer.parseInt(cards.getId());
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackHomeSectionCta(viewAllID, "view_all_topics", "topics_for_you");
                // The remote config flag is read per tap and chooses between the topic filter
                // screen and ViewAllTopicsActivity.
                if (((FirebaseConfig) TaskDispatcher.getInstance().target).isTopicFilterView()) {
                    AppUtils.openTopicFilter(itemView.getContext());
                } else {
                    ViewAllTopicsActivity.start(itemView.getContext());
                }
            }
        });
        // Same behaviour as the card handler above, so both view-all controls log the same event
        // and open the same screen.
        tv_viewAllTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewAllID = Integer.parseInt(cards.getId());
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackHomeSectionCta(viewAllID, "view_all_topics", "topics_for_you");
                if (((FirebaseConfig) TaskDispatcher.getInstance().target).isTopicFilterView()) {
                    AppUtils.openTopicFilter(itemView.getContext());
                } else {
                    ViewAllTopicsActivity.start(itemView.getContext());
                }
            }
        });
        // The configured span count sets both the grid columns and the size argument passed to the
        // adapter.
        int cbSizeVertical = ((FirebaseConfig) TaskDispatcher.getInstance().target).getSpanCountForTopic().getHome_span_count();
        int size = cbSizeVertical;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4dp margin on each side; these params replace whatever the layout gave the grid.
        params.setMargins(app.comments.AppUtils.dpToPx(4), 0, app.comments.AppUtils.dpToPx(4), 0);
        // Receives the half-width computed above, not the raw screen width used by
        // firingImpression.
        TagsAdapterTypeB tittleAdapter = new TagsAdapterTypeB(tagsForYouList, position, width, tagSource, Boolean.TRUE, Boolean.FALSE, size, false, true);
        rvTags.setLayoutParams(params);
        rvTags.setLayoutManager(new GridLayoutManager(itemView.getContext(), size));

        // A pool shared by the caller lets tag item views be reused across holders instead of
        // being inflated again.
        rvTags.setRecycledViewPool(viewPool);
        // With nested scrolling off, the grid moves with the outer list rather than handling
        // scroll gestures itself.
        rvTags.setNestedScrollingEnabled(false);
        rvTags.setHasFixedSize(true);
        rvTags.setAdapter(tittleAdapter);
        rvTags.setHasFixedSize(true);
    }
}
