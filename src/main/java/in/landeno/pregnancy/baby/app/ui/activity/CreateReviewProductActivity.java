/*
 * Lets the user write a review of an item passed in through start, with a title, an optional body
 * and attached photos. initViews builds a preview from the item, fills the title, attaches
 * listeners and creates the EasyImage picker. onActivityResult passes picker results to
 * ImageSelectionCallback, and refreshPhotoList rebuilds uploadedImagePaths and the thumbnail row
 * from selectedPhotoUris. updatePostButton enables or disables posting based on the text and the
 * photos. submitReview turns the output of buildReviewRequest into JSON, gives it and the image
 * paths to the StoryUpload service, notifies listeners and finishes. Analytics events are logged
 * when writing starts and when a photo is added.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityCreateReviewProductBinding;
import callbacks.ActivityCallbacks;
import com.google.gson.Gson;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.payload.LabelText;
import app.analytics.params.HomeCardUtils;
import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.services.foregroundServices.StoryUpload;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import pl.aprilapps.easyphotopicker.EasyImage;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.helpers4.CommonHelper;

import java.io.File;
import java.util.ArrayList;

public class CreateReviewProductActivity extends BaseActivity implements ActivityCallbacks {
    public static final int DEFAULT_CODE;
    /**
     * The item under review, read from the intent extras. It is null when the screen starts
     * without them, and most of the screen checks for that.
     */
    public ContentRepostModel repostModel;
    public ActivityCreateReviewProductBinding binding;
    public EasyImage mediaPicker;
    /**
     * URIs of the picked photos. refreshPhotoList turns each one into exactly one entry of
     * uploadedImagePaths at the same index.
     */
    public final ArrayList<Uri> selectedPhotoUris = new ArrayList<>();
    /**
     * File paths handed to StoryUpload. refreshPhotoList replaces the whole list, and its size
     * decides between media and article posting in submitReview.
     */
    public ArrayList<String> uploadedImagePaths = new ArrayList<>();

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Launches the editor for a result with request code 1002. The item travels as a Serializable
     * under ContentRepostDataModel, the key that initViews reads back, and the tags travel as a
     * parcelable list under repost_tags.
     */
    public static void start(Activity activity, ContentRepostModel item, ArrayList tags) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ContentRepostDataModel", item);
        bundle.putParcelableArrayList("repost_tags", tags);
        Intent intent = new Intent(activity, CreateReviewProductActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_review_product;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.presenter = this;
        this.screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(bundle);
    }

    @Override
    public final void initViews() {
        this.binding = (ActivityCreateReviewProductBinding) this.screenLayout;
        // Makes toolbarAsk the action bar and shows its up arrow. getSupportActionBar is non-null
        // only once setSupportActionBar has run.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAsk));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.repostModel = (ContentRepostModel) extras.getSerializable("ContentRepostDataModel");
        }
        Context applicationContext = getApplicationContext();
        CommonHelper sessionCache = SessionManager2.cache;
        // The avatar and username come from the logged-in session, and the avatar loads at the
        // image_36 dimension in pixels.
        ProfileImageLoader.ofLoginData(SessionManager2.getInstance(applicationContext).loginData, this.binding.avatarImage).setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_36));
        this.binding.errorText.setText(SessionManager2.getInstance(getApplicationContext()).getUsername());
        this.binding.errorText.setVisibility(View.VISIBLE);
        this.binding.avatarImage.setVisibility(View.VISIBLE);
        com.bumptech.glide.AppHelpers.Companion.setPregnancyAgeText(getApplicationContext(), this.binding.hintText);
        Integer drawable = Integer.valueOf((int) R.drawable.pattern);
        ContentRepostModel contentRepostModel = this.repostModel;
        if (contentRepostModel != null) {
            ContentRepostDataModel dataModel = contentRepostModel.getContentData();
            // A null image URL hides the preview. A URL containing .gif anywhere goes through the
            // GIF loader and any other URL through the plain image loader, both with the same
            // GlideImageModel.
            String imageUrl = dataModel.getImageUrl() != null ? dataModel.getImageUrl() : null;
            if (imageUrl != null) {
                this.binding.previewImage.setVisibility(View.VISIBLE);
                GlideImageModel glideImageModel = new GlideImageModel(imageUrl, 0.2f, drawable, drawable, true, null, false);
                if (imageUrl.contains(".gif")) {
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadGif(this.binding.previewImage, glideImageModel);
                } else {
                    in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(this.binding.previewImage, glideImageModel);
                }
            } else {
                this.binding.previewImage.setVisibility(View.GONE);
            }
            if (dataModel.getTitle() != null) {
                // The title is wrapped in bold tags and its newlines become br tags before
                // Html.fromHtml. If it holds ||, only the part before the first || is shown. For
                // example, A, newline, B||C becomes <b>A<br>B||C</b>, and the split keeps
                // <b>A<br>B.
                String concatStr = "<b>" + dataModel.getTitle().replaceAll("\n", "<br>") + "</b>";
                if (concatStr.contains("||")) {
                    this.binding.previewTitle.setText(Html.fromHtml(concatStr.split("\\|\\|", 2)[0]));
                } else {
                    this.binding.previewTitle.setText(Html.fromHtml(concatStr));
                }
            }else {
                this.binding.previewTitle.setVisibility(View.GONE);
            }
            // With isShowNewPrdCl set, the repost card is hidden and the star icons follow the
            // rating. A rating of 4.0 selects the fourth star and clears the fifth, 5.0 selects
            // the fifth, and any other value leaves the icons as laid out. getStarsRating must be
            // non-null on this path. Otherwise the repost card is shown and bound to the item.
            if (this.repostModel.isShowNewPrdCl()) {
                if (this.repostModel.getContentData().getStarsRating().floatValue() == 4.0f) {
                    this.binding.emojiButton.setImageResource(R.drawable.ic__4_star_selected);
                    this.binding.attachButton.setImageResource(R.drawable.ic__5_star_unselected);
                }
                if (this.repostModel.getContentData().getStarsRating().floatValue() == 5.0f) {
                    this.binding.attachButton.setImageResource(R.drawable.ic__5_star_selected);
                }
                this.binding.productRepost.setVisibility(View.GONE);
            } else {
                this.binding.productRepost.setVisibility(View.VISIBLE);
                this.binding.productRepost.bindRepost(this.repostModel, true);
            }
            // A non-empty default title fills mentionInput and moves focus to commentInput.
            // Otherwise focus starts in mentionInput.
            if (this.repostModel.getDefaultTitle() != null && !this.repostModel.getDefaultTitle().isEmpty()) {
                this.binding.mentionInput.setText(this.repostModel.getDefaultTitle());
                this.binding.commentInput.requestFocus();
            } else {
                this.binding.mentionInput.requestFocus();
            }
        } else {
            this.binding.productRepost.setVisibility(View.GONE);
        }
        // The item's description becomes the body hint and its image helper text fills
        // counterText, each only when non-empty. Both getters must return non-null whenever an
        // item is present.
        if (this.repostModel != null && !this.repostModel.getDescription().isEmpty()) {
            this.binding.commentInput.setHint(this.repostModel.getDescription());
        }
        if (this.repostModel != null && !this.repostModel.getImageHelpfullText().isEmpty()) {
            this.binding.counterText.setText(this.repostModel.getImageHelpfullText());
        }
        // The listener's second argument tells its cases apart. Case 0 is the one refreshPhotoList
        // gives to each photo's delete button.
        this.binding.productRepost.setOnClickListener(new CreateReviewProductClickListener(this, 1));
        this.binding.ivBack.setOnClickListener(new CreateReviewProductClickListener(this, 2));
        this.binding.replyContainer.setOnClickListener(new CreateReviewProductClickListener(this, 3));
        this.binding.sendButton.setOnClickListener(new CreateReviewProductClickListener(this, 4));
        this.binding.commentInput.addTextChangedListener(new ReviewProductTextWatcher(this, 0));
        this.binding.mentionInput.addTextChangedListener(new ReviewProductTextWatcher(this, 1));
        // The picker is created here and must exist before onActivityResult or
        // onRequestPermissionsResult use it.
        EasyImage.Builder pickerBuilder = new EasyImage.Builder(this.currentActivity);
        pickerBuilder.folderName = "Bloom images";
        mediaPicker = pickerBuilder.build();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picker whatever its request code, together with
        // ImageSelectionCallback in mode 2.
        mediaPicker.handleActivityResult(requestCode,resultCode,data,this,new ImageSelectionCallback(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Back exits at once only when the title and body are blank and no image path is held.
        // Anything typed or attached brings up a dialog: Keep closes it through
        // DialogClickListener2, and Discard goes through ReviewDialogClickListener.
        if (this.binding.mentionInput.getText().toString().trim().isEmpty() && this.binding.commentInput.getText().toString().trim().isEmpty()) {
            ArrayList<String> arrayList = this.uploadedImagePaths;
            if (arrayList == null || arrayList.size() == 0) {
                super.onBackPressed();
                return;
            }
        }
        //alert dialog
        AlertDialogHelper dialogHelper = new AlertDialogHelper();
        dialogHelper.init(this.activityContext, getResources().getString(R.string.dialog_title), getResources().getString(R.string.warning_exit_editor));
        dialogHelper.setNegativeButton(getResources().getString(R.string.btn_keep), new DialogClickListener2(dialogHelper, 0));
        dialogHelper.setPositiveButton(getResources().getString(R.string.btn_discard), new ReviewDialogClickListener(this, 0));
        dialogHelper.showDialog();
    }

    @Override
    public final StripData getStripData() {
        StripData screenDataObj = new StripData();
        screenDataObj.setScreenName("CreateReviewProductActivity");
        screenDataObj.setSharedPreferences(this.preferenceManager);
        screenDataObj.setFromlogin(false);
        return screenDataObj;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. A value of 0 is
        // PackageManager.PERMISSION_GRANTED, and then the camera opens straight away. An empty
        // result array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            Toast.makeText(this.currentActivity, "Permission granted", Toast.LENGTH_SHORT).show();
            mediaPicker.openCamera(this.currentActivity);
            return;
        }
        Toast.makeText(this.currentActivity, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    public final void showPhotoPickerDialog() {
        // Item 0 is take photo and item 1 is choose from library. ReviewDialogClickListener in
        // mode 1 receives the chosen index.
        CharSequence[] choices = {getString(R.string.text_dialog_take_photo), getString(R.string.text_dialog_chopose_from_library)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.text_add_photo);
        builder.setItems(choices, new ReviewDialogClickListener(this, 1));
        builder.show();
    }

    public final void trackAddImageReview() {
        // Requires repostModel and its star rating to be non-null. The rating is truncated to an
        // int, so 4.5 is logged as 4. The event is logged before the picker dialog opens.
        int id = this.repostModel.getContentData().getId();
        String title = this.repostModel.getContentData().getTitle();
        int intValue = this.repostModel.getContentData().getStarsRating().intValue();
        AnalyticsTracker tracker = (AnalyticsTracker) this.chatClient;
        Bundle bundle = tracker.getBaseBundle();
        bundle.putInt("prod_id", id);
        bundle.putInt("rating", intValue);
        bundle.putString("prod_name", title);
        tracker.logEvent(bundle, "add_image_review");
        showPhotoPickerDialog();
    }

    public final void trackWritingStarted() {
        // A length of exactly 1 catches the first typed character, but also any moment the body is
        // cut back to one character, so started_writing_review can be logged more than once. The
        // post button is refreshed on every call either way.
        if (this.binding.commentInput.getText().length() == 1) {
            ContentRepostModel contentRepostModel = this.repostModel;
            if (contentRepostModel != null && contentRepostModel.getContentData().getStarsRating() != null) {
                int id = this.repostModel.getContentData().getId();
                String title = this.repostModel.getContentData().getTitle();
                int intValue = this.repostModel.getContentData().getStarsRating().intValue();
                AnalyticsTracker tracker = (AnalyticsTracker) this.chatClient;
                Bundle bundle = tracker.getBaseBundle();
                bundle.putInt("prod_id", id);
                bundle.putInt("rating", intValue);
                bundle.putString("prod_name", title);
                tracker.logEvent(bundle, "started_writing_review");
            }
        }
        updatePostButton();
    }

    public final RequestCreateArticlePoll buildReviewRequest(String contentType) {
        RequestCreateArticlePoll requestCreateArticlePoll = new RequestCreateArticlePoll();
        // The title and its mention map always come from mentionInput. Item fields are copied only
        // when an item exists: the id is turned into a string, and rating_id stays unset unless it
        // is positive.
        requestCreateArticlePoll.setTitle(this.binding.mentionInput.getText().toString());
        if (this.repostModel != null) {
            requestCreateArticlePoll.setContent_repost_id("" + this.repostModel.getContentData().getId());
            requestCreateArticlePoll.setType(this.repostModel.getContentType());
            if (this.repostModel.getContentData().getRatingId() > 0) {
                requestCreateArticlePoll.setRating_id(this.repostModel.getContentData().getRatingId());
            }
            requestCreateArticlePoll.setPost_type(this.repostModel.getContentData().getPostType());
        }
        // The media form sends only the first path as image. Anything else, including media with
        // no paths, becomes an HTML body: the trimmed text, then <br><br> if there is text, then
        // one img tag per path with <br><br> between tags. For example, text Nice with paths a and
        // b gives Nice<br><br><img src="a" ...><br><br><img src="b" ...>.
        if (contentType.equals("media") && this.uploadedImagePaths != null && this.uploadedImagePaths.size() > 0) {
            requestCreateArticlePoll.setImage(this.uploadedImagePaths.get(0));
        } else {
            requestCreateArticlePoll.setLink("false");
            String trim = this.binding.commentInput.getText().toString().trim();
            if (!trim.isEmpty()) {
                trim = trim.concat("<br><br>");
            }
            for (int i = 0; i < this.uploadedImagePaths.size(); i++) {
                if (i > 0) {
                    trim = PdpUtils.concatTwo(trim, "<br><br>");
                }
                trim = CommonHelpers.newBuilderFrom(trim).append(String.format("<img src=\"%s\" %s", this.uploadedImagePaths.get(i), "alt=\"image\" style=\"width:95%; height:auto; filter:blur(10px)\" \"=\"\">")).toString();
            }
            requestCreateArticlePoll.setBody(trim);
        }
        requestCreateArticlePoll.setUser_id_map(this.binding.mentionInput.getMentionMap());
        return requestCreateArticlePoll;
    }

    public final void updatePostButton() {
        String trim = this.binding.mentionInput.getText().toString().trim();
        String trim2 = this.binding.commentInput.getText().toString().trim();
        // A blank title always disables the button. With a title, a non-blank body enables it.
        // With a blank body, at least one selected photo URI is needed. For example, title Good
        // with an empty body and no photos stays disabled at 0.2 alpha.
        if (trim.isEmpty()) {
            this.binding.sendButton.setEnabled(false);
            this.binding.sendButton.setAlpha(0.2f);
            return;
        } else if (!trim2.isEmpty()) {
            this.binding.sendButton.setEnabled(true);
            this.binding.sendButton.setAlpha(1.0f);
            return;
        } else if (this.selectedPhotoUris == null || this.selectedPhotoUris.size() == 0) {
            this.binding.sendButton.setEnabled(false);
            this.binding.sendButton.setAlpha(0.2f);
            return;
        } else {
            this.binding.sendButton.setEnabled(true);
            this.binding.sendButton.setAlpha(1.0f);
            return;
        }
    }

    public final void submitReview() {
        if (this.repostModel != null) {
            // The success toast appears before the upload is started, and only when an item is
            // present.
            Toast.makeText(this, "Review posted successfully", Toast.LENGTH_LONG).show();
        }
        String trim = this.binding.commentInput.getText().toString().trim();
        // Exactly one image with a blank body is posted as media. Every other mix, including no
        // images or several, is posted as an article. Both branches give StoryUpload the JSON
        // request and the full path list.
        if (this.uploadedImagePaths.size() == 1 && trim.isEmpty()) {
            Intent intent = new Intent(this.currentActivity, StoryUpload.class);
            intent.setAction("startForegroundService");
            intent.putExtra("contentType", "media");
            String requestKey = "request";
            intent.putExtra(requestKey, new Gson().toJson((Object) buildReviewRequest("media")));
            intent.putStringArrayListExtra("imageName", this.uploadedImagePaths);
            this.currentActivity.startService(intent);
            // A non-empty tab key is broadcast. A finish method is both returned to the caller as
            // the method extra with RESULT_OK and posted on the EventBus as LabelText, before the
            // activity finishes.
            if (!(this.repostModel == null || this.repostModel.getTabkey() == null || this.repostModel.getTabkey().isEmpty())) {
                Intent broadcast = new Intent("REVIEWLISTENER");
                broadcast.putExtra("tabkey", this.repostModel.getTabkey());
                this.activityContext.sendBroadcast(broadcast);
            }
            if (!(this.repostModel == null || this.repostModel.getContentData().getFinishMethod() == null)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("method", this.repostModel.getContentData().getFinishMethod());
                this.currentActivity.setResult(Activity.RESULT_OK, resultIntent);
                org.greenrobot.eventbus.EventBus.getDefault().post(new LabelText(this.repostModel.getContentData().getFinishMethod()));
            }
            this.currentActivity.finish();
        } else {
            Intent intent2 = new Intent(this.currentActivity, StoryUpload.class);
            intent2.setAction("startForegroundService");
            intent2.putExtra("contentType", "article");
            String requestKey2 = "request";
            intent2.putExtra(requestKey2, new Gson().toJson((Object) buildReviewRequest("article")));
            intent2.putStringArrayListExtra("imageName", this.uploadedImagePaths);
            this.currentActivity.startService(intent2);
            if (!(this.repostModel == null || this.repostModel.getTabkey() == null || this.repostModel.getTabkey().isEmpty())) {
                Intent broadcast2 = new Intent("REVIEWLISTENER");
                broadcast2.putExtra("tabkey", this.repostModel.getTabkey());
                this.activityContext.sendBroadcast(broadcast2);
            }
            if (!(this.repostModel == null || this.repostModel.getContentData().getFinishMethod() == null)) {
                Intent resultIntent2 = new Intent();
                resultIntent2.putExtra("method", this.repostModel.getContentData().getFinishMethod());
                this.currentActivity.setResult(Activity.RESULT_OK, resultIntent2);
                org.greenrobot.eventbus.EventBus.getDefault().post(new LabelText(this.repostModel.getContentData().getFinishMethod()));
            }
            this.currentActivity.finish();
        }
        try {
            // Hides the soft keyboard from whichever view has focus. This runs after finish has
            // been requested, and any failure is only recorded to Crashlytics.
            View currentFocus = this.currentActivity.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) this.currentActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void refreshPhotoList() {
        // The thumbnail row and uploadedImagePaths are rebuilt from scratch, so each call reflects
        // the whole of selectedPhotoUris.
        this.binding.mentionContainer.removeAllViews();
        updatePostButton();
        ArrayList<Uri> arrayList = this.selectedPhotoUris;
        if (arrayList != null) {
            this.uploadedImagePaths = new ArrayList<>();
            // replyContainer is hidden on every call, even when the URI list is empty.
            this.binding.replyContainer.setVisibility(View.GONE);
            LayoutInflater from = LayoutInflater.from(this);
            for (int i = 0; i < arrayList.size(); i++) {
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        Uri uri = arrayList.get(i);
                        File copyUriToTempFile = HomeCardUtils.copyUriToTempFile(this.activityContext, uri);
                        this.uploadedImagePaths.add(copyUriToTempFile.getPath());
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("file://");
                        sb.append(new File(arrayList.get(i).getPath()).getPath());
                        this.uploadedImagePaths.add(sb.toString());
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("file://");
                    sb2.append(new File(arrayList.get(i).getPath()).getPath());
                    this.uploadedImagePaths.add(sb2.toString());
                }
                View inflate = from.inflate(R.layout.view_added_photo, (ViewGroup) findViewById(android.R.id.content), false);
                this.binding.mentionContainer.addView(inflate);
                AppCompatImageView imageView = (AppCompatImageView) inflate.findViewById(R.id.iv_photo);
                imageView.setImageURI(arrayList.get(i));
                CardView cardView = (CardView) inflate.findViewById(R.id.cv_delete);
                // The delete card's tag is the index as a string and the row's tag is view_ plus
                // the index, so the third photo gets 2 and view_2.
                cardView.setTag("" + i);
                inflate.setTag("view_" + i);
                cardView.setOnClickListener(new CreateReviewProductClickListener(this, 0));
            }
        }
    }
}
