/*
 * Shows a single contest as one scrolling list: a details row, a winners heading, winner rows or a
 * no-winners row, then the contest's feed entries or a no-entries row. Every row is a
 * RecylerBaseModel in one list, and the model's item type is its view type. onCreateViewHolder
 * turns each type into a layout and holder, and onBindViewHolder picks a bind path by holder class
 * and converts the payload with toResponseModel. addWinners and addEmptyWinner insert at index 2,
 * so the two leading rows must already be added through setData before either is called. Feed
 * cards that need a share permission call back into this adapter, which passes the request on to
 * one outer listener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.RecylerBaseModel;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestParseIdNType;
import in.landeno.pregnancy.baby.app.data.models.contest.WinnersDetail;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostPollsViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.callbacks8.PermissionSharer;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.IncludeItemFeedQuestionBlockBinding;
import app.databinding.ListItemFeedArticleOwnBinding;
import app.databinding.ListItemFeedArticleVideoBinding;
import app.databinding.ListItemFeedImageGifBinding;
import app.databinding.ListItemFeedLargeArticleOwnBindingImpl;
import app.databinding.ListItemFeedMultiImageArticleBinding;
import app.databinding.ListItemFeedPollBinding;
import app.launch.AppEntryPoint;
import app.util2.CommonUtils;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.jobs.ResourceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements PermissionSharer itself, so that feed holders can be given this adapter as their
 * share listener; each call is passed on to sharePermissionListener.
 */
public class ContestDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PermissionSharer {

    /**
     * View-type codes 0 to 4 are for the contest's own rows; feed cards use the separate codes 30
     * to 52 returned by getCommunityCardTypeNew, and onCreateViewHolder needs a case for every
     * code either set can produce.
     */
    public static final int TYPE_WEB_VIEW = 0;
    public static final int TYPE_WINNER_HEADER = 1;
    public static final int TYPE_WINNER_EMPTY = 2;
    public static final int TYPE_WINNERS = 3;
    public static final int TYPE_ENTRIES_EMPTY = 4;
    /**
     * Single ordered list behind every row; an item's index here is its adapter position, and its
     * stored item type decides which holder draws it.
     */
    private ArrayList<RecylerBaseModel> data = new ArrayList<>();
    /**
     * Feed id and content type of each entry added through addEntries, appended in the same order
     * as the entry rows.
     */
    private ArrayList<ContestParseIdNType> contestEntry = new ArrayList<>();
    /**
     * Index where addWinners inserts and, once winners are added, the index of the last winner
     * row. It starts at 2, the slot right after the two leading rows. Example: three winners
     * inserted at 2 take indices 2, 3 and 4, and the field becomes 2 + 3 - 1 = 4.
     */
    private int winnerLastItem = 2;
    /**
     * Cached list size, refreshed on each getItemCount call and read by getEntryPosition, so it
     * holds the size from the most recent count rather than the live size.
     */
    private int totalDataSize = 0;
    /**
     * Passed unchanged to the constructor of every feed-card holder.
     */
    private String className;
    SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Store used by WinnerViewHolder to send a congratulation for a winner.
     */
    ApiService dataManager;
    /**
     * Analytics helper; cast to AnalyticsTracker wherever events or code errors are logged, and
     * passed to the multi-image and large-article holders.
     */
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Outer receiver of share-permission requests; it may stay null, and then requests from cards
     * are dropped.
     */
    private PermissionSharer sharePermissionListener;
    /**
     * Used by the inner holders for Glide, drawables, colours and the session lookup, which they
     * reach through the outer instance.
     */
    FragmentActivity context;


    /**
     * Pulls the session, store and cache objects from the application's entry point, so the
     * application instance must exist before an adapter is built; the cache object becomes the
     * analytics helper.
     */
    public ContestDetailRecyclerAdapter(FragmentActivity context, String className) {
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        dataManager = appEntryPoint.getStore();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        this.context = context;
        this.className = className;
    }

    @Override
    public int getItemCount() {
        // Also refreshes totalDataSize as a side effect each time RecyclerView asks for the count.
        totalDataSize = data == null ? 0 : data.size();
        return totalDataSize;
    }

    /**
     * Wraps each winner as a TYPE_WINNERS row and inserts them as one block at winnerLastItem; the
     * list must already hold at least that many rows, or ArrayList throws
     * IndexOutOfBoundsException. An empty input inserts nothing but still lowers winnerLastItem by
     * one.
     */
    public void addWinners(ArrayList<WinnersDetail> myResponseData) {
        ArrayList<RecylerBaseModel> newData = new ArrayList<>();
        for (WinnersDetail details : myResponseData) {
            newData.add(new RecylerBaseModel(details, TYPE_WINNERS));
        }
        data.addAll(winnerLastItem, newData);
        winnerLastItem += newData.size() - 1;
        // Full refresh, because every row after the insertion point moves down.
        notifyDataSetChanged();
    }

    /**
     * Appends each entry after all existing rows and records its feed id and content type in
     * contestEntry in the same order. The parameter hides the data field, hence this.data below.
     */
    public void addEntries(ArrayList<CommonFeedV2Outer> data) {
        ArrayList<RecylerBaseModel> newData = new ArrayList<>();
        for (CommonFeedV2Outer outer : data) {
            // The view type is chosen per entry; an unknown content type gives -1, which
            // onCreateViewHolder turns into an empty placeholder row.
            newData.add(new RecylerBaseModel(outer, getCommunityCardTypeNew(outer)));
            ContestParseIdNType contestParseIdNType = new ContestParseIdNType();
            // getContent() is used here without a null check, so every entry must carry content.
            contestParseIdNType.setId(outer.getContent().getFeedId());
            contestParseIdNType.setContentType(outer.getContentType());
            contestEntry.add(contestParseIdNType);
        }
        this.data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Maps an index i to an adapter position using the cached size. Example: with totalDataSize 10
     * and winnerLastItem 4, i = 1 gives 10 - 4 + 1 = 7.
     */
    private int getEntryPosition(int i) {
        return totalDataSize - winnerLastItem + i;
    }

    /**
     * Returns the index kept by addWinners; it is 2 until winners are added.
     */
    public int getWinnerLastItem() {
        return winnerLastItem;
    }

    /**
     * Chooses a view type from the content type, trimmed and compared case-insensitively, and for
     * Media and Article also from the content's card_type. Order matters: the multi_image and
     * large checks must come before the plain Media and Article checks, which would otherwise
     * match first. Example: content type " article " with card_type "LARGE" gives 43, and with no
     * card_type gives 34. A null or unmatched content type returns -1.
     */
    private int getCommunityCardTypeNew(CommonFeedV2Outer outer) {
        String contentType = outer.getContentType();
        String cardType = null;
        // cardType stays null when the content or its card_type is missing, so the combined checks
        // below fall through to the plain type.
        if (outer.getContent() != null && outer.getContent().getCard_type() != null) {
            cardType = outer.getContent().getCard_type();
        }
        if (contentType != null) {
            if (contentType.trim().equalsIgnoreCase("infographic"))
                return 30;
            if (contentType.trim().equalsIgnoreCase("Question"))
                return 31;
            if (contentType.trim().equalsIgnoreCase("Poll"))
                return 32;
            if (contentType.trim().equalsIgnoreCase("Media") && cardType != null && cardType.equalsIgnoreCase("multi_image"))
                return 52;
            if (contentType.trim().equalsIgnoreCase("Media"))
                return 33;
            if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("multi_image"))
                return 52;
            if (contentType.trim().equalsIgnoreCase("Article") && cardType != null && cardType.equalsIgnoreCase("large"))
                return 43;
            if (contentType.trim().equalsIgnoreCase("Article"))
                return 34;
            if (contentType.trim().equalsIgnoreCase("Videos"))
                return 36;
        }
        return -1;
    }

    /**
     * Puts the no-winners row at index 2, right after the two leading rows, and sends a
     * single-item insert notice; the list needs at least two rows first.
     */
    public void addEmptyWinner(ContestData myResponseData) {
        data.add(2, new RecylerBaseModel(myResponseData, TYPE_WINNER_EMPTY));
        notifyItemInserted(2);
    }

    /**
     * Appends the no-entries row at the end; its payload is not read during binding.
     */
    public void addEmptyListView() {
        data.add(new RecylerBaseModel("", TYPE_ENTRIES_EMPTY));
        notifyDataSetChanged();
    }

    /**
     * Builds the holder for a view type. The contest's own rows inflate plain layouts through
     * ResourceUtil, while feed cards inflate data-binding layouts and receive className. Types 20
     * and 36 share the video holder. Any type without a case, such as -1 from
     * getCommunityCardTypeNew, gets a bare View in an EmptyViewHolder, so an unknown entry takes a
     * row but has no content.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_WEB_VIEW: {
                v = ResourceUtil.inflateLayout(parent, R.layout.item_view_web_view, parent, false);
                holder = new WebViewHolder(v);
                break;
            }
            case TYPE_WINNER_HEADER: {
                v = ResourceUtil.inflateLayout(parent, R.layout.layout_contest_winners_header, parent, false);
                holder = new WinnerHeaderViewHolder(v);
                break;
            }
            case TYPE_WINNER_EMPTY: {
                v = ResourceUtil.inflateLayout(parent, R.layout.layout_empty_winners, parent, false);
                holder = new EmptyWinnerViewHolder(v);
                break;
            }
            case TYPE_WINNERS: {
                v = ResourceUtil.inflateLayout(parent, R.layout.item_view_winner, parent, false);
                holder = new WinnerViewHolder(v);
                break;
            }
            case 30:
                v = ResourceUtil.inflateLayout(parent, R.layout.content_home_slots_infographics, parent, false);
                holder = new ArticleLargeViewHolder(v, false, false);
                break;
            case 31:
                IncludeItemFeedQuestionBlockBinding questionBlockBinding;
                questionBlockBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.include_item_feed_question_block, parent, false);
                holder = new PostQAViewHolders(questionBlockBinding, false, true, false, 0, className);
                break;
            case 32:
                ListItemFeedPollBinding feedPollBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_poll, parent, false);
                holder = new PostPollsViewHolders(feedPollBinding, false, true, false, className);
                break;
            case 33:
                ListItemFeedImageGifBinding imageGifBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_image_gif, parent, false);
                holder = new PostImageGifViewHolders(imageGifBinding, false, true, className);
                break;
            case 34:
                ListItemFeedArticleOwnBinding articleOwnBinding;
                articleOwnBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_article_own, parent, false);
                holder = new OwnArticleViewHolders(articleOwnBinding, false, true, className);
                break;
            case 52:
                ListItemFeedMultiImageArticleBinding multiImageArticleBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_multi_image_article, parent, false);
                holder = new MultiImageArticleViewHolders(multiImageArticleBinding, false, true, firebaseAnalyticsUtil, className);
                break;
            case 43:
                ListItemFeedLargeArticleOwnBindingImpl largeArticleOwnBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_large_article_own, parent, false);
                holder = new LargeOwnArticleViewHolders(largeArticleOwnBinding, false, true, firebaseAnalyticsUtil, className);
                break;
            case 20:
            case 36:
                ListItemFeedArticleVideoBinding articleVideoBinding = DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.list_item_feed_article_video, parent, false);
                holder = new VideoViewHolders(articleVideoBinding, false, className);
                break;
            case TYPE_ENTRIES_EMPTY: {
                v = ResourceUtil.inflateLayout(parent, R.layout.layout_empty_list, parent, false);
                holder = new EmptyListViewHolder(v);
                break;
            }
            default:
                v = new View(parent.getContext());
                holder = new EmptyViewHolder(v);
                break;
        }
        return holder;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Picks the bind path by holder class rather than by view type, and reads the row at
     * holder.getAdapterPosition() instead of the position argument. Each branch converts the
     * stored payload with toResponseModel into the model its holder expects. Feed holders get the
     * source tag "contest", and five of them also get this adapter as share listener.
     * EmptyViewHolder and EmptyListViewHolder match no branch and stay unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WebViewHolder) {
            ContestData myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(ContestData.class);
            ((WebViewHolder) holder).setData(myResponseData);
        } else if (holder instanceof WinnerHeaderViewHolder) {
            ContestData myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(ContestData.class);
            ((WinnerHeaderViewHolder) holder).setData(myResponseData);
        } else if (holder instanceof WinnerViewHolder) {
            WinnersDetail myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(WinnersDetail.class);
            ((WinnerViewHolder) holder).setData(myResponseData);
        } else if (holder instanceof ArticleLargeViewHolder) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((ArticleLargeViewHolder) holder).handleUI(myResponseData, holder.getAdapterPosition(), "contest");
        } else if (holder instanceof PostQAViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((PostQAViewHolders) holder).handleCard(myResponseData, "contest");
        } else if (holder instanceof PostPollsViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((PostPollsViewHolders) holder).handleCard(myResponseData, "contest");
        } else if (holder instanceof PostImageGifViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((PostImageGifViewHolders) holder).handleCard(myResponseData, firebaseAnalyticsUtil, "contest");
            ((PostImageGifViewHolders) holder).setSharePermissionListener(this);
        } else if (holder instanceof OwnArticleViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((OwnArticleViewHolders) holder).handleCard(myResponseData, "contest");
            ((OwnArticleViewHolders) holder).setSharePermissionListener(this);
        } else if (holder instanceof MultiImageArticleViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((MultiImageArticleViewHolders) holder).handleCard(myResponseData, "contest");
            ((MultiImageArticleViewHolders) holder).setSharePermissionListener(this);
        } else if (holder instanceof LargeOwnArticleViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((LargeOwnArticleViewHolders) holder).handleCard(myResponseData, "contest");
            ((LargeOwnArticleViewHolders) holder).setSharePermissionListener(this);
        } else if (holder instanceof VideoViewHolders) {
            CommonFeedV2Outer myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(CommonFeedV2Outer.class);
            ((VideoViewHolders) holder).handleCard(myResponseData, "contest");
            ((VideoViewHolders) holder).setSharePermissionListener(this);
        } else if (holder instanceof EmptyWinnerViewHolder) {
            ContestData myResponseData = data.get(holder.getAdapterPosition()).toResponseModel(ContestData.class);
            ((EmptyWinnerViewHolder) holder).setData(myResponseData);
        }
    }

    /**
     * Returns the item type the row was stored with, so rows added through setData must carry a
     * code that onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /**
     * Appends one row and refreshes everything; the first two rows added this way are the ones
     * that sit at indices 0 and 1 ahead of the winner block.
     */
    public void setData(RecylerBaseModel commonFeedV2Outer) {
        this.data.add(commonFeedV2Outer);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index i, which must lie between 0 and the current size or ArrayList throws, and
     * notifies only that slot.
     */
    public void setData(RecylerBaseModel commonFeedV2Outer, int i) {
        this.data.add(i, commonFeedV2Outer);
        notifyItemInserted(i);
    }

    /**
     * Returns the stored row model itself; an index outside the list throws.
     */
    public RecylerBaseModel getDataAtPosition(int adapterPosition) {
        return data.get(adapterPosition);
    }

    /**
     * Binds the contest details row: the reward line, one start or end date, and the contest's
     * about text rendered as HTML in a WebView.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final ContestDetailRecyclerAdapter adapter = ContestDetailRecyclerAdapter.this;
        WebView webView;
        TextView tvContestDateHeading;
        TextView tvContestDate;
        VectorDrawableTextView tvGullakPoint;
        LinearLayout llRewards;
        View divider;


        public WebViewHolder(View view) {
            super(view);
            webView = view.findViewById(R.id.webView);
            tvContestDateHeading = view.findViewById(R.id.tvContestDateHeading);
            tvContestDate = view.findViewById(R.id.tvContestDate);
            tvGullakPoint = view.findViewById(R.id.tvGullakPoint);
            llRewards = view.findViewById(R.id.llRewards);
            divider = view.findViewById(R.id.divider);
        }

        /**
         * Reformats a timestamp in the yyyy-MM-dd'T'HH:mm:ss pattern as day, short month name and
         * year, with a leading space, using the default locale and time zone. A parse failure is
         * recorded to Crashlytics and leaves the previous date text in place, while the heading is
         * still set.
         */
        private void setDate(String endDate, boolean isEndDate) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat(" dd MMM yyyy");
            Date date = null;
            try {
                date = inputFormat.parse(endDate);
                String date2 = outputFormat.format(date);
                tvContestDate.setText(date2);
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (isEndDate) {
                tvContestDateHeading.setText(R.string.text_end_date);
            } else {
                tvContestDateHeading.setText(R.string.text_start_date);
            }
        }

        /**
         * Hides the divider and reward block when the reward text is empty, and otherwise shows
         * both and makes the reward line clickable. Both branches set visibility, because a
         * recycled holder may carry the state of the row it showed before.
         */
        public void setData(ContestData myResponseData) {
            if (!setRewardSpannable(myResponseData.getReward_description(), tvGullakPoint, false, true)) {
                divider.setVisibility(View.GONE);
                llRewards.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
                llRewards.setVisibility(View.VISIBLE);
                tvGullakPoint.setOnClickListener(new ContestWebClickListener(this, myResponseData));
            }
            // Status 1 shows the end date, status 2 the start date, and any other status falls
            // back to the end date.
            if (myResponseData.getStatus() == 1) {
                setDate(myResponseData.getEndDate(), true);
            } else if (myResponseData.getStatus() == 2) {
                setDate(myResponseData.getStartDate(), false);
            } else {
                setDate(myResponseData.getEndDate(), true);
            }

            // WebView setup and loading share one try block; any exception is recorded and
            // reported as a code error, and the view stays as it was.
            try {
                // JavaScript, automatic window opening, DOM storage and geolocation are enabled,
                // zoom controls are off, and the three file-access settings are disabled for the
                // loaded page.
                WebSettings settings = webView.getSettings();
                settings.setBuiltInZoomControls(false);
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setDomStorageEnabled(true);
                settings.setGeolocationEnabled(true);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setVerticalScrollBarEnabled(false);

                // Page and chrome callbacks are built with this holder passed in.
                webView.setWebViewClient(new CardClickListener2(this));
                webView.setWebChromeClient(new AutoSpinCountDownTimer());

                // Hindi content uses the Poppins font, other languages use FS Aldrin
                String head = SessionManager2.Companion.getInstance(context).getLanguage() == Language.HINDI ? "<head><style>@font-face {font-family: 'poppins';" + "src: url('file:///android_res/font/poppins_regular.ttf');}body {font-family: 'poppins';}</style></head>"
                        : "<head><style>@font-face {font-family: 'fsaldrin';" + "src: url('file:///android_res/font/fsaldrin_regular.otf');}body {font-family: 'fsaldrin';}</style></head>";
                // The about text goes straight into the body, so any markup it contains is
                // rendered as HTML under the chosen font style.
                String str = "<html>" + head + "<body>" + myResponseData.getAbout() + "</body></html>";
                // Loads the assembled page as text/html with a file-scheme base URL and an empty
                // history URL.
                webView.loadDataWithBaseURL("file:///android_assets/", str, "text/html", "charset=UTF-8", "");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                String localizedMessage = e.getLocalizedMessage();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(527, "ContestDetailRecyclerAdapter", localizedMessage, "webview");
            }
        }

    }

    /**
     * Binds one winner row. The signed-in user's own row reads as "you" and has no congratulate
     * button or row click; every other row gets both.
     */
    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final ContestDetailRecyclerAdapter adapter = ContestDetailRecyclerAdapter.this;
        TextView tvUserName;
        CircularImageView ivUserImage;
        VectorDrawableTextView tvSayCongrats;
        TextView tvGullakPoints;
        ProgressBar pbSayCongrats;
        AppCompatImageView ivTick;
        View vMyself;
        int myUserId;


        public WinnerViewHolder(View view) {
            super(view);
            tvUserName = view.findViewById(R.id.tvUserName);
            ivUserImage = view.findViewById(R.id.ivUserImage);
            tvSayCongrats = view.findViewById(R.id.tvSayCongrats);
            tvGullakPoints = view.findViewById(R.id.tvGullakPoints);
            pbSayCongrats = view.findViewById(R.id.pbSayCongrats);
            ivTick = view.findViewById(R.id.ivTick);
            vMyself = view.findViewById(R.id.vMyself);
            // The signed-in user's id is read once when the holder is created and compared with
            // each winner bound to it later.
            myUserId = SessionManager2.Companion.getInstance(context).getId();
        }

        /**
         * Loads the avatar with Glide through the request built by
         * CommonUtils.createRequestWithValue with the profile icon, then adds centerInside, the
         * same icon on error, and disk caching of the decoded resource only. Nothing loads when
         * context is null, and the listener gets this holder and the URL.
         */
        private void setUserImage(ImageView view, String url) {
            if (context != null)
                Glide.with(context)
                        .load(url)
                        .apply(CommonUtils.createRequestWithValue(R.drawable.ic_user_profile)
                                .centerInside()
                                .error(R.drawable.ic_user_profile)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .listener(new WinnerImageAnalyticsListener(this, url))
                        .into(view);
        }

        /**
         * A congrats id of 1 disables the button and shows the tick, and any other value
         * re-enables it and hides the tick; every branch sets state explicitly because holders are
         * reused across rows.
         */
        public void setData(WinnersDetail myResponseData) {
            setUserImage(ivUserImage, myResponseData.getProfileImage());
            if (myResponseData.getUserId() == myUserId) {
                tvUserName.setText(R.string.text_you);
                // Clears the listener so a reused holder does not keep another winner's click
                // action.
                itemView.setOnClickListener(null);
                vMyself.setVisibility(View.VISIBLE);
                tvSayCongrats.setVisibility(View.GONE);
                ivTick.setVisibility(View.GONE);
            } else {

                tvUserName.setText(myResponseData.getUsername());
                vMyself.setVisibility(View.GONE);
                tvSayCongrats.setVisibility(View.VISIBLE);
                tvSayCongrats.setOnClickListener(new BannerClickListener(this, myResponseData));
                if (myResponseData.getContest_winner_congrats_id() == 1) {
                    tvSayCongrats.setEnabled(false);
                    ivTick.setVisibility(View.VISIBLE);
                } else {
                    tvSayCongrats.setEnabled(true);
                    ivTick.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new ActivityRefLambda(this, myResponseData));
            }
            // Prize text is drawn in white, with small icons for any markers.
            setRewardSpannable(myResponseData.getPrizeName(), tvGullakPoints, false, false);
        }

        /**
         * Logs a say_congrats event with the contest id and username, shows the progress spinner,
         * then calls the store with the winner's contest_winner_id and a CardClickListener3 built
         * from this holder and the winner. The spinner is not hidden here.
         */
        final void onSayCongrats(WinnersDetail winnersDetail) {
            int contestId = winnersDetail.getContestId();
            String username = winnersDetail.getUsername();
            AnalyticsTracker analyticsUtil = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle = analyticsUtil.buildBaseBundle();
            CommonUtils.putIntAsString(contestId, bundle, "contest_id", "username", username);
            analyticsUtil.logEvent(bundle, "say_congrats");
            pbSayCongrats.setVisibility(View.VISIBLE);
            dataManager.fetchAdapterInt(new CardClickListener3(this, winnersDetail), winnersDetail.getContest_winner_id());
        }
    }

    /**
     * Binds the row shown when a contest has no winners: its description, the reward text with big
     * icons, and a submit button.
     */
    public class EmptyWinnerViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final ContestDetailRecyclerAdapter adapter = ContestDetailRecyclerAdapter.this;
        TextView tvHeading;
        TextView tvSubHeading;
        TextView tvGullakPoints;
        Button btnSubmitContest;

        public EmptyWinnerViewHolder(View view) {
            super(view);
            tvHeading = view.findViewById(R.id.tvHeading);
            tvSubHeading = view.findViewById(R.id.tvSubHeading);
            tvGullakPoints = view.findViewById(R.id.tvGullakPoints);
            btnSubmitContest = view.findViewById(R.id.btnContestSubmit);
        }

        public void setData(ContestData myResponseData) {
            tvSubHeading.setText(myResponseData.getDescription());
            // isBigImage true picks the big coin and person icons; the text is white.
            setRewardSpannable(myResponseData.getReward_description(), tvGullakPoints, true, false);
            // The submit button shows only while status is 1, labelled with btnText; for any other
            // status it is hidden, which also resets a reused holder.
            if (myResponseData.getStatus() == 1) {
                btnSubmitContest.setVisibility(View.VISIBLE);
                btnSubmitContest.setText(myResponseData.getBtnText());
                btnSubmitContest.setOnClickListener(new EmptyWinnerClickListener(this, myResponseData));
            } else {
                btnSubmitContest.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows only the contest name, taken from the ContestData row at its position.
     */
    public class WinnerHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvContestName;

        public WinnerHeaderViewHolder(View view) {
            super(view);
            tvContestName = view.findViewById(R.id.tvContestName);

        }

        public void setData(ContestData myResponseData) {
            tvContestName.setText(myResponseData.getName());
        }
    }

    /**
     * Holder for any view type onCreateViewHolder does not recognise; it wraps a bare View and is
     * never bound.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the TYPE_ENTRIES_EMPTY row; onBindViewHolder has no branch for it, so it shows
     * the inflated layout as is.
     */
    public class EmptyListViewHolder extends RecyclerView.ViewHolder {
        public EmptyListViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called by feed holders that were given this adapter as listener; passes the helper and URL
     * to the outer listener, or does nothing when none is set.
     */
    @Override
    public void shareForPermission(ShareHelper shareHelper, String url) {
        if (sharePermissionListener != null) {
            sharePermissionListener.shareForPermission(shareHelper, url);
        }
    }

    /**
     * Can be set or replaced at any time, because shareForPermission reads the field at call time.
     */
    public void setSharePermissionListener(PermissionSharer sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    // Replaces the "$gp" and "$pr" markers with coin and person icons and tints the whole text
    private boolean setRewardSpannable(String text, TextView textView, boolean isBigImage, boolean isColorPrimary) {
        // Returns false and hides the view for null or empty text. Otherwise it shows the view and
        // returns true, even when span building fails and plain text is shown instead.
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
            return false;
        }
        textView.setVisibility(View.VISIBLE);
        try {
            SpannableString spannableString = new SpannableString(text);
            // Searches a lowercased copy so that upper-case markers also match; the index found
            // there is then used on the original text.
            String temp = text.toLowerCase();
            if (temp.contains("$gp")) {
                // Only the first occurrence gets an icon, and a marker at index 0 is left as plain
                // text. Example: "Win 50 $gp" finds index 7, and the coin replaces characters 7 to
                // 9.
                int index = temp.indexOf("$gp");
                if (index > 0) {
                    Drawable drawable = null;
                    if (isBigImage) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_gullack_coin_big);
                    } else {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_gullack_coin);
                    }
                    // The drawable needs bounds before it goes into an ImageSpan; an unbounded
                    // drawable would draw at zero size, and the intrinsic size keeps the icon at
                    // its own size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(span, index, index + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // Same treatment for the person marker; both markers can appear in one text, each
            // getting its own icon.
            if (temp.contains("$pr")) {
                int index = temp.indexOf("$pr");
                if (index > 0) {
                    Drawable drawable = null;
                    if (isBigImage) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_person_pink_big);
                    } else {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_person_pink);
                    }
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(span, index, index + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // The colour span covers the whole text, icon spans included: white by default,
            // colorPrimary when isColorPrimary is true.
            if (!isColorPrimary) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        } catch (Exception e) {
            // Any failure, such as a null drawable, falls back to the raw text with markers shown
            // as literal characters, and the error is recorded and tracked with the text.
            FirebaseCrashlytics.getInstance().recordException(e);
            textView.setText(text);
            String localizedMessage = e.getLocalizedMessage();
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(763, "ContentDetailRecyclerAdapter", localizedMessage, text);
        }
        return true;
    }
}
