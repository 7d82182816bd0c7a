/*
 * Feeds a RecyclerView of notification rows. Each ResponseNotifications entry is mapped by its
 * viewType, and by its size for articles, to one of six layouts. The matching holder is then bound
 * with the row plus the preferences, API service, cache manager and analytics objects that the
 * constructor pulls from the Hilt entry point. Served events fire for every row at construction,
 * and impression events fire from handleVisibleSection, once per notification id. Taps reach
 * performOperation, which first tries the stored ReceivedNotification matched by row id and
 * otherwise routes on the row's numeric notification type. Unread state lives in each row's seen
 * flag and in a count string kept in preferences, which markRead lowers before telling the server.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.databinding.AdSectionBinding;
import app.databinding.ItemNotifArticleBinding;
import app.databinding.ItemNotifDateBinding;
import app.databinding.ItemNotifFollowBinding;
import app.databinding.ItemNotifRatingBinding;
import app.notifications.UnreadCountListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launch.AppEntryPoint;
import dagger.hilt.EntryPoints;
import app.jobs.ResourceUtil;
import app.network2.ApiService;
import in.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker;
import notifications.ReceivedNotification;
import app.ui.general.NotificationFragment;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.notifications.cache.NotificationCacheManager;
import in.landeno.pregnancy.baby.app.ui.activity.GeneralWebActivity;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;
import in.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage;
import in.landeno.pregnancy.baby.app.ui.activity.MyFeedActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.WeeklyCareActivityNewV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifDateViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.dates.CommonUtils;
import articledetail.AppUtils;

/**
 * Implements UnreadCountListener so the typed holders, which get this adapter through setListener,
 * can reach refreshUnreadCount.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UnreadCountListener {

    /**
     * Each NOTIF_TYPE_* string is compared with a row's viewType in getItemViewType and picks the
     * NOTIF_*_VIEW int that onCreateViewHolder turns into a layout; an unknown or null viewType
     * falls to NOTIF_DEFAULT_VIEW.
     */
    public static String NOTIF_TYPE_ARTICLE = "article";
    public static int NOTIF_ARTICLE_VIEW = 1;
    public static String NOTIF_TYPE_RATING = "review";
    public static int NOTIF_RATING_VIEW = 2;
    public static String NOTIF_TYPE_FOLLOW = "follow";
    public static int NOTIF_FOLLOW_VIEW = 3;
    public static String NOTIF_TYPE_DATE = "date";
    public static int NOTIF_DATE_VIEW = 4;
    /**
     * Ad rows match only when viewType is exactly "AD_MANAGER", because the comparison is
     * case-sensitive.
     */
    public static String NOTIF_TYPE_ADS = "AD_MANAGER";
    public static int NOTIF_ADS_VIEW = 5;
    public static int NOTIF_DEFAULT_VIEW = 0;

    private int id;
    ApiService dataManager;
    Activity activity;
    /**
     * Set only by the second constructor. getReceivedNotification scans it by rowId, so with the
     * first constructor it stays null and every lookup yields an empty object.
     */
    List<ReceivedNotification> dbNotificationList;
    List<ResponseNotifications> notificationsList;
    /**
     * Overwritten with the row being bound on each default-layout bind, so it holds whichever row
     * was bound last, not any particular visible row.
     */
    ResponseNotifications notification;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Sent with every analytics event, and checked in refreshUnreadCount, where "all" selects a
     * tab reload instead of a fragment reset.
     */
    String subTabName = "";
    View reference;
    SharedPreferencesUtil sharedPreferencesUtil;
    NotificationCacheManager dbRepository;

    /**
     * Notification ids whose impression events were already sent, checked in handleVisibleSection
     * so scrolling back to a row does not fire again; it lives as long as the adapter, across
     * setData calls too.
     */
    private AbstractList<Integer> sectionImpressionIds = new ArrayList<>();
    //Listener declaration
    private AdapterEventListener listener;


    /**
     * Pulls preferences, API service and analytics from the application's entry point, then fires
     * served events for the whole initial list at once, so rows supplied later through setData get
     * none; no stored-notification list is kept by this constructor.
     */
    public NotificationAdapter(Activity activity, ArrayList<ResponseNotifications> notificationsList, String subTabName, NotificationCacheManager dbRepository) {
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) EntryPoints.get(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = appEntryPoint.getSession();
        this.dataManager = appEntryPoint.getStore();
        this.firebaseAnalyticsUtil = appEntryPoint.getCache();
        this.dbRepository = dbRepository;
        this.activity = activity;
        this.notificationsList = notificationsList;
        this.subTabName = subTabName;
        fireServedSection(notificationsList);
    }

    //firebase implementation

    private void fireServedSection(List<ResponseNotifications> notifications) {
        // The loop index i is what the served event reports as the row's position.
        for (int i = 0; i < notifications.size(); i++) {
            ResponseNotifications notify = notifications.get(i);
            // Date headers and rows with no viewType are skipped. Every other row needs a numeric
            // postId, otherwise its served event is not sent.
            if ((notify.getViewType() != null && !notify.getViewType().equals("date"))) {
                // A null or non-numeric postId makes parseInt throw; the exception is recorded and
                // the loop goes on with the next row.
                try {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackNotificationServed(i,
                            subTabName,
                            Integer.parseInt(notify.getPostId()),
                            notify.getNotification_text(),
                            CommonUtils.formatDateLabel(notify.getCreated_at()),
                            notify.getId());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }


    /**
     * Carries at most one week out of the day count before formatting: 5 weeks 9 days becomes 6
     * weeks 2 days, 16 days becomes one extra week with 9 days left, and exactly 7 days is left as
     * is.
     */
    private String getApiHomeParam(long noOfWeeks, long noOfDays) {
        String param = null;

        if (noOfDays > 7) {
            noOfWeeks = noOfWeeks + 1;
            noOfDays = noOfDays - 7;
        }
        // The week count and the "W" and "D" labels go to the helper, then the adjusted day count
        // is appended to the builder it returns.
        param = com.google.protobuf.StaticHelpers.stringBuilderWithLongSecond(noOfWeeks, "W", "D").append(noOfDays).toString();

        return param;
    }

    /**
     * Bolds the text before the first double quote and shows the first quoted span after it,
     * trimmed and re-quoted; anything after the closing quote is dropped. For Someone voted on
     * "Best name? " today the split gives "Someone voted on ", "Best name? " and " today",
     * rendered as bold "Someone voted on " followed by "Best name?" in quotes.
     */
    private Spanned getFinalTitle(ResponseNotifications notification) {
        try {
            String pollExtractionTag = "\"";
            if (notification.getNotification_text().contains("\"") && notification.getNotification_text().contains("\"")) {
                // String.split drops trailing empty pieces, so text whose only quote is its last
                // character yields a one-element array; reading arr[1] then throws, and the catch
                // falls back to bolding the whole text.
                String[] arr = notification.getNotification_text().split(pollExtractionTag);
                String bodyText = "<b>" + arr[0] + "</b>" + "\"" + arr[1].trim() + "\"";
                return Html.fromHtml(bodyText);
            } else {
                return Html.fromHtml("<b>" + notification.getNotification_text() + "</b>");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Html.fromHtml("<b>" + notification.getNotification_text() + "</b>");
    }

    /**
     * Holder for the plain list_item_notifications layout used by NOTIF_DEFAULT_VIEW, which also
     * covers small article rows.
     */
    public class MyViewHolders extends RecyclerView.ViewHolder {

        TextView tvNotification, tvNotificationBody, tvNotificationTime;
        AppCompatImageView ivEllipse;
        CircularImageView ivImage;
        CardView llMainCardLayout;
        ViewGroup.LayoutParams cardLayoutParams;
        View viewSeperator;

        public MyViewHolders(View inflate) {
            super(inflate);
            tvNotification = (TextView) inflate.findViewById(R.id.tvNotification);
            tvNotificationTime = (TextView) inflate.findViewById(R.id.tvNotificationTime);
            ivImage = (CircularImageView) inflate.findViewById(R.id.ivImage);
            ivEllipse = (AppCompatImageView) inflate.findViewById(R.id.ivEllipse);
            llMainCardLayout = inflate.findViewById(R.id.llMainCardLayout);
            // Captured once at creation so a recycled holder whose card was collapsed to 0x0 can
            // get its original size back in onBindViewHolder.
            cardLayoutParams = llMainCardLayout.getLayoutParams();
            tvNotificationBody = (TextView) inflate.findViewById(R.id.tvNotificationBody);
            viewSeperator = inflate.findViewById(R.id.viewSeperator);
        }
    }

    /**
     * Copies the stored fields of a ReceivedNotification onto a NotificationData so
     * performOperation can pass the stored record to DeeplinkHandler.getNotificationIntent and
     * TimerUploadWorker.putNotificationExtras.
     */
    private NotificationData getNotificationData(ReceivedNotification receivedNotification) {
        NotificationData notificationData = new NotificationData();
        notificationData.setNotificationType(receivedNotification.notificationType);
        notificationData.setNotificationType2(receivedNotification.notificationType2);
        notificationData.setTitle(receivedNotification.title);
        notificationData.setBody(receivedNotification.body);
        notificationData.setGrouping_name(receivedNotification.groupingName);
        notificationData.setGrouping_key(receivedNotification.groupingKey);
        notificationData.setAction_button1(receivedNotification.actionButton1);
        notificationData.setAction_button2(receivedNotification.actionButton2);
        notificationData.setCampaignId(receivedNotification.campaignId);
        notificationData.setCampaignId2(receivedNotification.campaignId2);
        notificationData.setPostId(receivedNotification.postId);
        notificationData.setPostId2(receivedNotification.postId2);
        notificationData.setSource(receivedNotification.source);
        notificationData.setUrl(receivedNotification.url);
        notificationData.setUrl2(receivedNotification.url2);
        notificationData.setGuid(receivedNotification.guid);
        notificationData.setImage(receivedNotification.image);

        notificationData.setSound(receivedNotification.sound);
        notificationData.setEnable_vibration(receivedNotification.enableVibration);
        notificationData.setUserId(receivedNotification.userId);
        notificationData.setFollowBack(receivedNotification.followBack);
        notificationData.setOnPhoneOpen(receivedNotification.onPhoneOpen);

        notificationData.setTag(receivedNotification.tag);
        notificationData.setShowCustomView(receivedNotification.showCustomView);
        notificationData.setDisplayPlayButton(receivedNotification.displayPlayButton);
        notificationData.setImageOnBackgroundThread(receivedNotification.imageOnBackgroundThread);
        notificationData.setNotificationChannelId(receivedNotification.notificationChannelId);
        notificationData.setInAppNotification(receivedNotification.inAppNotification);
        notificationData.setImageResId(receivedNotification.imageResId);

        notificationData.setPersistence(receivedNotification.persistence);
        notificationData.setNotificationId(receivedNotification.notificationId);
        notificationData.setBackIntentHome(receivedNotification.backIntentHome);

        notificationData.setS_id(receivedNotification.sId);
        notificationData.setT_id(receivedNotification.tId);
        notificationData.setResend_on_ignore(receivedNotification.resendOnIgnore);
        notificationData.setOpenedFrom(receivedNotification.openedFrom);
        notificationData.setCommentId(receivedNotification.commentId);
        notificationData.setAutoLike(receivedNotification.autoLike);
        notificationData.setAutoReply(receivedNotification.autoReply);
        notificationData.setScrollToComment(receivedNotification.scrollToComment);
        notificationData.setShowCommentLikes(receivedNotification.showCommentLikes);
        notificationData.setExtra(receivedNotification.extra);
        notificationData.setCard_id(receivedNotification.cardId);
        notificationData.setMoengage(receivedNotification.isMoengage);
        // rowId is the same key that getReceivedNotification matches on.
        notificationData.setDataBaseId(receivedNotification.rowId);

        return notificationData;
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType. The
     * default holder is bound here field by field; the typed holders get the row, the whole list,
     * the services and the matching stored notification, do their own binding, and then get this
     * adapter as their listener.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolders) {
            MyViewHolders myViewHolders = (MyViewHolders) holder;

            // The row is taken by adapter position, so notificationsList must not change without a
            // notify call.
            ResponseNotifications notification = this.notificationsList.get(position);
            this.notification = notification;

            // Skipped once the activity is finishing, so no image load is started for a closing
            // screen; the same drawable serves as placeholder and as error image.
            if (this.activity != null && !this.activity.isFinishing()) {
                com.bumptech.glide.Glide.with(activity)
                        .load(this.notification.getNotification_image())
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .placeholder(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                                .error(ContextCompat.getDrawable(activity, R.drawable.notification_centre_mylo_img))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                        .listener(new NotificationImageLoadListener(this))
                        .into(myViewHolders.ivImage);
            }
            // A seen value of 0 marks the row unread with the green card, and any other value,
            // such as the 1 set by setMarkAllRead, gives white. Both branches set a colour because
            // the holder may be recycled from a row in the other state.
            if (notification.getSeen() == 0) {
                myViewHolders.llMainCardLayout.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.notification_unread_green));
            } else {
                myViewHolders.llMainCardLayout.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
            // Rows whose text contains this phrase are set to GONE and collapsed to zero size, so
            // they take no space. The else branch must restore the saved params, or a recycled
            // holder would stay collapsed.
            if (notification.getNotification_text() != null && notification.getNotification_text().contains("is now following post post")) {
                myViewHolders.llMainCardLayout.setVisibility(View.GONE);
                myViewHolders.llMainCardLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            } else {
                myViewHolders.llMainCardLayout.setVisibility(View.VISIBLE);
                myViewHolders.llMainCardLayout.setLayoutParams(myViewHolders.cardLayoutParams);
            }
            // The title is rebuilt from notification_text on every bind; getFinalTitle does the
            // bold and quote split.
            myViewHolders.tvNotification.setText(getFinalTitle(notification));

            // The body view is shown only for non-empty text and hidden otherwise, so a recycled
            // holder never keeps an older body.
            if (notification.getNotification_body() != null && !notification.getNotification_body().isEmpty()) {
                myViewHolders.tvNotificationBody.setText(notification.getNotification_body());
                myViewHolders.tvNotificationBody.setVisibility(View.VISIBLE);
            } else {
                myViewHolders.tvNotificationBody.setVisibility(View.GONE);
            }

            // A null or empty created_at hides the time view instead of showing a blank label.
            if (notification.getCreated_at() != null && !notification.getCreated_at().isEmpty()) {
                myViewHolders.tvNotificationTime.setVisibility(View.VISIBLE);
                String gmt = notification.getCreated_at();
                String str = "" + gmt;
                String time = CommonUtils.formatDateLabel(str);
                myViewHolders.tvNotificationTime.setText(time);
            } else {
                myViewHolders.tvNotificationTime.setVisibility(View.GONE);
            }

            // The listener gets the position captured at bind time, so it refers to that index in
            // notificationsList.
            myViewHolders.llMainCardLayout.setOnClickListener(new NotificationClickListener(position, myViewHolders, this));

            // The divider is hidden above a date header, so each date group ends without a
            // trailing line; the last row keeps its divider because isNextItemDate is false there.
            if (isNextItemDate(position)) {
                myViewHolders.viewSeperator.setVisibility(View.GONE);
            } else {
                myViewHolders.viewSeperator.setVisibility(View.VISIBLE);
            }

            myViewHolders.ivEllipse.setOnClickListener(new HiltEntryPointHolder(position, myViewHolders, this));
        } else if (holder instanceof NotifDateViewHolder) {
            NotifDateViewHolder dateViewHolder = (NotifDateViewHolder) holder;
            // Date headers need only the row itself.
            dateViewHolder.handleUi(notificationsList.get(position));
        } else if (holder instanceof NotifArticleViewHolder) {
            NotifArticleViewHolder articleViewHolder = (NotifArticleViewHolder) holder;
            // Only the most recently bound article holder is kept, and resetResources releases
            // that one alone.
            this.articleViewHolder = articleViewHolder;
            // The stored notification is looked up by the row's id on every bind, a linear scan of
            // dbNotificationList.
            articleViewHolder.handleUi(
                    notificationsList.get(position),
                    activity,
                    position,
                    notificationsList,
                    sharedPreferencesUtil,
                    dataManager,
                    getReceivedNotification(notificationsList.get(position).getId()),
                    dbRepository,
                    firebaseAnalyticsUtil, subTabName,
                    isNextItemDate(position)
            );
            articleViewHolder.setListener(this);
        } else if (holder instanceof NotifFollowViewHolder) {
            NotifFollowViewHolder followViewHolder = (NotifFollowViewHolder) holder;

            followViewHolder.handleUi(
                    notificationsList.get(position),
                    activity,
                    position,
                    notificationsList,
                    sharedPreferencesUtil,
                    dataManager,
                    getReceivedNotification(notificationsList.get(position).getId()),
                    dbRepository,
                    firebaseAnalyticsUtil, subTabName,
                    isNextItemDate(position)
            );
            followViewHolder.setListener(this);
        } else if (holder instanceof NotifRatingViewHolder) {
            NotifRatingViewHolder ratingViewHolder = (NotifRatingViewHolder) holder;

            ratingViewHolder.handleUi(
                    notificationsList.get(position),
                    activity,
                    position,
                    notificationsList,
                    sharedPreferencesUtil,
                    dataManager,
                    getReceivedNotification(notificationsList.get(position).getId()),
                    dbRepository,
                    firebaseAnalyticsUtil, subTabName,
                    isNextItemDate(position)
            );
            ratingViewHolder.setListener(this);
        } else if (holder instanceof AdsManagerSectionViewHolder) {
            AdsManagerSectionViewHolder adViewHolder = (AdsManagerSectionViewHolder) holder;
            // Ad rows look their ad up by slot name in the two maps from setAddData; until that
            // call both maps are empty.
            adViewHolder.bindView(notificationsList.get(position).getSlotname(), firebaseAnalyticsUtil, position, nativeAdList, adManagerList, "notification");
        }
    }

    /**
     * Checks the bound first, so the last row returns false, and a null viewType on the next row
     * also counts as not a date. With rows article, date, follow, position 0 gives true and
     * position 2 gives false.
     */
    private boolean isNextItemDate(int position) {
        return position + 1 < notificationsList.size() && notificationsList.get(position + 1).getViewType() != null && notificationsList.get(position + 1).getViewType().equals("date");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before data arrives.
        if (this.notificationsList != null) {
            return this.notificationsList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the list reference and redraws everything. No served events fire for the new rows,
     * and sectionImpressionIds is kept, so ids already counted stay counted.
     */
    public void setData(List<ResponseNotifications> consumableobject) {
        this.notificationsList = consumableobject;
        notifyDataSetChanged();
    }

    /**
     * Stores both ad maps and rebinds every row so ad holders can pick up newly loaded ads.
     */
    public void setAddData(HashMap<String, NativeAd> nativeAd, HashMap<String, AdManagerAdView> adManagerAdViewHashMap) {
        try {
            nativeAdList = nativeAd;
            this.adManagerList = adManagerAdViewHashMap;
            notifyDataSetChanged();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Maps a row to a view type by exact, case-sensitive comparison; for example viewType "review"
     * gives 2, while "Review" or null gives 0.
     */
    @Override
    public int getItemViewType(int position) {

        String viewType = notificationsList.get(position).getViewType();
        // Only article rows go on to read size, and for them size must be non-null or equals
        // throws.
        String size = notificationsList.get(position).getSize();
        if (NOTIF_TYPE_ARTICLE.equals(viewType)) {
            // "small" articles use the plain default layout instead of the article card.
            if (size.equals("small")) {
                return NOTIF_DEFAULT_VIEW;
            } else {
                return NOTIF_ARTICLE_VIEW;
            }
        } else if (NOTIF_TYPE_RATING.equals(viewType)) {
            return NOTIF_RATING_VIEW;
        } else if (NOTIF_TYPE_FOLLOW.equals(viewType)) {
            return NOTIF_FOLLOW_VIEW;
        } else if (NOTIF_TYPE_DATE.equals(viewType)) {
            return NOTIF_DATE_VIEW;
        } else if (NOTIF_TYPE_ADS.equals(viewType)) {
            return NOTIF_ADS_VIEW;
        } else {
            return NOTIF_DEFAULT_VIEW;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each branch inflates the layout for one view type; any value not listed, including
        // NOTIF_DEFAULT_VIEW (0), gets the plain list_item_notifications row held by
        // MyViewHolders.
        if (viewType == NOTIF_DATE_VIEW) {
            ItemNotifDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notif_date, parent, false);
            return new NotifDateViewHolder(binding);
        } else if (viewType == NOTIF_ARTICLE_VIEW) {
            ItemNotifArticleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notif_article, parent, false);
            return new NotifArticleViewHolder(binding);
        } else if (viewType == NOTIF_FOLLOW_VIEW) {
            ItemNotifFollowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notif_follow, parent, false);
            return new NotifFollowViewHolder(binding);
        } else if (viewType == NOTIF_RATING_VIEW) {
            ItemNotifRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notif_rating, parent, false);
            return new NotifRatingViewHolder(binding);
        } else if (viewType == NOTIF_ADS_VIEW) {
            AdSectionBinding binding = AdSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new AdsManagerSectionViewHolder(binding);
        } else {
            View inflate = ResourceUtil.inflateLayout(parent, R.layout.list_item_notifications, parent, false);
            return new MyViewHolders(inflate);
        }
    }


    /**
     * Flips every loaded row to seen locally and redraws; it sends nothing to the server and does
     * not touch the stored unread count.
     */
    public void setMarkAllRead() {
        for (ResponseNotifications notifications : notificationsList) {
            notifications.setSeen(1);
        }
        notifyDataSetChanged();
    }

    /**
     * Lowers the stored count by one without going below zero, so "3" becomes "2" and "0" stays
     * "0", then reports this id as seen to the server.
     */
    final void markRead(int id) {
        AppPreferences preferences = (AppPreferences) sharedPreferencesUtil;
        // The stored count must parse as an int, or parseInt throws before the count is saved or
        // the request is sent.
        int unreadCount = Integer.parseInt(preferences.getUnreadNotificationCount());
        if (unreadCount != 0) {
            unreadCount -= 1;
        }
        preferences.setUnreadNotificationCount(unreadCount + "");
        RequestNotificationSeen notificationSeen = new RequestNotificationSeen();
        notificationSeen.setId(id + "");
        dataManager.markNotificationSeen(new ViewModelOwnerSupplier(this, 0), notificationSeen);
    }

    private NotifArticleViewHolder articleViewHolder = null;

    /**
     * Only removes the handler of the last bound article holder; article holders bound earlier are
     * not reached.
     */
    public void resetResources() {
        if (this.articleViewHolder != null) {
            this.articleViewHolder.removeHandler();
        }
    }

    /**
     * Does nothing unless the activity is finishing, so a call while the screen stays alive keeps
     * the article holder's handler.
     */
    public void destroyResources() {
        if (this.activity != null && this.activity.isFinishing()) {
            resetResources();
        }
    }


    /**
     * Opens the screen for a tapped row. A stored notification whose type is not -1 wins and goes
     * through DeeplinkHandler with its full copied data; otherwise the row's own numeric
     * notificationType picks a screen. Any exception during routing, including a non-numeric
     * postId, ends in a short error toast instead of a crash.
     */
    final void performOperation(ResponseNotifications notifications, final int position, @Nullable ReceivedNotification receivedNotification) {
        try {
            int notificationType = notifications.getNotificationType();
            String tag = null;
            // Missing values get neutral defaults: postId 0, and an empty url, guid and week.
            int postId = notifications.getPostId() != null ? Integer.parseInt(notifications.getPostId()) : 0;
            String url = notifications.getUrl() != null ? notifications.getUrl() : "";
            String guid = notifications.getGuid() != null ? notifications.getGuid() : "";
            String week = notifications.getWeek() != null ? notifications.getWeek() : "";
            if (notifications.getTag() != null) {
                tag = notifications.getTag();
            }
            // A commentId of 0 means no comment and becomes -1 for the detail screens'
            // startWithComment.
            int commentId = notifications.getCommentId() != 0 ? notifications.getCommentId() : -1;
            boolean scrollToComment = notifications.isScrollToComment();
            {
                // getReceivedNotification returns an empty object instead of null on no match, so
                // the -1 type check usually decides this branch. The method returns here even when
                // no intent comes back, so the switch never runs for such a row.
                if (receivedNotification != null && receivedNotification.notificationType != -1) {
                    NotificationData notificationData = getNotificationData(receivedNotification);
                    DeeplinkHandler deeplinkHandler = new DeeplinkHandler(activity);
                    Intent intent = deeplinkHandler.getNotificationIntent(notificationData);
                    if (intent != null) {
                        // Extras are copied onto the intent before it starts; a failed start is
                        // recorded, not shown to the user.
                        TimerUploadWorker.putNotificationExtras(intent, notificationData);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    return;
                } else {
                    // Java matches case labels by value, not by order, so case 0 below the default
                    // still handles type 0. Several types share a screen: 1 and 4 open the Q&A
                    // detail, 2, 5 and 7 open the poll detail, and 3 and 6 open the image/GIF
                    // detail.
                    switch (notificationType) {
                        case 37:
                            Intent intent3 = new Intent(activity, InfographicDetailPage.class);
                            Bundle b2 = new Bundle();
                            b2.putInt("CONTENT_ID", postId);
                            intent3.putExtras(b2);
                            activity.startActivity(intent3);
                            break;
                        case 24:
                            Intent babyDobIntent;
                            // The onboarding screen is started with "pregnant" or "DOB", chosen
                            // from the session's pregnancy state.
                            if (SessionManager2.getInstance(activity).isPregnant()) {
                                babyDobIntent = GetBabyInfo.startFromNotification(activity, "pregnant");
                            } else {
                                babyDobIntent = GetBabyInfo.startFromNotification(activity, "DOB");
                            }
                            activity.startActivity(babyDobIntent);
                            break;
                        case 12:
                            Context context = activity;
                            Bundle weekBundle = new Bundle();
                            // The raw week string goes in as SELECTED_WEEK, and is empty when the
                            // row has no week.
                            weekBundle.putString("SELECTED_WEEK", week);
                            Intent weekIntent = new Intent(context, WeeklyCareActivityNewV2.class);
                            weekIntent.putExtras(weekBundle);
                            context.startActivity(weekIntent);
                            break;
                        case 1:
                            QandAFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        // Both stored question-tag preferences are cleared before the
                        // create-question screen opens, so no earlier tag selection carries into
                        // it.
                        case 15:
                            ((AppPreferences) sharedPreferencesUtil).setSelectedQuestionUserTags("");
                            ((AppPreferences) sharedPreferencesUtil).setSelectedQuestionUserTagsId("");
                            AppUtils.openCreateQuestionPost(activity);
                            break;
                        case 4:
                            QandAFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 2:
                            PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 5:
                            PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 7:
                            PollFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 3:
                            ImageGifFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 6:
                            ImageGifFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 8:
                            // Type 8 opens the row's url in WebActivity, marked as a notification
                            // article, after setting the landing page to "digest".
                            Intent webIntent = new Intent(activity, WebActivity.class);
                            webIntent.putExtra("url", url);
                            webIntent.putExtra("article_type", "notification");
                            ((AppPreferences) sharedPreferencesUtil).setLandingPage("digest");
                            activity.startActivity(webIntent);
                            break;
                        case 10:
                            QnATabActivity.startWithGuid(activity, guid);
                            break;
                        case 21:
                            // Opens a fixed guidelines page in the in-app web screen and ignores
                            // the row's url.
                            Intent intent2 = GeneralWebActivity.newIntent(activity, "https://parenting-app.example/community-guidelines");
                            activity.startActivity(intent2);
                            break;
                        case 16:
                            Intent ChangeProfile = new Intent(activity, ProfileEditCommon.class);
                            activity.startActivity(ChangeProfile);
                            break;
                        // Types 11, 9 and 14 all start HomeActivity and differ only in the landing
                        // page stored first: "profile", "community" or "shop".
                        case 11:
                            ((AppPreferences) sharedPreferencesUtil).setLandingPage("profile");
                            HomeActivity.start(activity);
                            break;
                        case 22:
                            OwnArticleFeedDetailActivityNew.openFromNotification(postId, activity);
                            break;
                        case 25:
                            VideoLinkArticleFeedDetailActivity.startWithComment(activity, postId, commentId, scrollToComment);
                            break;
                        case 26:
                            MyFeedActivity.startFromNotification(activity);
                            break;
                        case 9:
                            ((AppPreferences) sharedPreferencesUtil).setLandingPage("community");
                            HomeActivity.start(activity);
                            break;
                        case 14:
                            ((AppPreferences) sharedPreferencesUtil).setLandingPage("shop");
                            HomeActivity.start(activity);
                            break;
                        default:
                            // Unlisted types become a banner-card deeplink, with the type number
                            // as the deeplink and the url as its value. Rows flagged as db
                            // notifications read both from the row at position and pass its url as
                            // is; other rows use the locals, where a null url has already become
                            // empty.
                            if (notificationsList.get(position).isDbNotification()) {
                                ResponseListHomeBannerCardsDetails card1 = new ResponseListHomeBannerCardsDetails();
                                card1.setDeeplink("" + notificationsList.get(position).getNotificationType());
                                card1.setDeeplink_value(notificationsList.get(position).getUrl());
                                DeeplinkHandler deeplinkHandler1 = new DeeplinkHandler(activity);
                                Intent deepLinkIntent1 = deeplinkHandler1.getDeeplinkIntent(card1);
                                if (deepLinkIntent1 != null) {
                                    activity.startActivity(deepLinkIntent1);
                                }
                            } else {
                                ResponseListHomeBannerCardsDetails card = new ResponseListHomeBannerCardsDetails();
                                card.setDeeplink("" + notificationType);
                                card.setDeeplink_value("" + url);
                                DeeplinkHandler deeplinkHandler = new DeeplinkHandler(activity);
                                // When the handler returns null, nothing is started.
                                Intent deepLinkIntent = deeplinkHandler.getDeeplinkIntent(card);
                                if (deepLinkIntent != null) {
                                    activity.startActivity(deepLinkIntent);
                                }
                            }
                            break;
                        case 0:
                            // Type 0 hands the url to any app that can view it; if no app can, the
                            // start throws and the outer catch shows the toast.
                            Intent intent7 = new Intent(Intent.ACTION_VIEW);
                            intent7.setData(Uri.parse(url));
                            activity.startActivity(intent7);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // The toast is the only feedback the user gets when routing fails.
            Toast.makeText(activity, "We encountered some error", Toast.LENGTH_SHORT).show();
        }
    }


    public void setListener(AdapterEventListener listener) {
        this.listener = listener;
    }

    /**
     * Reachable from the typed holders, which get this adapter as their listener. It starts an
     * unread-count fetch, then reloads: in the "all" sub-tab it reloads every tab of
     * NotificationActivity, and elsewhere it resets the first fragment with false. The listener
     * must be a NotificationActivity whose first fragment is a NotificationFragment, or the cast
     * throws and is only recorded.
     */
    @Override
    public void refreshUnreadCount(Boolean isToast) {
        try {
            dataManager.fetchUnreadCount(new ViewModelOwnerSupplier(this, 1));
            if (subTabName.equals("all")) {
                if (listener != null) {
                    ((NotificationActivity) listener).reloadTabs();
                }
            } else {
                if (listener != null) {
                    NotificationFragment notificationFragment = (NotificationFragment) ((NotificationActivity) listener).fragments.get(0);
                    // The reset runs only when that fragment already has an adapter.
                    if (notificationFragment.adapter != null) {
                        notificationFragment.resetAndLoad(false);
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both maps start empty, so ad holders bound before setAddData get empty maps instead of null.
     */
    private HashMap<String, NativeAd> nativeAdList = new HashMap<>();
    private HashMap<String, AdManagerAdView> adManagerList = new HashMap<>();

    /**
     * Sends impression events for the given positions. Indices past the list end and date headers
     * are skipped, and each notification id is counted once per adapter. Two events go out per
     * row: a plain impression and a card impression that carries the stored campaign ids.
     */
    public void handleVisibleSection(ArrayList<Integer> views) {
        for (Integer integer : views) {

            if (integer < notificationsList.size()) {
                try {
                    ResponseNotifications notify = notificationsList.get(integer);
                    if ((notify.getViewType() != null && !notify.getViewType().equals("date")
                            && !sectionImpressionIds.contains(notify.getId()))) {

                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNotificationImpression(subTabName,
                                integer,
                                Integer.parseInt(notify.getPostId()),
                                notify.getNotification_text(),
                                CommonUtils.formatDateLabel(notify.getCreated_at())
                        );

                        // Campaign ids come from the stored notification with the same row id;
                        // when there is no match or a field is null, the id stays an empty string.
                        ReceivedNotification dbNotification = getReceivedNotification(notify.getId());
                        String campaignId = "";
                        String campaignId2 = "";
                        if (dbNotification != null && dbNotification.campaignId != null) {
                            campaignId = dbNotification.campaignId;
                        }
                        if (dbNotification != null && dbNotification.campaignId2 != null) {
                            campaignId2 = dbNotification.campaignId2;
                        }

                        ((AnalyticsTracker) firebaseAnalyticsUtil).trackNotificationCardImpression(integer,
                                subTabName,
                                notify.getNotification_text(),
                                CommonUtils.formatDateLabel(notify.getCreated_at()),
                                Integer.parseInt(notify.getPostId()),
                                campaignId,
                                campaignId2);
                        // The id is recorded only after both events are sent. If parseInt throws
                        // on the postId, nothing is recorded, and the row is tried again the next
                        // time it is visible.
                        sectionImpressionIds.add(notify.getId());
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

        }
    }

    /**
     * Same setup as the first constructor, plus the stored-notification list that lets
     * getReceivedNotification find matches; the arguments come in a different order, with
     * subTabName last.
     */
    public NotificationAdapter(Activity activity, List<ResponseNotifications> data, List<ReceivedNotification> notificationList, NotificationCacheManager dbRepository, String subTabName) {
        SingletonComponentImpl entryPoint = (SingletonComponentImpl) EntryPoints.get(MyloApplication.getInstance(),
                AppEntryPoint.class);
        this.sharedPreferencesUtil = entryPoint.getSession();
        this.dataManager = entryPoint.getStore();
        this.firebaseAnalyticsUtil = entryPoint.getCache();

        this.activity = activity;
        this.notificationsList = data;
        this.dbRepository = dbRepository;
        this.dbNotificationList = notificationList;
        this.subTabName = subTabName;//analytics Impression
        fireServedSection(data);
    }

    /**
     * Finds the stored notification whose rowId equals the given id by a linear scan; with
     * duplicate rowIds the first in list order wins. With no list, an empty list or no match it
     * returns a new empty ReceivedNotification, never null.
     */
    final ReceivedNotification getReceivedNotification(int dbId) {

        ReceivedNotification receivedNotification = new ReceivedNotification();
        if (this.dbNotificationList != null && this.dbNotificationList.size() > 0) {

            for (ReceivedNotification dbNotification : this.dbNotificationList) {

                if (dbNotification.rowId == dbId) {
                    return dbNotification;
                }
            }
        }
        return receivedNotification;
    }

}
