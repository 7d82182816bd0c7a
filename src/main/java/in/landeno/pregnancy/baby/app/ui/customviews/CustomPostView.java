/*
 * Binds a compact preview of a reposted post into one inflated layout of labels, images, a play
 * icon and a rating bar. There are two entry points. setContent takes a ContentRepostModel, maps
 * its content-type string to a PostType with parseContentType, and picks a per-type layout by the
 * enum's ordinal. setViews takes a GenericRepost and shows each piece only when its field is
 * non-empty. Both write into the same seven view fields that initViews looks up, so initViews must
 * have run first. setContent does not reset every view, so a reused instance can keep visibility
 * or text from an earlier bind.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.helpers2.SharedHelpers;


import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostDataModel;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;


import app.util.CommonUtils;

public class CustomPostView extends RelativeLayout {
    /**
     * These seven references are set by initViews and stay null until it runs; callers may also
     * read or replace them directly.
     */
    public TextView postBody;
    public TextView postTitle;
    public AppCompatImageView postImage;
    public AppCompatImageView videoPlayIcon;
    public TextView postType;
    public AppCompatImageView productImage;
    public CustomRatingBar ratingBar;

    /**
     * This constructor neither inflates nor calls initViews. With it, initViews must be called
     * before setContent or setViews, because both dereference the view fields.
     */
    public CustomPostView(Context context) {
        super(context);
    }

    /**
     * Constructor used for XML inflation; it builds and looks up the child views at once.
     */
    public CustomPostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Trims the string and compares it case-insensitively against six fixed words, and the first
     * match wins. Null or any other word gives EMPTY. For example, " poll " gives POLLS and
     * "Media" gives IMAGE_GIF. "Video" gives EMPTY, because only the plural "Videos" matches.
     */
    public static PostType parseContentType(String str) {
        PostType postType = PostType.EMPTY;
        if (str == null) {
            return postType;
        }
        if (str.trim().equalsIgnoreCase("Question")) {
            return PostType.QUESTION;
        }
        if (str.trim().equalsIgnoreCase("Poll")) {
            return PostType.POLLS;
        }
        if (str.trim().equalsIgnoreCase("Media")) {
            return PostType.IMAGE_GIF;
        }
        if (str.trim().equalsIgnoreCase("Article")) {
            return PostType.ARTICLE_OWN;
        }
        if (str.trim().equalsIgnoreCase("Videos")) {
            return PostType.VIDEOS;
        }
        return str.trim().equalsIgnoreCase("product") ? PostType.PRODUCT : postType;
    }

    /**
     * Shows only the title, filled from the question text. Newlines become <br> so they survive
     * Html.fromHtml, everything from the first "||" on is dropped, and mentions are highlighted by
     * CommonUtils.highlightMentions. For example, "Which colour?||Red||Blue" shows "Which
     * colour?". A null question gives an empty title rather than a hidden one.
     */
    private void setViewForPoll(ContentRepostDataModel contentRepostDataModel) {
        this.postTitle.setVisibility(0);
        this.postBody.setVisibility(8);
        this.postImage.setVisibility(8);
        this.videoPlayIcon.setVisibility(8);
        String highlightMentions;
        if (contentRepostDataModel.getQuestion() != null) {
            String replaceAll = contentRepostDataModel.getQuestion().replaceAll("\n", "<br>");
            if (replaceAll.contains("||")) {
                highlightMentions = CommonUtils.highlightMentions(getContext(), replaceAll.split("\\|\\|", 2)[0]);
            } else {
                highlightMentions = CommonUtils.highlightMentions(getContext(), replaceAll);
            }
        } else {
            highlightMentions = "";
        }
        this.postTitle.setMaxLines(3);
        this.postTitle.setEllipsize(TextUtils.TruncateAt.END);
        this.postTitle.setText(Html.fromHtml(highlightMentions));
    }

    /**
     * Shows the title, the image and the play icon. The title gets the same newline and "||"
     * handling as a poll, but no mention highlighting. getTitle() is used without a null check, so
     * a video item needs a title. The image is a YouTube thumbnail whose address is built from the
     * id that SharedHelpers.extractYoutubeId takes from the item URL, loaded with centerInside.
     */
    private void setViewForVideo(ContentRepostDataModel contentRepostDataModel) {
        this.postTitle.setVisibility(0);
        this.postBody.setVisibility(8);
        this.postImage.setVisibility(0);
        this.videoPlayIcon.setVisibility(0);
        String replaceAll = contentRepostDataModel.getTitle().replaceAll("\n", "<br>");
        if (replaceAll.contains("||")) {
            String[] split = replaceAll.split("\\|\\|", 2);
            this.postTitle.setText(Html.fromHtml(split[0]));
        } else {
            this.postTitle.setText(Html.fromHtml(replaceAll));
        }
        this.postTitle.setMaxLines(2);
        this.postTitle.setEllipsize(TextUtils.TruncateAt.END);
        Glide.with(getContext()).load("http://img.youtube.com/vi/" + SharedHelpers.extractYoutubeId(contentRepostDataModel.getUrl()) + "/0.jpg").apply(new com.bumptech.glide.request.RequestOptions().centerInside()).into(this.postImage);
    }

    /**
     * The layout is inflated into this view before any findViewById; in the other order every
     * lookup would return null. Each call inflates another copy of the layout into this view, so
     * calling it twice leaves two sets of children.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_post, this);
        this.postType = (TextView) findViewById(R.id.tv_post_type);
        this.postTitle = (TextView) findViewById(R.id.tv_post_title);
        this.postBody = (TextView) findViewById(R.id.tv_post_body);
        this.postImage = (AppCompatImageView) findViewById(R.id.iv_post_image);
        this.videoPlayIcon = (AppCompatImageView) findViewById(R.id.iv_post_video_play);
        this.productImage = (AppCompatImageView) findViewById(R.id.iv_product_image);
        CustomRatingBar customRatingBar = (CustomRatingBar) findViewById(R.id.custom_rating_bar);
        this.ratingBar = customRatingBar;
        customRatingBar.setScrollToSelect(false);
    }

    /**
     * Shows the title, body and image without the play icon, and hides each part whose source
     * field is null. The title is newline-converted, bolded, then cut at the first "||". For
     * example, "Sleep tips\nPart 2" becomes <b>Sleep tips<br>Part 2</b>. The body goes to
     * Html.fromHtml unchanged, so raw newlines in it are treated as plain whitespace.
     */
    public final void setViewForArticle(ContentRepostDataModel contentRepostDataModel) {
        this.postTitle.setVisibility(0);
        this.postBody.setVisibility(0);
        this.postImage.setVisibility(0);
        this.videoPlayIcon.setVisibility(8);
        if (contentRepostDataModel.getTitle() != null) {
            String replaceAll = contentRepostDataModel.getTitle().replaceAll("\n", "<br>");
            String boldTitle = "<b>" + replaceAll + "</b>";
            if (boldTitle.contains("||")) {
                this.postTitle.setText(Html.fromHtml(boldTitle.split("\\|\\|", 2)[0]));
            } else {
                this.postTitle.setText(Html.fromHtml(boldTitle));
            }
        } else {
            this.postTitle.setVisibility(8);
        }
        this.postTitle.setMaxLines(2);
        this.postTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (contentRepostDataModel.getBody() != null) {
            this.postBody.setText(Html.fromHtml(contentRepostDataModel.getBody()));
        } else {
            this.postBody.setVisibility(8);
        }
        this.postBody.setMaxLines(3);
        this.postBody.setEllipsize(TextUtils.TruncateAt.END);
        String imageUrl = contentRepostDataModel.getImageUrl() != null ? contentRepostDataModel.getImageUrl() : null;
        // With an image URL, the picture loads through GlideAndShareUtils with the pattern
        // drawable as both placeholder arguments, and the method returns early. Without one, the
        // image view is hidden.
        if (imageUrl != null) {
            Integer placeholder = Integer.valueOf(R.drawable.pattern);
            GlideAndShareUtils.loadImage(this.postImage, new GlideImageModel(imageUrl, Float.valueOf(0.2f), placeholder, placeholder, true, null, false));
            return;
        }
        this.postImage.setVisibility(8);
    }

    /**
     * A null model hides the whole view. Any other model makes the view visible and then fills it
     * according to its type.
     */
    public final void setContent(ContentRepostModel contentRepostModel) {
        String str;
        String imageUrl;
        Integer placeholder = Integer.valueOf(R.drawable.pattern);
        if (contentRepostModel != null) {
            PostType postType = PostType.ARTICLE_OWN;
            // If reading or parsing the type throws, the error goes to Crashlytics and the type
            // stays ARTICLE_OWN. The hide inside the catch is followed at once by
            // setVisibility(0), so the view still ends up shown with the article layout.
            try {
                postType = parseContentType(contentRepostModel.getContentType());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                setVisibility(8);
            }
            setVisibility(0);
            // PostType ordinals: 3 question, 4 poll, 5 story, 6 article, 9 video, 23 product view with rating.
            int ordinal = postType.ordinal();
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal != 9) {
                                if (ordinal != 23) {
                                    // Any ordinal not listed above lands here and gets the article
                                    // layout. The type label is made visible but given no new
                                    // text, so it keeps whatever text it already held.
                                    this.postType.setVisibility(0);
                                    setViewForArticle(contentRepostModel.getContentData());
                                } else {
                                    // Product layout: the type label is hidden, and the picture
                                    // goes to productImage instead of postImage. Only this branch
                                    // sets ratingBar and productImage inside setContent, so every
                                    // other type leaves them as a previous bind left them.
                                    this.postType.setVisibility(8);
                                    ContentRepostDataModel contentData = contentRepostModel.getContentData();
                                    this.postTitle.setVisibility(0);
                                    this.postBody.setVisibility(0);
                                    this.postImage.setVisibility(8);
                                    this.videoPlayIcon.setVisibility(8);
                                    if (contentData.getTitle() != null) {
                                        String replaceAll = contentData.getTitle().replaceAll("\n", "<br>");
                                        String boldTitle = "<b>" + replaceAll + "</b>";
                                        if (boldTitle.contains("||")) {
                                            this.postTitle.setText(Html.fromHtml(boldTitle.split("\\|\\|", 2)[0]));
                                        } else {
                                            this.postTitle.setText(Html.fromHtml(boldTitle));
                                        }
                                    } else {
                                        this.postTitle.setVisibility(8);
                                    }
                                    this.postTitle.setMaxLines(2);
                                    this.postTitle.setEllipsize(TextUtils.TruncateAt.END);
                                    // A non-null rating hides the body and shows the bar with that
                                    // score. Otherwise the bar is hidden, and the body shows its
                                    // text or is hidden when that text is null.
                                    if (contentData.getStarsRating() != null) {
                                        this.postBody.setVisibility(8);
                                        this.ratingBar.setVisibility(0);
                                        this.ratingBar.setScore(contentData.getStarsRating());
                                    } else {
                                        this.ratingBar.setVisibility(8);
                                        if (contentData.getBody() != null) {
                                            this.postBody.setText(Html.fromHtml(contentData.getBody()));
                                        } else {
                                            this.postBody.setVisibility(8);
                                        }
                                    }
                                    this.postBody.setMaxLines(3);
                                    this.postBody.setEllipsize(TextUtils.TruncateAt.END);
                                    if (contentData.getImageUrl() != null) {
                                        imageUrl = contentData.getImageUrl();
                                    } else {
                                        imageUrl = null;
                                    }
                                    if (imageUrl != null) {
                                        this.productImage.setVisibility(0);
                                        GlideAndShareUtils.loadImage(this.productImage, new GlideImageModel(imageUrl, Float.valueOf(0.2f), placeholder, placeholder, true, null, false));
                                    } else {
                                        this.productImage.setVisibility(8);
                                    }
                                }
                            } else {
                                // Video items get the video label and the thumbnail layout from
                                // setViewForVideo.
                                this.postType.setVisibility(0);
                                this.postType.setText(getResources().getString(R.string.text_video));
                                setViewForVideo(contentRepostModel.getContentData());
                            }
                        } else {
                            this.postType.setVisibility(0);
                            this.postType.setText(getResources().getString(R.string.text_article));
                            setViewForArticle(contentRepostModel.getContentData());
                        }
                    } else {
                        // Stories reuse the article layout and differ from articles only in the
                        // label text.
                        this.postType.setVisibility(0);
                        this.postType.setText(getResources().getString(R.string.text_story));
                        setViewForArticle(contentRepostModel.getContentData());
                    }
                } else {
                    this.postType.setVisibility(0);
                    this.postType.setText(getResources().getString(R.string.text_poll));
                    setViewForPoll(contentRepostModel.getContentData());
                }
            } else {
                // Questions put the message, not the title, into postTitle, and show the image
                // only when a URL is set.
                this.postType.setVisibility(0);
                this.postType.setText(getResources().getString(R.string.text_question));
                ContentRepostDataModel contentData2 = contentRepostModel.getContentData();
                this.postTitle.setVisibility(0);
                this.postBody.setVisibility(8);
                this.postImage.setVisibility(8);
                this.videoPlayIcon.setVisibility(8);
                // Anything thrown here, including a NullPointerException from a null message, is
                // sent to Crashlytics. The raw message is then used instead, or an empty string
                // when it is null. If highlightMentions is what failed, the image is already
                // loaded by then. The fallback text skips the <br> conversion and the mention
                // highlighting.
                try {
                    String replaceAll2 = contentData2.getMessage().replaceAll("\n", "<br>");
                    String imageUrl2 = contentData2.getImageUrl() != null ? contentData2.getImageUrl() : null;
                    if (imageUrl2 != null) {
                        GlideAndShareUtils.loadImage(this.postImage, new GlideImageModel(imageUrl2, Float.valueOf(0.2f), placeholder, placeholder, true, null, false));
                        this.postImage.setVisibility(0);
                    } else {
                        this.postImage.setVisibility(8);
                    }
                    str = CommonUtils.highlightMentions(getContext(), replaceAll2);
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    str = contentData2.getMessage();
                    if (str == null) {
                        str = "";
                    }
                }
                this.postTitle.setMaxLines(3);
                this.postTitle.setEllipsize(TextUtils.TruncateAt.END);
                this.postTitle.setText(Html.fromHtml(str));
            }
        } else {
            setVisibility(8);
        }
    }

    /**
     * Fills the view from a GenericRepost. The type label, title, body and image appear only when
     * their strings are non-null and non-empty. Unlike setContent, it sets the visibility of all
     * seven view fields on every call.
     */
    public void setViews(GenericRepost genericRepost) {
        Integer placeholder = Integer.valueOf(R.drawable.pattern);
        if (genericRepost.getType() != null && !genericRepost.getType().isEmpty()) {
            this.postType.setVisibility(0);
            this.postType.setText(genericRepost.getType());
        } else {
            this.postType.setVisibility(8);
        }
        if (genericRepost.getTitle() != null && !genericRepost.getTitle().isEmpty()) {
            this.postTitle.setVisibility(0);
            this.postTitle.setText(Html.fromHtml(genericRepost.getTitle()));
        } else {
            this.postTitle.setVisibility(8);
        }
        if (genericRepost.getBody() != null && !genericRepost.getBody().isEmpty()) {
            this.postBody.setVisibility(0);
            this.postBody.setText(Html.fromHtml(genericRepost.getBody()));
        } else {
            this.postBody.setVisibility(8);
        }
        if (genericRepost.getImage_url() != null && !genericRepost.getImage_url().isEmpty()) {
            // A "product" type, matched case-insensitively, moves the picture into productImage
            // and hides the type label shown just above. Any other type uses postImage.
            if ("product".equalsIgnoreCase(genericRepost.getType())) {
                this.postType.setVisibility(8);
                this.productImage.setVisibility(0);
                this.postImage.setVisibility(8);
                GlideAndShareUtils.loadImage(this.productImage, new GlideImageModel(genericRepost.getImage_url(), Float.valueOf(0.2f), placeholder, placeholder, true, null, false));
            } else {
                this.postImage.setVisibility(0);
                this.productImage.setVisibility(8);
                GlideAndShareUtils.loadImage(this.postImage, new GlideImageModel(genericRepost.getImage_url(), Float.valueOf(0.2f), placeholder, placeholder, true, null, false));
            }
        } else {
            this.postImage.setVisibility(8);
            this.productImage.setVisibility(8);
        }
        // The deeplink string must parse as an integer; Integer.parseInt throws
        // NumberFormatException otherwise, and nothing here catches it. The codes 25 and 46 show
        // the play icon, and every other code hides it.
        if (genericRepost.getDeeplink() != null && !genericRepost.getDeeplink().isEmpty()) {
            int parseInt = Integer.parseInt(genericRepost.getDeeplink());
            if (parseInt != 25 && parseInt != 46) {
                this.videoPlayIcon.setVisibility(8);
            } else {
                this.videoPlayIcon.setVisibility(0);
            }
        } else {
            this.videoPlayIcon.setVisibility(8);
        }
        // The bar starts hidden so that only a positive rating shows it. A rating of 4.5 hides the
        // body and sets the bar's score to 4.5. A rating of 0 makes postBody visible again, even
        // when the empty-body check above hid it.
        this.ratingBar.setVisibility(8);
        if (genericRepost.getRating() > 0.0f) {
            this.postBody.setVisibility(8);
            this.ratingBar.setVisibility(0);
            this.ratingBar.setScore(genericRepost.getRating());
            return;
        }
        this.postBody.setVisibility(0);
    }
}
