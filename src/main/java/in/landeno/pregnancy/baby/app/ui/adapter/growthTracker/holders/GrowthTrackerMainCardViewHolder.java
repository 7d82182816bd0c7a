/*
 * Binds one weekly growth-tracker card and routes its clicks. The card shows the baby's height,
 * weight, tag and sticker image, and its photo area shows one of three things: a photo from the
 * server, a locally picked photo waiting for this week, or an upload prompt. The constructor takes
 * the preference, API and analytics objects from the singleton component. handleUI then fills the
 * views, stores the card in dataModel and attaches listener objects, which call back through the
 * static dispatch methods into the private handlers. Most photo actions end in
 * addImageWithSticker, which saves the card's week under "tempGrowthTrackerWeekPicWeek" before
 * opening the memories screen. handleUI later checks that saved week, together with a saved
 * "tempGrowthTrackerWeekPic" path, to show the pending photo. Deleting goes through a confirmation
 * dialog and then onDeleteConfirmed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.utils.helpers.AppUiUtils;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import memories.MemoriesIntents;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.share.ShareContent;
import app.share.ShareSnippetSender;
import text.StringUtils;
import app.util2.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.growthTracker.GrowthArticleWeekCard;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ShareTextIconValues;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NoteDialogClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopupMenuItemListener;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frame;
import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frames;
import in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity;
import in.landeno.pregnancy.baby.app.v2.ui.activity.memorydetail.MemoryDetailActivity;

import java.io.File;
import java.util.ArrayList;
import articledetail.AppUtils;

public class GrowthTrackerMainCardViewHolder extends RecyclerView.ViewHolder {
    private TextView tvBabySize;
    private TextView tvBabyWeight;
    /**
     * Left package-visible, unlike most views here, and loaded by Glide in two of the three photo
     * branches of handleUI.
     */
    AppCompatImageView ivMainImg;
    private AppCompatImageView uploadBg;
    private CircleImageView ivSticker;

    private TextView tvBabyThisWeek;
    private TextView tv_title;
    private TextView tv_body;
    private TextView tvShare;
    private TextView tvBabySizeText;
    private TextView tvBabyWeightText;

    private TextView tvTagName;
    private TextView tvTagPostCount;
    private AppCompatImageView ivImgPlus;
    private AppCompatImageView ivEllipses;
    private RelativeLayout rlImage;
    private ConstraintLayout clShare;

    private TextView tvUploadBabyWeek;
    private TextView tvChooseImage;
    private TextView tvTrackGrowth;

    /**
     * The hosting Activity, used for string resources, display metrics, dialogs, popup menus and
     * starting other activities.
     */
    Activity context;
    /**
     * Set only when handleUI gets a non-null card; openMemoryTagPage reads it, so the tag,
     * post-count and sticker clicks use the most recently bound card.
     */
    GrowthArticleWeekCard dataModel;
    SharedPreferencesUtil sharedPreferencesUtil;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private CardView mainUpload;

    public GrowthTrackerMainCardViewHolder(View itemView, Activity context) {
        super(itemView);
        // The single component supplies all three services; later code casts them to
        // AppPreferences and AnalyticsTracker, so the component must return those concrete types.
        SingletonComponentImpl singletonComponent = (SingletonComponentImpl) ((AppEntryPoint) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class));
        sharedPreferencesUtil = singletonComponent.getSession();
        dataManager = singletonComponent.getStore();
        firebaseAnalyticsUtil = singletonComponent.getCache();
        tvBabySize = (TextView) itemView.findViewById(R.id.tv_baby_size);
        tvBabyWeight = (TextView) itemView.findViewById(R.id.tv_baby_weight);
        ivMainImg = (AppCompatImageView) itemView.findViewById(R.id.ivMainImg);

        uploadBg = (AppCompatImageView) itemView.findViewById(R.id.uploadBg);
        ivSticker = (CircleImageView) itemView.findViewById(R.id.ivSticker);

        tvBabyThisWeek = itemView.findViewById(R.id.tvBabyThisWeek);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_body = itemView.findViewById(R.id.tv_body);
        tvShare = itemView.findViewById(R.id.tvShare);
        tvBabySizeText = itemView.findViewById(R.id.tvBabySizeText);
        tvBabyWeightText = itemView.findViewById(R.id.tvBabyWeightText);
        tvTagName = itemView.findViewById(R.id.tvTagName);
        tvTagPostCount = itemView.findViewById(R.id.tvTagPostCount);
        ivImgPlus = itemView.findViewById(R.id.ivImgPlus);
        ivEllipses = itemView.findViewById(R.id.ivEllipses);
        rlImage = itemView.findViewById(R.id.rlImage);

        clShare = itemView.findViewById(R.id.clShare);

        tvUploadBabyWeek = itemView.findViewById(R.id.tvUploadBabyWeek);
        tvChooseImage = itemView.findViewById(R.id.tvChooseImage);
        tvTrackGrowth = itemView.findViewById(R.id.tvTrackGrowth);
        mainUpload = itemView.findViewById(R.id.mainUpload);
        imageClNew = itemView.findViewById(R.id.imageClNew);
        imageClUpload = itemView.findViewById(R.id.imageClUpload);

        this.context = context;

    }

    // Static entry points used by the listener classes of this package.
    public static void dispatchTagNameClick(GrowthTrackerMainCardViewHolder holder, View view) {
        holder.onTagNameClicked(view);
    }

    public static void dispatchAddPhotoClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onAddPhotoClicked(card, view);
    }

    public static void dispatchShareClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onShareClicked(card, view);
    }

    public static void dispatchImagePlusClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onImagePlusClicked(card, view);
    }

    public static void dispatchStickerClick(GrowthTrackerMainCardViewHolder holder, View view) {
        holder.onStickerClicked(view);
    }

    public static void dispatchTagPostCountClick(GrowthTrackerMainCardViewHolder holder, View view) {
        holder.onTagPostCountClicked(view);
    }

    public static void dispatchImageClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onImageClicked(card, view);
    }

    public static void dispatchEditWeightClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onEditWeightClicked(card, view);
    }

    /**
     * Returns whatever onMenuItemSelected returns, which is false for every item, matched or not.
     */
    public static boolean dispatchMenuItemClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, MenuItem item) {
        return holder.onMenuItemSelected(card, item);
    }

    public static void dispatchEllipsesClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onEllipsesClicked(card, view);
    }

    public static void dispatchUploadClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onUploadClicked(card, view);
    }

    public static void dispatchEditHeightClick(GrowthTrackerMainCardViewHolder holder, GrowthArticleWeekCard card, View view) {
        holder.onEditHeightClicked(card, view);
    }

    /**
     * The signature is DialogInterface.OnClickListener's (dialog, which) with the memory's content
     * id put in front, so a dialog listener can carry the id through.
     */
    public static void dispatchDeleteConfirmed(GrowthTrackerMainCardViewHolder holder, int contentId, DialogInterface dialog, int which) {
        holder.onDeleteConfirmed(contentId, dialog, which);
    }

    /**
     * Must run before any click handler, since the tag, post-count and sticker handlers depend on
     * the dataModel set here.
     */
    public void handleUI(GrowthArticleWeekCard
                                 dataModelIntent) {

        // With a null card nothing below is rebound, so a recycled holder keeps the previous
        // card's texts, images and card listeners; only the three feed listeners at the end are
        // set again.
        if (dataModelIntent != null) {
            this.dataModel = dataModelIntent;
            tvBabySize.setText(dataModelIntent.getHeight());
            tvBabyWeight.setText(dataModelIntent.getWeight());
            tvTagName.setText(dataModelIntent.getTag_name());
            tvTagPostCount.setText(dataModelIntent.getPost_count());
            tvUploadBabyWeek.setText(dataModelIntent.getUploadImageText());
            tvChooseImage.setText(dataModelIntent.getUploadImageCta());
            tvTrackGrowth.setText(dataModelIntent.getBabyInfoCardHeading());


            // When a baby nickname is stored, both labels switch to the "ideal" strings; nothing
            // here switches them back, so a recycled holder keeps whatever was last set.
            if (!SessionManager2.Companion.getSession(context).getString(AppConfigKeys.BABY_NICKNAME).isEmpty()) {
                tvBabyWeightText.setText(context.getString(R.string.text_ideal_weight));
                tvBabySizeText.setText(context.getString(R.string.text_ideal_size));
            }
            // Each RemoveCardRunnable carries this holder, the card and a number; the numbers 0 to
            // 7 used in this method tell the clicked views apart.
            mainUpload.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 1));
            imageClNew.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 2));

            tvBabySizeText.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 3));
            tvBabyWeightText.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 4));
            // RESOURCE keeps only the decoded, transformed image in the disk cache, not the
            // original download.
            com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;
            // The sticker is loaded only for a non-empty memory image; otherwise it keeps whatever
            // an earlier binding put there.
            if (dataModelIntent.getMemory_image() != null && !dataModelIntent.getMemory_image().isEmpty()) {
                if (context != null) {
                    // The application context ties this request to the app's lifecycle rather than
                    // the Activity's, unlike the local-photo load below.
                    Glide
                            .with(context.getApplicationContext())
                            .load(dataModelIntent.getMemory_image())
                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy).centerInside().error(R.drawable.pattern))
                            .listener(new MainCardImageListener(this, dataModelIntent, 0))
                            .into(ivSticker);
                }
            }

            // Chooses the photo area. Case one: the card has a server photo. Case two: the saved
            // week matches this card and a saved path exists. Case three: anything else gets the
            // upload prompt. Example: saved week "12" with a non-empty path shows the local photo
            // on the week "12" card; the week "13" card gets the prompt. The default "0" applies
            // when no week is saved.
            if (dataModelIntent.getBaby_image() != null && !dataModelIntent.getBaby_image().isEmpty()) {
                if (context != null) {
                    Glide
                            .with(context.getApplicationContext())
                            .load(dataModelIntent.getBaby_image())
                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy).centerInside().error(R.drawable.pattern))
                            .listener(new MainCardImageListener(this, dataModelIntent, 1))
                            .into(ivMainImg);
                }

                tvBabyThisWeek.setVisibility(View.GONE);
                ivImgPlus.setVisibility(View.GONE);
                ivEllipses.setVisibility(View.GONE);
                uploadBg.setVisibility(View.GONE);
                imageClUpload.setVisibility(View.VISIBLE);
                imageClNew.setVisibility(View.GONE);

            } else if (((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("tempGrowthTrackerWeekPicWeek", "0").equals(dataModelIntent.getWeek())
                    && !((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("tempGrowthTrackerWeekPic", "").isEmpty()) {

                if (context != null) {
                    String growthTrackerTempWeekPicPath = ((AppPreferences) sharedPreferencesUtil).getContextPrefs().getString("tempGrowthTrackerWeekPic", "");
                    Object growthTrackerTempWeekPic;
                    if (growthTrackerTempWeekPicPath.startsWith("content://") ||
                            growthTrackerTempWeekPicPath.startsWith("file://")) {
                        growthTrackerTempWeekPic = Uri.parse(growthTrackerTempWeekPicPath);
                    } else {
                        growthTrackerTempWeekPic = new File(growthTrackerTempWeekPicPath);
                    }
                    Glide
                            .with(context)
                            .load(growthTrackerTempWeekPic)
                            .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(cacheStrategy).centerInside().error(R.drawable.pattern))
                            .listener(new TempWeekImageListener(this))
                            .into(ivMainImg);

                }
                tvBabyThisWeek.setVisibility(View.GONE);
                ivImgPlus.setVisibility(View.GONE);
                ivEllipses.setVisibility(View.GONE);
                uploadBg.setVisibility(View.GONE);
                imageClUpload.setVisibility(View.VISIBLE);
                imageClNew.setVisibility(View.GONE);

            } else {
                // Upload-prompt branch: the image is made as wide as the screen (for example 1080
                // px) with wrap-content height, and the upload background is stretched with
                // FIT_XY.
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                int screenHeightPercentage = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
                imageClUpload.setVisibility(View.GONE);
                imageClNew.setVisibility(View.VISIBLE);

                int screenWidthInPixel = metrics.widthPixels;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        screenWidthInPixel, RelativeLayout.LayoutParams.WRAP_CONTENT);
                ivMainImg.setLayoutParams(layoutParams);


                uploadBg.setVisibility(View.VISIBLE);

                uploadBg.setScaleType(ImageView.ScaleType.FIT_XY);
                tvBabyThisWeek.setVisibility(View.GONE);
                ivImgPlus.setVisibility(View.GONE);
                ivEllipses.setVisibility(View.GONE);
                // This listener is attached only in the prompt branch, while the plus icon itself
                // stays hidden.
                ivImgPlus.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 5));

            }
            // The format gets the baby name first and the week second, so the string resource's
            // placeholders must follow that order.
            tvBabyThisWeek.setText(String.format(context.getString(R.string.add_baby_this_week_photo), dataModelIntent.getBabyname(), dataModelIntent.getWeek()));
            rlImage.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 6));

            tv_title.setText(dataModelIntent.getTitle());
            tv_body.setText(dataModelIntent.getBody());
            clShare.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 7));
            ivEllipses.setOnClickListener(new RemoveCardRunnable(this, dataModelIntent, 0));
        }

        // These three are attached even for a null card; their handlers open the tag page of the
        // card last stored in dataModel.
        ivSticker.setOnClickListener(new FeedClickListener(this, 0));
        tvTagName.setOnClickListener(new FeedClickListener(this, 1));
        tvTagPostCount.setOnClickListener(new FeedClickListener(this, 2));
    }


    /**
     * The add-photo, upload, image-plus and image clicks all call addImageWithSticker with
     * "image"; only the menu's change-photo action passes "menu_item". The clicked view is not
     * used.
     */
    private void onAddPhotoClicked(GrowthArticleWeekCard growthArticleWeekCard, View view) {
        addImageWithSticker(growthArticleWeekCard, "image");


    }

    private void onUploadClicked(GrowthArticleWeekCard growthArticleWeekCard, View view) {
        addImageWithSticker(growthArticleWeekCard, "image");


    }




    private void onTagPostCountClicked(View view) {
        openMemoryTagPage();
    }

    private void onStickerClicked(View view) {
        openMemoryTagPage();
    }



    /**
     * The dialog opens first, then the week is parsed for analytics. A week that is not numeric
     * throws NumberFormatException, which is recorded to Crashlytics, so the dialog still shows
     * but the event is not sent.
     */
    private void onEditHeightClicked(GrowthArticleWeekCard
                                               dataModelIntent, View view) {

        try {


            AppUiUtils.showHomeDialog(context);
            int babyWeek = Integer.parseInt(dataModelIntent.getWeek());
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle = analyticsTracker.buildBaseBundle();
            bundle.putInt("baby_week", babyWeek);
            analyticsTracker.sendEvent(bundle, "clicked_edit_baby_height");

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    /**
     * Same steps as the height handler; only the event name differs.
     */
    private void onEditWeightClicked(GrowthArticleWeekCard
                                               dataModelIntent, View view) {

        try {


            AppUiUtils.showHomeDialog(context);
            int babyWeek = Integer.parseInt(dataModelIntent.getWeek());
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
            Bundle bundle = analyticsTracker.buildBaseBundle();
            bundle.putInt("baby_week", babyWeek);
            analyticsTracker.sendEvent(bundle, "clicked_edit_baby_weight");


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }


    }


    private void onImagePlusClicked(GrowthArticleWeekCard
                                             dataModelIntent, View view) {


        addImageWithSticker(dataModelIntent, "image");

    }

    private void onImageClicked(GrowthArticleWeekCard
                                               dataModelIntent, View view) {

        addImageWithSticker(dataModelIntent, "image");


    }

    private void onShareClicked(GrowthArticleWeekCard
                                          dataModelIntent, View v) {


        // The icon and snippet variant from these values go into the share analytics event,
        // together with the current text of tvShare.
        ShareTextIconValues shareTextIconValues = AppUtils.getShareTextIconValues("infant_weekly_tip");

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackShareWithSnippet("infant_wt", "infant_wt", "article",
                "whatsapp_share", dataModelIntent.getFeed_id(), "", tvShare.getText().toString(),
                shareTextIconValues.getIcon(), shareTextIconValues.getSnippet_variant(), "", dataModelIntent.getContent_id());

        // The snippet shares the card's title and body; loadSnippet sends it off with the
        // "infant_weekly_tip" key also used for the icon values above.
        ShareContent shareEntity = new ShareContent();
        shareEntity.title = dataModelIntent.getTitle();
        shareEntity.body = dataModelIntent.getBody();

        ShareSnippetSender shareSnippetSender = new ShareSnippetSender(context, "infant_weekly_tip", firebaseAnalyticsUtil, false, shareEntity);
        shareSnippetSender.loadSnippet();
        ((AppPreferences) sharedPreferencesUtil).setReferralContentId(dataModelIntent.getFeed_id() + "");
        ((AppPreferences) sharedPreferencesUtil).setShareContentType("infantweeklytracker");

    }

    /**
     * Every case returns false, including ids this switch does not match.
     */
    private boolean onMenuItemSelected(GrowthArticleWeekCard keyWeekRepository, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_remove_photo:
                showDeleteDialog(keyWeekRepository.getContent_id());
                return false;
            case R.id.menu_share:
                // Share and post-in-community both open the memory detail screen for the card's
                // feed id and differ only in the action string.
                context.startActivity(MemoryDetailActivity.createIntent(context, keyWeekRepository.getFeed_id(), "share"));

                return false;
            case R.id.menu_change_photo:
                addImageWithSticker(keyWeekRepository, "menu_item");
                return false;
            case R.id.menu_post_in_community:

                context.startActivity(MemoryDetailActivity.createIntent(context, keyWeekRepository.getFeed_id(), "post_in_community"));

                return false;
        }
        return false;
    }

    /**
     * Share and post-in-community stay in the popup only when the card has a server photo; remove
     * and change photo are always shown.
     */
    private void onEllipsesClicked(GrowthArticleWeekCard dataModel, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(new PopupMenuItemListener(1, this, dataModel));
        popup.getMenuInflater().inflate(R.menu.menu_growth_tracker, popup.getMenu());
        if (dataModel.getBaby_image()!=null && !dataModel.getBaby_image().isEmpty()) {
            popup.getMenu().findItem(R.id.menu_share).setVisible(true);
            popup.getMenu().findItem(R.id.menu_post_in_community).setVisible(true);

        }
        else {
            popup.getMenu().findItem(R.id.menu_share).setVisible(false);
            popup.getMenu().findItem(R.id.menu_post_in_community).setVisible(false);

        }
        popup.show();
    }

    private void onTagNameClicked(View v) {
        openMemoryTagPage();
    }

    /**
     * Runs after the user confirms deletion: it first logs the memory update, then passes the
     * content id, run through StringUtils.concat with an empty prefix, to the data manager with a
     * CardScrollListener for the result.
     */
    private void onDeleteConfirmed(int contentId, DialogInterface dialog, int which) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackMemoryUpdated(1, "growth_tracker_menu", "growth_tracker", StringUtils.concat("", contentId), "MemoriesPage");
        dataManager.fetchByStringK(new CardScrollListener(this), StringUtils.concat("", contentId));
    }

    private void openMemoryTagPage() {
        // The deeplink value is turned into a String by appending "" before it is passed as the
        // page id.
        QnATabActivity.openWithId(context, dataModel.getDeeplink_value() + "");
    }


    /**
     * Makes the main image a square as wide as the screen, for example 1080 × 1080 px on a 1080 px
     * wide display.
     */
    private void setSquareImageView() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidthInPixel = metrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                screenWidthInPixel, screenWidthInPixel);
        ivMainImg.setLayoutParams(layoutParams);
    }

    private void showDeleteDialog(int contentId) {

        // building the dialog
        AlertDialog.Builder alert_box = new AlertDialog.Builder(context);

        // setting message and buttons
        alert_box.setMessage(context.getString(R.string.text_delete_memory_1));
        alert_box.setNegativeButton(R.string.btn_discard_1, new CalendarDialogFragment());
        // The negative button gets a CalendarDialogFragment as its click listener; the positive
        // one gets a NoteDialogClickListener carrying this holder, the content id and the number
        // 1.
        alert_box.setPositiveButton(R.string.text_yes, new NoteDialogClickListener(this, contentId, 1));

        AlertDialog dialog = alert_box.create();

        //  Show the dialog box
        dialog.show();
    }

    /**
     * The analytics event is sent only when the card and its week are non-null; an empty week is
     * reported as 0, so "8" gives 8 and "" gives 0.
     */
    private void addImageWithSticker(GrowthArticleWeekCard growthArticleWeekCard, String onParam) {
        if (growthArticleWeekCard != null && growthArticleWeekCard.getWeek() != null) {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
            analyticsTracker.sendEvent(CommonUtils.sendBundleStringAndInt(analyticsTracker, "clicked_on", onParam, "baby_week", !growthArticleWeekCard.getWeek().isEmpty() ? Integer.parseInt(growthArticleWeekCard.getWeek()) : 0), "clicked_add_weekly_photo");
        }
        AppPreferences appPreferences = (AppPreferences) sharedPreferencesUtil;
        // The week saved here is what handleUI compares against "tempGrowthTrackerWeekPicWeek" to
        // show a pending local photo on the right card.
        appPreferences.getContextEditor().putString("tempGrowthTrackerWeekPicWeek", growthArticleWeekCard.getWeek());
        // apply() writes to disk in the background, so the value may not be persisted yet when the
        // next screen starts.
        appPreferences.getContextEditor().apply();
        Frame frame = new Frame(true, growthArticleWeekCard.getMemory_image(), growthArticleWeekCard.getTag_name(), growthArticleWeekCard.getDeeplink_value(), false, false);

        ArrayList<Frame> frameList = new ArrayList<>();
        frameList.add(frame);
        Frames mFrames = new Frames(frameList);
        int defaultIndex = MemoriesActivity.DEFAULT_INDEX;
        // The memories intent is built from fixed arguments only: 0, the context, "growth_tracker"
        // and an empty string.
        Intent i = MemoriesIntents.createIntent(0, context, "growth_tracker", "");
        i.putExtra("previous_screen", "growth_tracker");
        context.startActivity(i);

    }



    /**
     * Declared at the end of the class but assigned in the constructor together with the other
     * views.
     */
    private ConstraintLayout imageClNew;
    private ConstraintLayout imageClUpload;
}
