/*
 * Binds the home "questions for you" section. It shows a heading, a nested list of community posts
 * and actions for asking a question or going to the community. handleUI fills the heading and,
 * when there are posts, builds the nested PostFeedAdapter on the shared view pool. With no posts
 * it hides the section and asks the parent adapter to drop the card named "Questions". In the
 * nested adapter, getItemViewType turns each post's content-type string into a PostType code.
 * onCreateViewHolder converts that code back and picks a layout, and onBindViewHolder dispatches
 * on the holder class. Each action logs an analytics event. The community actions post events on
 * the default EventBus for other screens to handle.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bumptech.glide.request.RequestOptions;
import app.jobs.ResourceUtil;
import app.payload.CommunityDiscussionLoggedInEvent;
import app.payload.EmptyAction;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.util.CommonUtils;

import app.databinding.LayoutItemHomeDigestArticleBinding;
import app.databinding.IncludeItemFeedQuestionBlockBinding;
import app.databinding.ListItemFeedPollBinding;

import com.bumptech.glide.Glide;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.adapter.ReviewHomeDigestArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import articledetail.AppUtils;

public class HomeQuestionForYouViewHolder extends RecyclerView.ViewHolder {

    private RelativeLayout rlQuestionForYouMain;
    private TextView tvTitle;
    private TextView tvDescription;
    private RecyclerView rvPosts;
    private RelativeLayout rlAskQuestion;
    private ConstraintLayout clAskQuestion;
    private ConstraintLayout clGoToCommunity;
    private TextView tvCommunity;
    private CardView cvPosts;
    private LinearLayout llTitle;
    private ImageView headingImage;
    private ConstraintLayout clTextHeading;
    private ConstraintLayout clSubTop;
    private TextView subHeadingTop;
    private TextView subHeadingDesc;
    private String from = "for_you";

    public HomeQuestionForYouViewHolder(@NonNull View itemView) {
        super(itemView);

        rlQuestionForYouMain = itemView.findViewById(R.id.rlQuestionForYouMain);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDescription = itemView.findViewById(R.id.tv_description);
        rvPosts = itemView.findViewById(R.id.rv_posts);
        rlAskQuestion = itemView.findViewById(R.id.rl_ask_question);
        clAskQuestion = itemView.findViewById(R.id.clAskQuestion);
        clGoToCommunity = itemView.findViewById(R.id.clGoToCommunity);
        tvCommunity = itemView.findViewById(R.id.tv_viewAllTopics);
        cvPosts = itemView.findViewById(R.id.cv_posts);
        llTitle = itemView.findViewById(R.id.ll_title);
        headingImage = itemView.findViewById(R.id.headingImage);
        clTextHeading = itemView.findViewById(R.id.clTextHeading);
        clSubTop = itemView.findViewById(R.id.clSubTop);
        subHeadingTop = itemView.findViewById(R.id.subHeadingTop);
        subHeadingDesc = itemView.findViewById(R.id.subHeadingDesc);
    }

    /**
     * Rebuilds the whole section on every bind, including a fresh layout manager and nested
     * adapter. The click listeners are set even when the post list is empty.
     */
    public void handleUI(NewHomeCardsAdapter newHomeCardsAdapter, ResponseListFetchHomeCards homeCards, ArrayList<CommonFeedV2Outer> commonFeedV2Outers,
                         SharedPreferencesUtil sPref, FirebaseAnalyticsUtil firebaseAnalyticsUtil
            , int position, RecyclerView.RecycledViewPool viewPool, String sCurrTab) {
        tvTitle.setText(homeCards.getTitle());
        tvDescription.setText(homeCards.getDescription());

        RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager();
        rvPosts.setLayoutManager(layoutManager);

        if (commonFeedV2Outers != null && commonFeedV2Outers.size() > 0) {

            rlQuestionForYouMain.setVisibility(View.VISIBLE);
            cvPosts.setVisibility(View.VISIBLE);

            // With a heading image, the plain description and the text heading are hidden, and the
            // image is loaded into headingImage at its current size.
            if (homeCards.getImage() != null) {
                tvDescription.setVisibility(View.GONE);
                clTextHeading.setVisibility(View.GONE);
                Glide.with(itemView.getContext()).load(homeCards.getImage()).override(headingImage.getWidth(), headingImage.getHeight())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerInside()).listener(new SimpleImageLoadListener(0)).into(headingImage);
            }
            // A non-null title shows the upper sub-heading block with the title and description.
            // The description may still be null there.
            if (homeCards.getTitle() != null) {
                clSubTop.setVisibility(View.VISIBLE);
                subHeadingTop.setText(homeCards.getTitle());
                subHeadingDesc.setText(homeCards.getDescription());
            }
            llTitle.setVisibility(View.VISIBLE);
            PostFeedAdapter adapter = new PostFeedAdapter(commonFeedV2Outers, position, sCurrTab);
            // Sharing the parent's view pool lets nested post holders be reused across rows.
            // Nested scrolling is turned off so the outer home list does the scrolling.
            rvPosts.setRecycledViewPool(viewPool);
            rvPosts.setNestedScrollingEnabled(false);
            // Fixed size tells the RecyclerView that changes to the adapter's contents do not
            // change its own size.
            rvPosts.setHasFixedSize(true);
            rvPosts.setAdapter(adapter);

        } else {
            rlQuestionForYouMain.setVisibility(View.GONE);
            // The parent adapter is asked to drop the card by its name, so the empty section is
            // removed from the feed.
            newHomeCardsAdapter.removeHomeCard("Questions");
        }
        rlAskQuestion.setVisibility(View.GONE);
        clAskQuestion.setVisibility(View.VISIBLE);
        clGoToCommunity.setVisibility(View.VISIBLE);
        clAskQuestion.setOnClickListener(v -> {
            askQuestion(firebaseAnalyticsUtil, sPref, v);
        });
        clGoToCommunity.setOnClickListener(v -> {
            goToCommunity(firebaseAnalyticsUtil, v);
        });
        tvCommunity.setVisibility(View.VISIBLE);
        tvCommunity.setOnClickListener(v -> {
            openCommunityFromCard(firebaseAnalyticsUtil, homeCards, v);
        });
    }

    /**
     * Logs the ask-now click twice, once as a banner-card track and once as a clicked_card_in_home
     * event with screen, section and card names. Only with a network connection does it open the
     * question composer. After opening the composer it clears the selected question tags and tag
     * ids. Offline it shows the no-internet toast instead.
     */
    public void askQuestion(FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sPref, View v) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackBannerCard(
                "home_faq_section",
                "home",
                "faq_section",
                "ask_now"
        );
        Bundle bundle = new Bundle();
        bundle.putString("screen", "home_faq");
        bundle.putString("screen_name", "home");
        bundle.putString("section_name", "faq_section");
        bundle.putString("card_name", "ask_now");
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_card_in_home", bundle);
        if (CommonUtils.isNetworkConnected(itemView.getContext())) {
            AppUtils.openQuestionPost(itemView.getContext(), "DigestFragment", null);
            ((AppPreferences) sPref).setSelectedQuestionUserTags("");
            ((AppPreferences) sPref).setSelectedQuestionUserTagsId("");
        } else {
            PdpUtils.showToastFromResource(itemView.getContext(), this.itemView, R.string.noInternet, Toast.LENGTH_SHORT);
        }

    }

    private void goToCommunity(FirebaseAnalyticsUtil firebaseAnalyticsUtil, View v) {
        Context context = itemView.getContext();

        // Logged-in users post CommunityDiscussionLoggedInEvent and everyone else posts
        // EmptyAction. Whatever subscribes on the default bus decides what happens next.
        if (SessionManager2.getInstance(context).isLoggedIn()) {
            CommunityDiscussionLoggedInEvent communityEvent = new CommunityDiscussionLoggedInEvent();
            org.greenrobot.eventbus.EventBus.getDefault().post(communityEvent);
        } else {
            EmptyAction emptyAction = new EmptyAction();
            org.greenrobot.eventbus.EventBus.getDefault().post(emptyAction);
        }

        Bundle bundle = ResourceUtil.bundleTwoStrings("screen", "home_faq", "screen_name", "home");
        // The event carries the same section_name as askQuestion, with card_name go_to_community,
        // so the two buttons can be told apart in one event.
        bundle.putString("section_name", "faq_section");
        bundle.putString("card_name", "go_to_community");
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_card_in_home", bundle);

    }

    /**
     * The adapter is an inner class, so it can use the outer holder's itemView for an inflater and
     * the screen width. It keeps the list, the section's position in the home feed and the tab
     * name passed on to holders.
     */
    public class PostFeedAdapter extends RecyclerView.Adapter {

        private ArrayList<CommonFeedV2Outer> itemList;
        private int feedPositionInHome;
        private androidx.fragment.app.FragmentActivity currActivity;
        private String className;


        public PostFeedAdapter(ArrayList<CommonFeedV2Outer> itemList, int feedPositionInHome, String className) {
            this.itemList = itemList;
            this.feedPositionInHome = feedPositionInHome;
            this.className = className;
        }

        /**
         * viewType is a PostType code from getItemViewType. It is turned back into a PostType and
         * switched on that type's ordinal. Ordinal 4 builds a poll holder, 6 an article holder, 3
         * a question holder, and any other ordinal builds the placeholder.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Layout is chosen by the ordinal of the post type
            switch (PostType.fromCode(viewType).ordinal()) {
                case 4:
                    ListItemFeedPollBinding socialCommentBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_poll, parent, false);
                    return new PostPollsViewHolders(socialCommentBinding, false, false, true, className);
                case 6:
                    LayoutInflater layoutInflater1 = android.view.LayoutInflater.from(parent.getContext());
                    LayoutItemHomeDigestArticleBinding submitReviewBinding = DataBindingUtil.inflate(
                            layoutInflater1,
                            R.layout.layout_item_home_digest_article,
                            parent,
                            false);

                    layoutInflater1 = LayoutInflater.from(itemView.getContext());

                    View viewArticle = layoutInflater1.inflate(R.layout.layout_item_home_digest_article, parent, false);
                    // The article holder is built from the data-bound inflation above.
                    return new ReviewHomeDigestArticleViewHolder(submitReviewBinding);
                case 3:
                    IncludeItemFeedQuestionBlockBinding includeItemFeedQuestionBlockBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.include_item_feed_question_block, parent, false);
                    return new PostQAViewHolders(includeItemFeedQuestionBlockBinding, false, false, true, feedPositionInHome, className);
                default:
                    // The placeholder holder matches none of the holder classes in
                    // onBindViewHolder, so it is left unbound.
                    View view = ResourceUtil.inflateLayout(parent, R.layout.temp_home_content, parent, false);
                    return new MyViewHolder(view);
            }
        }

        private LayoutInflater getLayoutInflater(ViewGroup parent){
            return LayoutInflater.from(parent.getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Positions beyond the list are skipped rather than bound.
            if (position < itemList.size()) {
                CommonFeedV2Outer obj = itemList.get(position);
                if (holder instanceof PostQAViewHolders) {
                    ((PostQAViewHolders) holder).isHomeNewUi();
                    ((PostQAViewHolders) holder).handleCard(obj, "home");
                    ((PostQAViewHolders) holder).addMargin(0, 0, 0, 0);
                    (((PostQAViewHolders) holder)).removeCardEffect(((PostQAViewHolders) holder), !(itemList.size() == position + 1));
                } else if (holder instanceof PostPollsViewHolders) {
                    ((PostPollsViewHolders) holder).handleCard(obj, "home");
                    ((PostPollsViewHolders) holder).addMargin(0, 0, 0, 0);
                } else if (holder instanceof ReviewHomeDigestArticleViewHolder) {
                    ((ReviewHomeDigestArticleViewHolder) holder).bindDataView(obj, widthOfTheScreen());
                }
            }
        }
        /**
         * Returns the display width in pixels for the holder's view, which the article holder uses
         * to size its content.
         */
        private int widthOfTheScreen() {
            DisplayMetrics displayMetrics = ResourceUtil.displayMetricsOf(itemView);
            return displayMetrics.widthPixels;
        }

        /**
         * If reading the content type throws, the exception is recorded and the type stays null,
         * which maps to EMPTY. If reading the code fails, the view type falls back to 0.
         */
        @Override
        public int getItemViewType(int position) {

            String type = null;
            try {
                type = itemList.get(position).getContentType();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            PostType articleType = getArticleType(type);
            int resultedPType = 0;
            try {
                resultedPType = articleType.code;
            } catch (Exception e) {
            }
            return resultedPType;
        }

        /**
         * Matching trims the string and ignores case. For example, " question " gives QUESTION,
         * "Poll" gives POLLS, "Article" gives ARTICLE_OWN and "Media" gives IMAGE_GIF. Null or any
         * other value stays EMPTY.
         */
        private PostType getArticleType(String type) {
            PostType articleType = PostType.EMPTY;
            if (type != null) {

                if (type.trim().equalsIgnoreCase("Question")) {
                    articleType = PostType.QUESTION;
                } else if (type.trim().equalsIgnoreCase("Poll")) {
                    articleType = PostType.POLLS;
                } else if (type.trim().equalsIgnoreCase("Article")) {
                    articleType = PostType.ARTICLE_OWN;
                } else if (type.trim().equalsIgnoreCase("Media")) {
                    articleType = PostType.IMAGE_GIF;
                }
            }
            return articleType;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return (itemList != null ? itemList.size() : 0);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // Each holder is marked non-recyclable when it is attached, so the RecyclerView does
            // not reuse it for another position.
            holder.setIsRecyclable(false);
            super.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Placeholder holder for post types without a layout of their own. It only looks up a title
     * view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);

        }
    }

    /**
     * The card id is parsed as an int, so a null or non-numeric id throws NumberFormatException
     * before anything is tracked. This path always posts EmptyAction, whether or not the user is
     * logged in.
     */
    private static void openCommunityFromCard(FirebaseAnalyticsUtil firebaseAnalyticsUtil, ResponseListFetchHomeCards homeCards, View v) {
        int cardId = Integer.parseInt(homeCards.getId());
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackHomeSectionCta(cardId, "go_to_community", "FAQ");
        EmptyAction emptyAction = new EmptyAction();
        org.greenrobot.eventbus.EventBus.getDefault().post(emptyAction);
    }
}
