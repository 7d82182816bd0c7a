/*
 * Feeds a RecyclerView of notification-centre rows, drawing each ReceivedNotification with one of
 * five row layouts picked by its viewType and size, with date headers splitting the feed.
 * Construction reports every non-date row as served, and handleVisibleSection later reports each
 * row's first impression, deduplicated by rowId. The article, follow and rating holders receive
 * the list, repositories, analytics helper and sub-tab name at bind time. Plain rows are drawn by
 * the inner MyViewHolder, which opens the row's deeplink on tap and marks it read. Marking a row
 * read saves it, refetches data through refreshUnreadCount and reloads the first
 * NotificationFragment of the listener's activity.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.FirebaseAnalyticsUtil;
import app.notifications.cache.NotificationCacheManager;
import app.notifications.UnreadCountListener;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ItemNotifArticleBinding;
import app.databinding.ItemNotifDateBinding;
import app.databinding.ItemNotifFollowBinding;
import app.databinding.ItemNotifRatingBinding;
import app.dates.CommonUtils;
import in.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker;
import app.launch.AppEntryPoint;
import app.ui.general.NotificationFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.ui.activity.NotificationActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifDateViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifFollowViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders.NotifRatingViewHolder;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.network2.ApiService;
import notifications.ReceivedNotification;
import app.prefs.SharedPreferencesUtil;
import timeago.TimeAgoUtils;
import app.jobs.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Being its own UnreadCountListener lets the article, follow and rating holders call
 * refreshUnreadCount through setListener(this) after they change a row.
 */
public class NotificationAdapterMylo extends RecyclerView.Adapter implements UnreadCountListener {
    /**
     * Set in onCreateViewHolder from the parent, so it stays null until the first row is created;
     * the plain row's tap handler uses it to build and start the deeplink intent.
     */
    Context context;
    final FragmentActivity activity;
    /**
     * Holds the list object the caller passed in, and typed holders receive this same reference;
     * every adapter position indexes straight into it.
     */
    private List<ReceivedNotification> receivedModelsList;
    NotificationCacheManager dbRepository;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private ApiService dataManager;
    // row ids whose impression has already been reported
    private ArrayList<Long> sectionImpressionIds=new ArrayList<>();
    private AdapterEventListener listener;
    /**
     * Sent with every served, impression, click and mark-read event so analytics can tell the
     * notification sub-tabs apart.
     */
    private String subTabName="";
    /**
     * Resolved once per adapter from the application's singleton component; every analytics call
     * here and in the typed holders goes through this one instance.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil=((SingletonComponentImpl)
            g20.l.r(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();

    public NotificationAdapterMylo(List<ReceivedNotification> vector, FragmentActivity activity,
                              NotificationCacheManager dbRepository, SharedPreferencesUtil sharedPreferencesUtil,
                              ApiService dataManager, String subTabName) {
        this.receivedModelsList = vector;
        this.activity = activity;
        this.dbRepository = dbRepository;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.dataManager = dataManager;
        this.subTabName=subTabName;
        // Runs over the whole list at once, so served events fire once per construction and a new
        // adapter over the same data reports it again; the list must be non-null here.
        fireServedSection(receivedModelsList);
    }

    private void fireServedSection(List<ReceivedNotification> list)
    {
        for (int i=0;i<list.size();i++)
        {
            ReceivedNotification item=list.get(i);
            if(item.viewType!=null&&!item.viewType.equals("date"))
            {
                // The index i counts date headers too, so for [date, A, date, B] A is sent as 1
                // and B as 3; rowId is narrowed to int for the event.
                firebaseAnalyticsUtil.trackNotificationServed(i,subTabName,item.postId,item.title,
                        CommonUtils.formatDateLabel(item.receivedNotificationTime),(int)item.rowId);

            }
        }


    }

    /**
     * Copies the stored notification's routing fields into a fresh NotificationData, so
     * DeeplinkHandler and TimerUploadWorker can handle a tap here like a tap on the original push.
     * Fields map one to one, so a field added to both types must also be copied here or the
     * deeplink will never see it.
     */
    private NotificationData getNotificationData(ReceivedNotification receivedModel) {

        NotificationData notificationData = new NotificationData();

        notificationData.setNotificationType(receivedModel.notificationType);

        notificationData.setNotificationType2(receivedModel.notificationType2);

        notificationData.setTitle(receivedModel.title);

        notificationData.setBody(receivedModel.body);

        notificationData.setGrouping_name(receivedModel.groupingName);

        notificationData.setGrouping_key(receivedModel.groupingKey);

        notificationData.setAction_button1(receivedModel.actionButton1);

        notificationData. setAction_button2(receivedModel.actionButton2);

        notificationData.setCampaignId(receivedModel.campaignId);

        notificationData.setCampaignId2(receivedModel.campaignId2);

        notificationData.setPostId(receivedModel.postId);

        notificationData.setPostId2(receivedModel.postId2);

        notificationData.setSource(receivedModel.source);

        notificationData.setUrl(receivedModel.url);

        notificationData.setUrl2(receivedModel.url2);

        notificationData.setGuid(receivedModel.guid);

        notificationData. setImage(receivedModel.image);

        notificationData.setSound(receivedModel.sound);

        notificationData.setEnable_vibration(receivedModel.enableVibration);

        notificationData.setUserId(receivedModel.userId);

        notificationData.setFollowBack(receivedModel.followBack);

        notificationData.setOnPhoneOpen(receivedModel.onPhoneOpen);

        notificationData.setTag(receivedModel.tag);

        notificationData.setShowCustomView(receivedModel.showCustomView);

        notificationData.setDisplayPlayButton(receivedModel.displayPlayButton);

        notificationData.setImageOnBackgroundThread(receivedModel.imageOnBackgroundThread);

        notificationData.setNotificationChannelId(receivedModel.notificationChannelId);

        notificationData.setInAppNotification(receivedModel.inAppNotification);

        notificationData.setImageResId(receivedModel.imageResId);

        notificationData.setPersistence(receivedModel.persistence);

        notificationData.setNotificationId(receivedModel.notificationId);

        notificationData.setBackIntentHome(receivedModel.backIntentHome);

        notificationData.setS_id(receivedModel.sId);

        notificationData.setT_id(receivedModel.tId);

        notificationData.setResend_on_ignore(receivedModel.resendOnIgnore);

        notificationData.setOpenedFrom(receivedModel.openedFrom);

        notificationData. setCommentId(receivedModel.commentId);

        notificationData.setAutoLike(receivedModel.autoLike);

        notificationData.setAutoReply(receivedModel.autoReply);

        notificationData.setScrollToComment(receivedModel.scrollToComment);

        notificationData.setShowCommentLikes(receivedModel.showCommentLikes);

        notificationData.setExtra(receivedModel.extra);

        notificationData.setCard_id(receivedModel.cardId);

        return notificationData;

    }

    /**
     * Tells a row whether a date header sits right below it, so the row can hide its separator.
     * For [A, date, B], position 0 gives true and position 2 gives false because no next item
     * exists; a next item with a null viewType also gives false.
     */
    private Boolean isNextItemDate(Integer currentPosition){

        if (currentPosition + 1 < receivedModelsList.size()){
            if (receivedModelsList.get(currentPosition + 1).viewType != null &&
                    receivedModelsList.get(currentPosition + 1).viewType.equals("date")){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        if (receivedModelsList != null)
            return receivedModelsList.size();
        else
            return 0;
    }

    /**
     * Maps each row to one of the layouts built in onCreateViewHolder, using the
     * NotificationAdapter constants. An article whose size is "small" is drawn as the plain
     * default row, any other size gets the article card, and an unknown or null viewType falls
     * back to the default row. Article rows need a non-null size.
     */
    @Override
    public int getItemViewType(int position) {
        String viewType = receivedModelsList.get(position).viewType;
        String size=receivedModelsList.get(position).size;
        if(NotificationAdapter.NOTIF_TYPE_ARTICLE.equals(viewType))
        {
            if(size.equals("small"))
                return NotificationAdapter.NOTIF_DEFAULT_VIEW;
            else
                return  NotificationAdapter.NOTIF_ARTICLE_VIEW;
        } else if(NotificationAdapter.NOTIF_TYPE_RATING.equals(viewType)) {
            return NotificationAdapter.NOTIF_RATING_VIEW;
        } else if(NotificationAdapter.NOTIF_TYPE_FOLLOW.equals(viewType)) {
            return NotificationAdapter.NOTIF_FOLLOW_VIEW;
        } else if(NotificationAdapter.NOTIF_TYPE_DATE.equals(viewType)) {
            return NotificationAdapter.NOTIF_DATE_VIEW;
        }
        else {
            return NotificationAdapter.NOTIF_DEFAULT_VIEW;
        }
    }

    /**
     * Takes adapter positions that are on screen. Positions past the end are skipped, date headers
     * are never reported, and a rowId already recorded is ignored, so a row scrolled out and back
     * sends its events once per adapter. Each new row sends two events: a notification impression
     * and a card impression that also carries the campaign ids.
     */
    public void handleVisibleSection(ArrayList<Integer> impressionSections)
    {
        for (Integer item:impressionSections)
        {
            if(item<receivedModelsList.size())
            {   ReceivedNotification di=receivedModelsList.get(item);
                if(di.viewType!=null && !di.viewType.equals("date"))
                {
                    if(!sectionImpressionIds.contains(di.rowId))
                    {
                        firebaseAnalyticsUtil.trackNotificationImpression(subTabName,item,di.postId,
                                di.title,CommonUtils.formatDateLabel(di.receivedNotificationTime));
                        firebaseAnalyticsUtil.trackNotificationCardImpression(item,subTabName,
                                di.title,CommonUtils.formatDateLabel(di.receivedNotificationTime),
                                di.postId, di.campaignId, di.campaignId2);
                        // Keyed on rowId rather than position, so shifting rows after an insert or
                        // reorder does not report a row twice.
                        sectionImpressionIds.add(di.rowId);
                    }
                }
            }
        }
    }

    /**
     * Typed holders get the whole list, the shared services and this adapter as listener on every
     * bind, because a recycled holder may be rebound to a different row; MyViewHolder reads these
     * from the outer adapter instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            mHolder.bindView(position, isNextItemDate(position));
        }else if(holder instanceof NotifDateViewHolder) {
            NotifDateViewHolder mholder = (NotifDateViewHolder) holder;
            mholder.handleUi(receivedModelsList.get(position));
        }
        else if(holder instanceof NotifArticleViewHolder) {
            NotifArticleViewHolder mholder = (NotifArticleViewHolder) holder;
            mholder.handleUi(receivedModelsList.get(position),
                    activity, position, receivedModelsList, sharedPreferencesUtil,
                    dataManager, dbRepository, firebaseAnalyticsUtil,
                    subTabName,  isNextItemDate(position));
            mholder.setListener(this);
        } else if(holder instanceof NotifFollowViewHolder) {
            NotifFollowViewHolder mholder = (NotifFollowViewHolder) holder;
            mholder.handleUi(receivedModelsList.get(position),
                    activity, position, receivedModelsList, sharedPreferencesUtil,
                    dataManager, dbRepository, firebaseAnalyticsUtil,
                    subTabName,  isNextItemDate(position));
            mholder.setListener(this);
        } else if(holder instanceof NotifRatingViewHolder) {
            NotifRatingViewHolder mholder = (NotifRatingViewHolder) holder;
            mholder.handleUi(receivedModelsList.get(position),
                    activity, position, receivedModelsList, sharedPreferencesUtil,
                    dataManager, dbRepository, firebaseAnalyticsUtil,
                    subTabName,  isNextItemDate(position));
            mholder.setListener(this);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved so MyViewHolder tap handlers have a Context for DeeplinkHandler and startActivity.
        context=parent.getContext();
        if (viewType == NotificationAdapter.NOTIF_DATE_VIEW) {
            ItemNotifDateBinding mBinding = (ItemNotifDateBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_notif_date, parent, false);
            return new NotifDateViewHolder(mBinding);

        }else if (viewType == NotificationAdapter.NOTIF_ARTICLE_VIEW) {
            ItemNotifArticleBinding mBinding = (ItemNotifArticleBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_notif_article, parent, false);

            return new NotifArticleViewHolder(mBinding);
        } else if (viewType == NotificationAdapter.NOTIF_FOLLOW_VIEW) {
            ItemNotifFollowBinding mBinding = (ItemNotifFollowBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_notif_follow, parent, false);

            return new NotifFollowViewHolder(mBinding);
        } else if (viewType == NotificationAdapter.NOTIF_RATING_VIEW) {
            ItemNotifRatingBinding mBinding = (ItemNotifRatingBinding) androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_notif_rating, parent, false);

            return new NotifRatingViewHolder(mBinding);
        }
        else {
            // Any type not matched above, NOTIF_DEFAULT_VIEW included, uses the plain console row
            // handled by MyViewHolder.
            return new MyViewHolder(ResourceUtil.inflateLayout(parent, R.layout.item_view_notification_console, parent, false));
        }
    }

    /**
     * hasUnread is not read. The method starts a fetch with an ApiCallbackHandler built from this
     * adapter and 1. When a listener is set, it is cast to NotificationActivity and its first
     * fragment to NotificationFragment, which is reloaded only if it already has an adapter. Any
     * exception, a failed cast included, is recorded to Crashlytics and not rethrown.
     */
    @Override
    public void refreshUnreadCount(Boolean hasUnread) {
        try{
            dataManager.fetchDefaultF(new ApiCallbackHandler(this, 1));
            if (listener!=null){
                NotificationFragment mFrag =(NotificationFragment)((NotificationActivity) listener).fragments.get(0);
                if (mFrag.adapter!=null) {
                    mFrag.resetAndLoad(false);
                }
            }
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Must be the NotificationActivity hosting the notification fragments, since
     * refreshUnreadCount and the plain row's tap handler cast it to that type.
     */
    public void setListener(AdapterEventListener listener){
        this.listener=listener;
    }

    /**
     * Plain row holder; its views are looked up once in the constructor and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the image listeners. */
        final NotificationAdapterMylo adapter = NotificationAdapterMylo.this;
        CircleImageView ivImage;
        TextView tvTitle, tvBody, tvNotificationTime;
        AppCompatImageView ivEllipse;
        private View viewSeperator;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvBody = itemView.findViewById(R.id.tvBody);
            tvNotificationTime = itemView.findViewById(R.id.tvNotificationTime);
            ivEllipse = itemView.findViewById(R.id.ivEllipse);
            viewSeperator = itemView.findViewById(R.id.viewSeperator);
        }

        /**
         * The model is read at getAdapterPosition(), while the click event and the overflow menu
         * use the position passed in at bind time.
         */
        public void bindView(int position, Boolean nextIsDate) {

            ReceivedNotification receivedModel = receivedModelsList.get(getAdapterPosition());

            // image must be non-null, and an empty string selects the bundled default picture. A
            // URL load reports through NotificationImageAnalyticsListener with the model; the
            // default picture uses NotificationImageListener.
            if (!receivedModel.image.isEmpty()) {
                Glide.with(ivImage)
                        .load(receivedModel.image)
                        .listener(new NotificationImageAnalyticsListener(this,receivedModel))
                        .into(ivImage);
            }else {
                Glide.with(ivImage)
                        .load(activity.getResources().getDrawable(R.drawable.notification_centre_mylo_img))
                        .listener(new NotificationImageListener(this))
                        .into(ivImage);
            }

            // Set in both branches so a recycled holder never keeps the previous row's unread
            // colour.
            if (!receivedModel.seen) {
                itemView.setBackgroundResource(R.color.notification_unread_green);
            } else {
                itemView.setBackgroundResource(R.color.white);
            }

            tvTitle.setText(receivedModel.title);

            // A null or empty body hides the text view so the title stands alone.
            if(receivedModel.body!=null && !receivedModel.body.isEmpty()){
                tvBody.setVisibility(View.VISIBLE);
                tvBody.setText(receivedModel.body);
            }else {
                tvBody.setVisibility(View.GONE);
            }

            // Order on tap: open the deeplink, then mark read, then log. A null intent from
            // DeeplinkHandler skips navigation, but the row is still marked read and the click
            // still logged.
            itemView.setOnClickListener(v -> {
                NotificationData notificationData = getNotificationData(receivedModel);
                DeeplinkHandler mDeeplinkHandler=new DeeplinkHandler(context);
                Intent feedIntent = mDeeplinkHandler.getNotificationIntent(notificationData);
                if (feedIntent != null) {
                    // Adds the notification fields to the intent's extras before launch so the
                    // target screen receives them.
                    TimerUploadWorker.putNotificationExtras(feedIntent, notificationData);
                    try {
                        context.startActivity(feedIntent);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // Only the first tap on an unread row saves it and refreshes; later taps find seen
                // already true and skip this block.
                if (!receivedModel.seen) {
                    itemView.setBackgroundResource(R.color.white);
                    receivedModel.seen = true;
                    dbRepository.saveReceivedNotification(receivedModel);
                    refreshUnreadCount(false);
                    if (listener!=null){
                        NotificationFragment mFrag =(NotificationFragment)((NotificationActivity) listener).fragments.get(0);
                        if (mFrag.adapter!=null) {
                            mFrag.resetAndLoad(false);
                        }
                    }
                }

                // The click event sends an empty string in its third slot and narrows rowId to
                // int; errors are recorded rather than thrown, so logging cannot break the tap.
                try {
                    ReceivedNotification item=receivedModelsList.get(position);
                    firebaseAnalyticsUtil.trackNotificationCardClick(position,subTabName,"",item.postId,
                            item.title,CommonUtils.formatDateLabel(item.receivedNotificationTime),
                            (int)item.rowId, item.tId, item.sId,item.campaignId,item.campaignId2);

                }
                catch (Exception ignored)
                { FirebaseCrashlytics.getInstance().recordException(ignored);}

            });

            // The stored time string goes to TimeAgoUtils as text; a null or empty value hides the
            // label.
            if (receivedModel.receivedNotificationTime != null && !receivedModel.receivedNotificationTime.isEmpty()) {
                tvNotificationTime.setVisibility(View.VISIBLE);
                tvNotificationTime.setText(TimeAgoUtils.getTimeAgo2("" + receivedModel.receivedNotificationTime));
            } else {
                tvNotificationTime.setVisibility(View.GONE);
            }


            ivEllipse.setOnClickListener(v -> {
                openOverflowMenu(receivedModel,position,v);
            });
            // Set both ways so a recycled holder that was above a date header shows its separator
            // again for a row that is not.
            if(nextIsDate){
                viewSeperator.setVisibility(View.GONE);
            }else {
                viewSeperator.setVisibility(View.VISIBLE);;
            }
        }

        /**
         * The popup anchors to ivEllipse, not to the tapped view v. Only mark_read is handled: it
         * saves and refreshes only when the row is unread, but the mark-as-read event is logged
         * either way. The listener returns false for every item.
         */
        private void openOverflowMenu(ReceivedNotification receivedModel, int position, View v) {
         PopupMenu popup = new PopupMenu(activity, ivEllipse);
            popup.inflate(R.menu.menu_notifications);
            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.mark_read) {
                            if (!receivedModel.seen) {
                                receivedModel.seen = true;
                                dbRepository.saveReceivedNotification(receivedModel);
                                itemView.setBackgroundResource(R.color.white);
                                refreshUnreadCount(false);
                            }
                            try {
                                ReceivedNotification item=receivedModelsList.get(position);
                                firebaseAnalyticsUtil.trackMarkAsRead(subTabName,position,item.postId,
                                        item.title,CommonUtils.formatDateLabel(item.receivedNotificationTime));

                            }
                            catch (Exception ignored)
                            { FirebaseCrashlytics.getInstance().recordException(ignored);}

            }
             return false;
         });
            popup.show();

        }


    }

}
