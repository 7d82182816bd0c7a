/*
 * Builds share links and share text for feed content and hands the text to
 * GlideAndShareUtils.shareText, with the com.whatsapp package or with null. The static link
 * getters store the referral content id, share content type and a feedback-dialog flag in
 * AppPreferences, then return a URL from getDeepLink. An instance holds one share. The constructor
 * sets text, link and target, loadImageAndShare can start an image download behind a loading
 * dialog, and shareContent fills or extends the text and sends it.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import branch.BranchData;
import app.dialog.LoadingOrInfoDialog;
import app.dispatch9.TaskDispatcher;
import app.helpers3.CommonHelpers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import app.prefs.AppPreferences;
import app.editor.YoutubeLinkFragment;
import app.analytics.params.HomeCardUtils;
import app.util.EnumMappers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShareHelper {
    /**
     * One worker thread shared by every ShareHelper. Tasks submitted to it run one at a time in
     * the order given.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public String customShortCode;
    public Context context;
    public String shareText;
    /**
     * 1 sends to com.whatsapp when that package is installed, and any other value passes null as
     * the package. The first constructor defaults it to 4.
     */
    public int shareTarget;
    /**
     * Compared exactly with "refer" in shareContent, so it must be non-null when no template is
     * used and the share is not a poll with a link.
     */
    public String shareType;
    public String link;
    public String imageUrl;
    public LoadingOrInfoDialog loadingDialog;
    public boolean isPoll;
    /**
     * When true, shareContent substitutes the link into {{branch_link}}, and into {{web_url}} for
     * polls, instead of appending it.
     */
    public boolean useTemplate;
    public boolean isGif;
    public GifDrawable gifDrawable;
    public Bitmap bitmap;
    /**
     * Absolute path of the image file ImageSaveTask writes, read back there for the FileProvider URI.
     */
    public String subtitle;
    /**
     * Download progress: "na" until loadImageAndShare starts, then "downloading", and
     * "imgDownloaded" on the API 23 path.
     */
    public String avifDownloadState;

    /**
     * Target 4 with no template, so shareContent appends the link to the text unless shareType is
     * "refer".
     */
    public ShareHelper(Context context, String link, String text, String type, boolean isGif) {
        this.isPoll = false;
        this.useTemplate = false;
        this.avifDownloadState = "na";
        this.context = context;
        this.shareText = text;
        this.shareTarget = 4;
        this.link = link;
        this.shareType = type;
        this.isGif = isGif;
        // getInstance() runs on every construction, and the class object it returns is discarded.
        TaskDispatcher.getInstance().getClass();
    }

    /**
     * Target and template choice come from the caller. isPoll starts false here, as in the other
     * constructors.
     */
    public ShareHelper(Context context, String link, String text, int target, String type, boolean useTemplate) {
        this.isPoll = false;
        this.avifDownloadState = "na";
        this.context = context;
        this.shareText = text;
        this.shareTarget = target;
        this.shareType = type;
        this.link = link;
        this.isGif = isGif;
        this.useTemplate = useTemplate;
        TaskDispatcher.getInstance().getClass();
    }

    /**
     * Always takes the template path in shareContent and never loads the image as a GIF.
     */
    public ShareHelper(Context context, String link, String text, int target, String type) {
        this.isPoll = false;
        this.useTemplate = true;
        this.avifDownloadState = "na";
        this.context = context;
        this.shareText = text;
        this.shareTarget = target;
        this.shareType = type;
        this.link = link;
        this.isGif = false;
        TaskDispatcher.getInstance().getClass();
    }

    /**
     * Lowercases type, so "Question" and "question" reach the same case, and a null type throws
     * NullPointerException. Each known type joins its key with id through EnumMappers.concat. That
     * result, after YoutubeLinkFragment.normalizeUrl and with newlines removed, is appended to
     * baseUrl. For example "Videos" and "video" both use the deeplink25a7a7 key.
     */
    public static String getDeepLink(String id, String type) {
        String concat;
        type = type.toLowerCase();
        String baseUrl = "https://app.parenting.example/";
        switch (type) {
            case "article":
            case "links":
                concat = EnumMappers.concat("deeplink22a7a7", id);
                break;
            case "question":
                concat = EnumMappers.concat("deeplink1a7a7", id);
                break;
            case "video":
            case "videos":
                concat = EnumMappers.concat("deeplink25a7a7", id);
                break;
            case "media":
                concat = EnumMappers.concat("deeplink6a7a7", id);
                break;
            case "expert_profile":
                concat = EnumMappers.concat("deeplink109a7a7", id);
                break;
            case "infographic":
                concat = EnumMappers.concat("deeplink37a7a7", id);
                break;
            case "product":
                concat = EnumMappers.concat("deeplink92a7a7", id);
                break;
            case "topic":
                concat = EnumMappers.concat("deeplink10a7a7", id);
                break;
            case "clinic":
                concat = EnumMappers.concat("deeplink116a7a7", id);
                break;
            // Returns a fixed URL that skips baseUrl, normalization and the id.
            case "tool":
                concat = "https://parenting.example/tool";
                return concat;
            case "home_article":
                concat = EnumMappers.concat("deeplink32a7a7", id);
                break;
            case "reels_video":
                concat = EnumMappers.concat("deeplink179a7a7", id);
                break;
            case "memory":
                concat = EnumMappers.concat("deeplink57a7a7", id);
                break;
            case "poll":
                concat = EnumMappers.concat("deeplink5a7a7", id);
                break;
            case "dailytip":
                concat = EnumMappers.concat("deeplink3141a7a7", id);
                break;
            case "l1_category":
                concat = EnumMappers.concat("deeplink105a7a7", id);
                break;
            case "web_tool":
                concat = EnumMappers.concat("deeplink126a7a7", id);
                break;
            case "l2_category":
                concat = EnumMappers.concat("deeplink71a7a7", id);
                break;
            // Unknown types ignore id and all get the same fixed path.
            default:
                concat = "deeplink100";
                break;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseUrl);
        stringBuilder.append(YoutubeLinkFragment.normalizeUrl(concat).replace("\n", ""));
        return stringBuilder.toString();
    }

    /**
     * Only "Media" is matched ignoring case, and it needs no web_url. The other types must match
     * exactly: "Poll" with web_url "abc" gives the .../poll/abc URL, while "poll" gives "". A null
     * or empty web_url, or an unlisted type, also gives "".
     */
    public static String getWebUrl(CommonFeedV2 commonFeedV2, String type) {
        if (type.equalsIgnoreCase("Media")) {
            return CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("https://parenting.example/media/"));
        } else if (!(commonFeedV2.getWeb_url() == null || commonFeedV2.getWeb_url().isEmpty())) {
            switch (type) {
                case "Question":
                    return "https://parenting.example/question/" + commonFeedV2.getWeb_url();
                case "Poll":
                    return "https://parenting.example/poll/" + commonFeedV2.getWeb_url();
                case "Links":
                case "Article":
                    return "https://parenting.example/article/" + commonFeedV2.getWeb_url();
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Stores Id as the referral content id but builds the link from getFeedId(), so the two can
     * differ. "" + Id turns the int into decimal text, e.g. 42 becomes "42". Each preference write
     * creates a fresh AppPreferences on the given context.
     */
    public static String getQuestionLink(int Id, Context context, CommonFeedV2 commonFeedV2, String contentType) {
        String link = "";
        new AppPreferences(context).setReferralContentId(link + Id);
        new AppPreferences(context).setShareContentType(contentType);
        new AppPreferences(context).setShowFeedbackDialog(true);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(link);
        stringBuilder.append(commonFeedV2.getFeedId());
        return ShareHelper.getDeepLink(stringBuilder.toString(), "Question");
    }

    /**
     * Same pattern with the fixed content type "media". Appending "" leaves the feed id text
     * unchanged.
     */
    public static String getMediaLink(CommonFeedV2 commonFeedV2, Context context, int Id) {
        new AppPreferences(context).setReferralContentId(Id + "");
        new AppPreferences(context).setShareContentType("media");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(commonFeedV2.getFeedId());
        stringBuilder.append("");
        String link = ShareHelper.getDeepLink(stringBuilder.toString(), "Media");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link;
    }

    public static String getInfographicLink(int Id, Context context, CommonFeedV2 commonFeedV2, String contentType) {
        String link = "";
        new AppPreferences(context).setReferralContentId(link + Id);
        new AppPreferences(context).setShareContentType(contentType);
        new AppPreferences(context).setShowFeedbackDialog(true);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(link);
        stringBuilder.append(commonFeedV2.getFeedId());
        return ShareHelper.getDeepLink(stringBuilder.toString(), "infographic");
    }

    /**
     * Writes the feedback flag after building the link, which gives the same result because
     * getDeepLink reads no preferences.
     */
    public static String getArticleLink(int Id, Context context, CommonFeedV2 commonFeedV2, String contentType) {
        String link = "";
        new AppPreferences(context).setReferralContentId(link + Id);
        new AppPreferences(context).setShareContentType(contentType);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(link);
        stringBuilder.append(commonFeedV2.getFeedId());
        String link2 = ShareHelper.getDeepLink(stringBuilder.toString(), "Article");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link2;
    }

    /**
     * "Videos" here and "Video" in getVideoLinkFromItem reach the same deep-link case.
     */
    public static String getVideosLink(int Id, Context context, CommonFeedV2 commonFeedV2, String contentType) {
        String link = "";
        new AppPreferences(context).setReferralContentId(link + Id);
        new AppPreferences(context).setShareContentType(contentType);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(link);
        stringBuilder.append(commonFeedV2.getFeedId());
        String link2 = ShareHelper.getDeepLink(stringBuilder.toString(), "Videos");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link2;
    }

    public static String getPollLink(int Id, Context context, CommonFeedV2 commonFeedV2, String contentType) {
        String link = "";
        new AppPreferences(context).setReferralContentId(link + Id);
        new AppPreferences(context).setShareContentType(contentType);
        new AppPreferences(context).setShowFeedbackDialog(true);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(link);
        stringBuilder.append(commonFeedV2.getFeedId());
        return ShareHelper.getDeepLink(stringBuilder.toString(), "poll");
    }

    /**
     * Uses the product Id both as the referral id and in the link, with the fixed content type
     * "pdppage".
     */
    public static String getProductLink(int Id, Context context) {
        new AppPreferences(context).setReferralContentId(Id + "");
        new AppPreferences(context).setShareContentType("pdppage");
        return ShareHelper.getDeepLink(Id + "", "product");
    }

    /**
     * The BranchData getters take both the referral id and the link id from branchData.id, and the
     * content type from branchData.shareContentType.
     */
    public static String getPollLinkFromItem(BranchData branchData, Context context) {
        new AppPreferences(context).setReferralContentId(branchData.id);
        new AppPreferences(context).setShareContentType(branchData.shareContentType);
        String link = ShareHelper.getDeepLink(branchData.id, "Poll");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link;
    }

    public static String getVideoLinkFromItem(BranchData branchData, Context context) {
        new AppPreferences(context).setReferralContentId(branchData.id);
        new AppPreferences(context).setShareContentType(branchData.shareContentType);
        String link = ShareHelper.getDeepLink(branchData.id, "Video");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link;
    }

    public static String getArticleLinkFromItem(BranchData branchData, Context context) {
        new AppPreferences(context).setReferralContentId(branchData.id);
        new AppPreferences(context).setShareContentType(branchData.shareContentType);
        String link = ShareHelper.getDeepLink(branchData.id, "Article");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link;
    }

    public static String getMediaLinkFromItem(BranchData branchData, Context context) {
        new AppPreferences(context).setReferralContentId(branchData.id);
        new AppPreferences(context).setShareContentType(branchData.shareContentType);
        String link = ShareHelper.getDeepLink(branchData.id, "Media");
        new AppPreferences(context).setShowFeedbackDialog(true);
        return link;
    }

    /**
     * A null imageUrl shares the text at once, with no dialog or download. Otherwise the dialog
     * shows, the state becomes "downloading", and an ImageSaveTask is posted to the main thread to
     * run 8000 ms later, whether or not a download starts.
     */
    public final void loadImageAndShare(String imageUrl) {
        Context context = this.context;
        if (imageUrl == null) {
            shareContent();
            return;
        }
        this.imageUrl = imageUrl;
        showLoadingDialog();
        this.avifDownloadState = "downloading";
        new Handler(Looper.getMainLooper()).postDelayed(new ImageSaveTask(this, 0), 8000L);
        // On API 23 the text is shared without downloading the image
        if (Build.VERSION.SDK_INT == 23) {
            this.avifDownloadState = "imgDownloaded";
            shareContent();
            return;
        }
        // No Glide request is made while the activity is finishing, but the delayed task stays
        // posted. The context must resolve to an Activity, because isFinishing is called on the
        // result directly.
        if (!HomeCardUtils.getActivityFromContext(context).isFinishing()) {
            // GIFs load as a GifDrawable into ImageResourceTarget mode 0, and other images load as
            // a Bitmap into mode 1.
            if (this.isGif) {
                com.bumptech.glide.RequestBuilder<GifDrawable> glideRequest = com.bumptech.glide.Glide.with(context).asGif().load(this.imageUrl);
                glideRequest.into(new ImageResourceTarget(this, 0));
                return;
            }
            // Glide option setters change this same object and return it, so the chain below
            // configures requestOptions in place. It sets ARGB_8888 decoding for bitmaps and GIF
            // frames, original size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) and disk caching
            // of the decoded resource.
            com.bumptech.glide.request.BaseRequestOptions<?> requestOptions = new com.bumptech.glide.request.RequestOptions();
            com.bumptech.glide.load.Option<com.bumptech.glide.load.DecodeFormat> decodeFormatOption = com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT;
            com.bumptech.glide.load.DecodeFormat decodeFormat = com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;
            ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) requestOptions.set(decodeFormatOption, decodeFormat).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, decodeFormat))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
            com.bumptech.glide.RequestBuilder<Bitmap> glideRequest = com.bumptech.glide.Glide.with(context).asBitmap().load(this.imageUrl).apply(requestOptions);
            glideRequest.into(new ImageResourceTarget(this, 1));
        }
    }

    public final boolean isWhatsAppInstalled() {
        PackageManager packageManager = this.context.getPackageManager();
        try {
            // Flag 128 is PackageManager.GET_META_DATA. The package counts as installed when
            // getPackageInfo finds it, and as missing when it throws NameNotFoundException.
            packageManager.getPackageInfo("com.whatsapp", 128);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Creates at most one dialog per helper, because once loadingDialog is set later calls do
     * nothing. requestWindowFeature(1) is FEATURE_NO_TITLE and must come before show().
     */
    public final void showLoadingDialog() {
        Context context = this.context;
        if (!HomeCardUtils.getActivityFromContext(context).isFinishing() && context != null && this.loadingDialog == null) {
            this.loadingDialog = new LoadingOrInfoDialog(context, 0);
            this.loadingDialog.requestWindowFeature(1);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
        }
    }

    /**
     * Rewrites the shareText field, so a second call starts from the already changed text. In the
     * plain path the link is appended again: "Read" with link "L" becomes "Read L", then "Read L
     * L".
     */
    public final void shareContent() {
        int shareTarget = this.shareTarget;
        Context context = this.context;
        String link = this.link;
        // If no dialog exists, one is created; then whichever dialog exists is dismissed before
        // sharing. The field keeps the dismissed dialog, so showLoadingDialog makes no new one
        // afterwards.
        if (this.loadingDialog == null) {
            showLoadingDialog();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        // Target 1 shares straight to WhatsApp when it is installed
        if (this.useTemplate) {
            if (this.isPoll && link != null && !link.isEmpty()) {
                this.shareText = this.shareText.replace("{{web_url}}", link);
            }
            // link must be non-null here, because String.replace throws NullPointerException for a
            // null replacement.
            this.shareText = this.shareText.replace("{{branch_link}}", link);
            if (shareTarget == 1 && isWhatsAppInstalled()) {
                GlideAndShareUtils.shareText(context, this.shareText, "com.whatsapp");
            } else {
                GlideAndShareUtils.shareText(context, this.shareText, null);
            }
        } else if (this.isPoll && link != null && !link.isEmpty()) {
            // The link appears twice, after the text and at the end of voteText. For text "Pick"
            // and link "L" the result is "Pick L ", then the vote string, then "L".
            String voteText = context.getString(R.string.text_click_here_to_vote) + link;
            if (shareTarget == 1 && isWhatsAppInstalled()) {
                StringBuilder builder = new StringBuilder();
                builder.append(this.shareText);
                builder.append(" ");
                builder.append(link);
                builder.append(" ");
                GlideAndShareUtils.shareText(context, builder.append(voteText).toString(), "com.whatsapp");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.shareText);
                builder.append(" ");
                builder.append(link);
                builder.append(" ");
                GlideAndShareUtils.shareText(context, builder.append(voteText).toString(), null);
            }
        } else {
            if (this.shareType.equals("refer")) {
                this.shareText = this.shareText.replace("{{branch_link}}", link);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(this.shareText);
                builder.append(" ");
                builder.append(link);
                this.shareText = builder.toString();
            }
            if (shareTarget == 1 && isWhatsAppInstalled()) {
                GlideAndShareUtils.shareText(context, this.shareText, "com.whatsapp");
            } else {
                GlideAndShareUtils.shareText(context, this.shareText, null);
            }
        }
        // Set on every path, after the text has been handed to GlideAndShareUtils.
        new AppPreferences(context).setShowFeedbackDialog(true);
    }

    public ShareHelper() {}
}
