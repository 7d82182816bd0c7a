/*
 * Builds the "ask a question" screen: the user types a question, can hide their name, attach one
 * image, carry over repost content and tags, and see suggested questions while typing. initViews
 * configures everything from the fragment arguments in a fixed order: duplicate-question settings
 * first, then the repost view, shared text and image, edit mode, message template, poll
 * visibility, profile header, tags, and finally the image picker, suggestion timer and listeners.
 * Text changes drive two things: the host activity's post button through updateSubmitButton, and
 * fetchSuggestions, either directly or through SuggestionDelayTimer. The fragment implements
 * CreatePostCallback, so its build and result methods are this screen's side of the exchange with
 * the CreatePostPresenter it constructs with itself. Both result paths reset the progress bar:
 * onPostFailed re-enables the post button, and onPostCreated opens the question detail screen and
 * finishes the host activity.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contentpost;

import androidx.core.content.ContextCompat;

import adapters.SuggestedQuestionsAdapter;

import am.w_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiResponseCallback;

import askquestion.ChooseImageClickListener;
import askquestion.QuestionScrollListener;
import askquestion.QuestionTextWatcher;
import askquestion.SuggestionDelayTimer;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import callbacks.CreatePostCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import config.ApiCallbacks;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dates.DateFormatter;

import di.AppContainer;

import callbacks.ActivityCallbacks;

import helpers.BitmapFileSaver;
import helpers.ErrorHandler;
import helpers.ImageLoader;
import helpers.PermissionUtils;
import helpers.TextFormatter;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.SysConfigModels;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditPost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestSuggested;
import in.landeno.pregnancy.baby.app.data.models.response.SuggestedResponse;
import in.landeno.pregnancy.baby.app.data.models.response.SuggestedResponseItems;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ImageUtils;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ScrollKeyboardHelper;
import com.bumptech.glide.AppHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import pl.aprilapps.easyphotopicker.MediaFile;

import presenters.CreatePostPresenter;

public class AskQuestionFragment extends BaseFragment implements ActivityCallbacks, CreatePostCallback {

    public static final int ZERO_INDEX = 0;
    /**
     * Context used for toasts, session lookups and launching the detail screen. initViews unwraps
     * it to the base context when the fragment context is a Hilt FragmentContextWrapper, so it may
     * not be an Activity.
     */
    public Context appContext;
    @BindView(R.id.etQuestion)
    public SocialAutoCompleteTextView etQuestion;
    @BindView(R.id.cbName)
    public CheckBox cbName;

    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tv_attach_screenshot)
    public TextView tvAttachScreenshot;
    @BindView(R.id.ivImage)
    public CircularImageView ivImage;
    @BindView(R.id.ivDeleteImage)
    public AppCompatImageView ivDeleteImage;
    @BindView(R.id.ivUploadImage)
    public AppCompatImageView ivUploadImage;
    @BindView(R.id.rlImage)
    public RelativeLayout rlImage;
    @BindView(R.id.btnAddImage)
    public AppCompatImageView btnAddImage;
    @BindView(R.id.llAsk)
    public RelativeLayout llAsk;
    @BindView(R.id.llProgressBar)
    public LinearLayout llProgressBar;
    @BindView(R.id.llPoll)
    public LinearLayout llPoll;
    @BindView(R.id.rvSuggested)
    public RecyclerView rvSuggested;
    @BindView(R.id.rvTags)
    public RecyclerView rvTags;
    @BindView(R.id.llSuggested)
    public LinearLayout llSuggested;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.svQA)
    public NestedScrollView svQA;
    @BindView(R.id.customPost)
    public CustomPostView customPost;
    @BindView(R.id.productRepostView)
    public ProductRepostView productRepostView;
    public CreatePostPresenter presenter;
    /**
     * Starts as true but is overwritten by checkANonymous from the checkbox state. It is sent as
     * the string "true" or "false" in the create request.
     */
    public boolean anonymous = true;
    /**
     * Request code for the permission requests made in chooseImage. onRequestPermissionsResult
     * only reacts to this code, so the camera-only request that uses code 1 in the picker dialog
     * gets no denial toast.
     */
    public int permissionRequestCode = 101;
    /**
     * Set when the repost model says it came from home. buildCreatePostRequest then appends "--"
     * to the repost id.
     */
    public boolean fromHome = false;
    public boolean editMode = false;
    /**
     * Created at the end of initViews, after the try block, so it exists even if profile setup
     * throws. onActivityResult dereferences it.
     */
    public kw.a_2 imagePicker;
    /**
     * File sent as the post photo. It is set from a shared URI or a picker result, cleared by
     * onDeleteImage, and only attached to the request when non-null.
     */
    public File imageFile;
    /**
     * In repost mode this holds the reposted content's id as a string. In edit mode it holds the
     * content_id argument, and buildEditPostRequest sends it as the id of the post being edited.
     */
    public String repostContentId;
    public ArrayList<TagsWithID> repostTags;
    /**
     * Only assigned in edit mode from the feed_id argument. openEditedPost parses it with
     * Integer.parseInt.
     */
    public String feedId;
    public String repostType;
    public String postType;
    /**
     * Stays 0 unless the repost model supplies a rating. Only values above 0 are put on the
     * request.
     */
    public int ratingId;

    /**
     * Passed as the source to the question-posted and post-created analytics events.
     */
    public String source;

    public boolean suggestionsPending = false;
    /**
     * Built in initViews with the configured keystroke delay. afterCommentTextChange cancels and
     * restarts it on each qualifying keystroke when the delay is 500 or more.
     */
    public SuggestionDelayTimer delayTimer;
    public SuggestedQuestionsAdapter suggestedAdapter;
    /**
     * Number of items in the most recent suggestion response. It is logged with the question when
     * it is submitted.
     */
    public int suggestedCount = 0;
    public int selectedSuggestionIndex = 0;

    /**
     * Term ids of the repost tags, kept in the same order as tagDescriptions by setupTagsView. It
     * stays null when there are no tags, and then no tags are sent.
     */
    public ArrayList<String> tagIds;
    public ArrayList<String> tagDescriptions;
    public UGCTagsAdapter tagsAdapter;
    public boolean isFeedback = false;
    public boolean isScrolled = false;
    public Handler delayHandler = null;
    /**
     * Decides whether suggestions run, how many characters start them, and the keystroke delay.
     * initViews always assigns it, falling back to built-in defaults when the config is empty or
     * cannot be parsed.
     */
    public SysConfigModels.DuplicateQuesSettingsModel duplicateQuesSettings;

    /**
     * Always stores editMode and isSharedText as false, so the shared-text and edit branches in
     * initViews only run for argument bundles built elsewhere. The message key is only added when
     * it is non-null and non-empty, and initViews fills its placeholders from the user's profile.
     */
    public static AskQuestionFragment newInstance(ContentRepostModel contentRepostDataModel, ArrayList<TagsWithID> repostTags, boolean isContest, boolean isFeedback, String message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ContentRepostDataModel", contentRepostDataModel);
        bundle.putBoolean("editMode", false);
        bundle.putBoolean("isSharedText", false);
        bundle.putParcelableArrayList("repost_tags", repostTags);
        bundle.putBoolean("isContest", isContest);
        bundle.putBoolean("isFeedback", isFeedback);
        if (message != null && !message.isEmpty()) {
            bundle.putString("message", message);
        }

        AskQuestionFragment fragment = new AskQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The order matters: fields such as repostTags, isFeedback and editMode must be set from the
     * arguments before setupTagsView, the feedback branch and the edit-mode hiding read them.
     * llPoll is only ever made visible once, in the repost branch, and each later check can only
     * hide it.
     */
    @Override
    public final void initViews() {
        this.presenter = new CreatePostPresenter(this);
        this.appContext = getContext();
        // The Hilt wrapper is unwrapped so appContext is the context underneath it. Any other
        // context is used as is.
        if (this.appContext instanceof ViewComponentManager.FragmentContextWrapper) {
            this.appContext = ((ViewComponentManager.FragmentContextWrapper) this.appContext).getBaseContext();
        } else {
            this.appContext = getContext();
        }
        this.analytics.logScreenView(getActivity(), "AskQuestionActivity", null);
        Objects.requireNonNull(AppContainer.getInstance());
        try {
            // Reads the "duplicate_ques_settings" JSON from config. An empty or missing value and
            // any parse exception both lead to the same default settings object, so suggestions
            // still have a configuration.
            String configValues = ApiCallbacks.getInstance(getActivity()).getString("duplicate_ques_settings");
            if (configValues != null && !configValues.isEmpty()) {
                this.duplicateQuesSettings = (new Gson()).fromJson(configValues, SysConfigModels.DuplicateQuesSettingsModel.class);
            } else {
                this.duplicateQuesSettings = new SysConfigModels.DuplicateQuesSettingsModel(true, 100, 12);
            }
        } catch (Exception e) {
            this.duplicateQuesSettings = new SysConfigModels.DuplicateQuesSettingsModel(true, 100, 12);
            e.printStackTrace();
        }


        this.cbName.setText(getString(R.string.post_anonymously_hide_my_name));
        // Repost setup: a product repost shows ProductRepostView, any other repost with a content
        // type shows CustomPostView, and a null model hides both views.
        if (this.getArguments().getSerializable("ContentRepostDataModel") != null) {
            ContentRepostModel contentRepost = (ContentRepostModel) this.getArguments().getSerializable("ContentRepostDataModel");
            if (contentRepost != null) {
                // Concatenating with "" turns the id into a String whatever its numeric type.
                this.repostContentId = contentRepost.getContentData().getId() + "";
                if (contentRepost.getContentData() != null && contentRepost.getContentType() != null
                        && !contentRepost.getContentType().isEmpty()) {
                    this.repostType = contentRepost.getContentType();
                }

                ratingId = contentRepost.getContentData().getRatingId();

                postType = contentRepost.getContentData().getPostType();

                // check if repost model type is product. Show the new product view if it is
                if (contentRepost.getContentType() != null && contentRepost.getContentData().getType() != null
                        && contentRepost.getContentData().getType().equalsIgnoreCase("product")) {

                    // For products, repostType is replaced by the content data's type string, so
                    // the create request carries that type instead of the content type.
                    repostType = contentRepost.getContentData().getType();
                    productRepostView.setVisibility(View.VISIBLE);
                    customPost.setVisibility(View.GONE);
                    productRepostView.a(contentRepost, false, getActivity());

                } else if (contentRepost.getContentType() != null && !contentRepost.getContentType().isEmpty()) {
                    customPost.setVisibility(View.VISIBLE);
                    productRepostView.setVisibility(View.GONE);
                    customPost.c(contentRepost, getActivity());
                    if (contentRepost.isHome()) {
                        this.fromHome = true;
                    }

                    // The poll entry is only offered when the reposted content's content_switch
                    // flag is set.
                    if (contentRepost.isContent_switch()) llPoll.setVisibility(View.VISIBLE);
                    else llPoll.setVisibility(View.GONE);
                }
            } else {
                customPost.setVisibility(View.GONE);
                productRepostView.setVisibility(View.GONE);
            }
        }

        // Tags are stored here and turned into the tag list and ids later by setupTagsView inside
        // the profile try block.
        if (this.getArguments().getSerializable("repost_tags") != null) {
            this.repostTags = this.getArguments().getParcelableArrayList("repost_tags");
        }

        if (this.getArguments().getBoolean("isContest")) {
            llPoll.setVisibility(View.GONE);
        }

        // The guard already proves the flag is true, so this simply copies it into the field that
        // the feedback branch and onPostCreated read.
        if (this.getArguments().getBoolean("isFeedback")) {
            this.isFeedback = getArguments().getBoolean("isFeedback", false);
        }

        // Shared-text mode hides the poll and pre-fills the question. An image is only loaded when
        // PermissionUtils reports the permissions as granted and the shared_uri string is longer
        // than one character.
        if (this.getArguments().getBoolean("isSharedText")) {
            boolean grantExternalStorage = PermissionUtils.hasPermissions(this.appContext);
            llPoll.setVisibility(View.GONE);
            if (this.getArguments().getString("message") != null && this.getArguments().getString("message").length() > 1) {
                etQuestion.setText(this.getArguments().getString("message"));
            }
            if (this.getArguments().getString("shared_uri") != null && this.getArguments().getString("shared_uri").length() > 1 && grantExternalStorage) {
                Uri sharedUri = Uri.parse(this.getArguments().getString("shared_uri"));
                if (sharedUri != null) {
                    try {
                        Bitmap bitmap = ImageUtils.getBitmapFromUri(getActivity(), sharedUri);
                        ivUploadImage.setImageBitmap(bitmap);
                        // The bitmap is written to a file because the create request attaches a
                        // File, not a Bitmap. The image row is only shown when saving returns a
                        // file, and any exception is only printed.
                        this.imageFile = BitmapFileSaver.save(bitmap, this.appContext);
                        if (this.imageFile != null) {
                            rlImage.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        // In edit mode the message argument becomes the question text. checkANonymous is run early
        // so the header matches the checkbox before the later call at the end of setup.
        if (this.getArguments().getBoolean("editMode")) {
            this.editMode = true;
            this.repostContentId = this.getArguments().getString("content_id");
            this.feedId = this.getArguments().getString("feed_id");
            etQuestion.setText(this.getArguments().getString("message"));
            checkANonymous();
        }

        // Any message longer than one character is treated as a template and replaces the text set
        // by the shared-text or edit branches. For example, "{{gender}} born {{DD/MM}}" with
        // BABY_GENDER "Female" puts R.string.text_girl in place of {{gender}}. A gender other than
        // male or female becomes an empty string.
        if (this.getArguments().getString("message") != null && this.getArguments().getString("message").length() > 1) {
            // Fill the template placeholders with the user's profile values
            String template = this.getArguments().getString("message");
            Context nameContext = this.getContext();
            // SessionManager2 is created on demand, and each access in this class repeats this
            // null check with the nearest context before reading the instance.
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(nameContext));
            }
            String withName = template.replace("{{Name}}", SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.FIRSTNAME));
            Context genderContext = this.getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(genderContext));
            }
            String gender = SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.BABY_GENDER);
            String withGender = withName.replace("{{gender}}",
                    gender.equalsIgnoreCase("male") ? this.getString(R.string.text_boy)
                    : gender.equalsIgnoreCase("female") ? this.getString(R.string.text_girl) : "");
            Context dateContext = this.getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(dateContext));
            }
            String date = SessionManager2.Companion.getInstance().getProfileField(AppConfigKeys.DATE_OF_BIRTH);
            String dayMonth;
            try {
                Calendar calendar = Calendar.getInstance();
                // The birth date is expected as yyyy-MM-dd in an English locale. Any parse or
                // format failure empties dayMonth, so {{DD/MM}} is removed rather than left in the
                // text.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
                dayMonth = DateFormatter.format(10, calendar);
            } catch (Exception e) {
                e.printStackTrace();
                dayMonth = "";
            }
            // The filled template goes through fromHtml, so HTML markup in the message is rendered
            // rather than shown as text.
            etQuestion.setText(TextFormatter.fromHtml(withGender.replace("{{DD/MM}}", dayMonth)));
        }
        Context pollContext = this.appContext;
        if (SessionManager2.Companion.getInstance() == null) {
            SessionManager2.Companion.setInstance(new SessionManager2(pollContext));
        }
        if (SessionManager2.Companion.getInstance().isPollHidden()) {
            llPoll.setVisibility(View.GONE);
        }

        // In edit mode the anonymity option and poll are hidden
        if (editMode) {
            this.cbName.setVisibility(View.GONE);
            // Draft text and image are cleared so an edit session does not leave a stored draft
            // behind.
            this.sharedPreferences.setDraftMessage("");
            this.sharedPreferences.setDraftImage("");
            llPoll.setVisibility(View.GONE);
        }

        // An exception anywhere in this block skips the remaining steps, including setupTagsView
        // and the tooltips. The image picker and timer setup below still run.
        try {
            Context userContext = this.appContext;
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(userContext));
            }
            tvUsername.setText(SessionManager2.Companion.getInstance().getUsername());
            AppHelpers.Companion.setPregnancyAgeText(getActivity(), this.tvAge);
            etQuestion.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is forced open so the user can type into the focused question field
            // straight away.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // This syncs the anonymous flag and header with the checkbox. It also logs a hide or
            // unhide click event during setup.
            checkANonymous();

            setupTagsView();

            // Feedback posts hide the poll, anonymity option and divider and show the screenshot
            // hint. The screenshot tooltip is marked as shown before it is displayed, so it
            // appears at most once.
            if (this.isFeedback) {
                this.llPoll.setVisibility(View.GONE);
                this.cbName.setVisibility(View.GONE);
                this.divider.setVisibility(View.GONE);
                this.tvAttachScreenshot.setVisibility(View.VISIBLE);
                if (sharedPreferences.shouldShowScreenshotTooltip()) {
                    this.sharedPreferences.markScreenshotTooltipShown();
                    this.showTooltip(getString(R.string.attach_a_screenshot_of_your_issue));
                }
            } else {
                if (this.sharedPreferences.shouldShowImageTooltip()) {
                    this.showTooltip(getString(R.string.text_tooltip_ask_question_image_btn));
                    this.sharedPreferences.setShowImageTooltip(false);
                }
            }

        } catch (Exception e3) {
            e3.printStackTrace();
        }
        FragmentActivity activity = this.getActivity();
        kw.a_2.b_2 imagePickerConfig = new kw.a_2.b_2(activity);
        imagePickerConfig.b = "Contoso images";
        imagePickerConfig.c = false;
        this.imagePicker = imagePickerConfig.a();

        // The timer is only created when settings exist. afterCommentTextChange also requires it
        // to be non-null before it can start.
        if (this.duplicateQuesSettings != null) {
            long max_delay = this.duplicateQuesSettings.getKeystroke_delay();
            this.delayTimer = new SuggestionDelayTimer(this, max_delay);
        }


        // View.setOnScrollChangeListener exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.svQA.setOnScrollChangeListener(new QuestionScrollListener(this));

        }

        // This watcher is added on top of the @OnTextChanged binding below, so both run on every
        // text change.
        etQuestion.addTextChangedListener(new QuestionTextWatcher(this));
        this.trackEvent("viewed_general_screen");
    }

    /**
     * Sends the current question text and, on a successful non-empty response, rebuilds the
     * adapter and layout manager each time. An empty or unsuccessful response leaves any earlier
     * list as it was.
     */
    public final void fetchSuggestions() {
        RequestSuggested request = new RequestSuggested();
        request.setText(etQuestion.getText().toString());
        apiService.getSuggestedQuestions(new ApiResponseCallback() {
            @Override
            public final void onSuccess(Object data) {
                APICommonResponse responseData = (APICommonResponse) data;
                if (responseData.isSuccess()) {
                    if (((SuggestedResponse) responseData.getData()).getItems() != null
                            && ((SuggestedResponse) responseData.getData()).getItems().size() > 0) {
                        // The text is checked again when the response arrives, so a reply that
                        // lands after the field was cleared does not reopen the list.
                        if (!etQuestion.getText().toString().isEmpty()) {
                            // Show suggested items list
                            ArrayList<SuggestedResponseItems> items = ((SuggestedResponse) responseData.getData()).getItems();
                            suggestedCount = items.size();
                            llSuggested.setVisibility(View.VISIBLE);
                            suggestedAdapter = new SuggestedQuestionsAdapter(getActivity(), items, analytics);
                            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(appContext);
                            rvSuggested.setLayoutManager(layoutManager);
                            rvSuggested.setHasFixedSize(false);
                            rvSuggested.setNestedScrollingEnabled(false);
                            rvSuggested.setAdapter(suggestedAdapter);
                        }
                    }
                }
            }

            @Override
            public final void onError(ApiError error) {
                // Failures go to ErrorHandler with the host activity and do not hide the current
                // list.
                ErrorHandler.showApiError(getActivity(), error);
            }
        }, request);
    }

    /**
     * This casts the host activity to CreateContentPost, so the fragment must be hosted there. The
     * null check skips the change when the fragment is detached, and 0.2 alpha greys the button
     * out.
     */
    public final void disablePostButton() {
        if (getActivity() != null) {
            ((CreateContentPost) getActivity()).btnApiCall1.setEnabled(false);
            ((CreateContentPost) getActivity()).btnApiCall1.setAlpha(0.2f);
        }
    }

    public final void enablePostButton() {
        if (getActivity() != null) {
            ((CreateContentPost) getActivity()).btnApiCall1.setEnabled(true);
            ((CreateContentPost) getActivity()).btnApiCall1.setAlpha(1f);
        }
    }

    /**
     * Every event is tagged with screen_name "create_post". Analytics exceptions are printed and
     * swallowed so tracking never interrupts the UI.
     */
    public final void trackEvent(String eventName) {
        try {
            Bundle params = new Bundle();
            params.putString("screen_name", "create_post");
            analytics.logEvent(eventName, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An edit sends only the content id and the current text, and it logs an edited_content event
     * each time it is built.
     */
    @Override
    public final RequestEditPost buildEditPostRequest() {
        analytics.trackEventWithId("edited_content", "post", repostContentId + "");
        RequestEditPost requestEditPost = new RequestEditPost();
        requestEditPost.setContent_id(repostContentId);
        requestEditPost.setMessage(etQuestion.getText().toString());
        return requestEditPost;
    }

    /**
     * term_name is always the single value "question". Tags are joined from the list's toString:
     * ["12","34"] gives "[12, 34]", and stripping the brackets leaves "12, 34", with the space
     * kept.
     */
    @Override
    public final RequestCreatePost buildCreatePostRequest() {
        RequestCreatePost requestCreatePost = new RequestCreatePost();
        ArrayList<String> termNames = new ArrayList<>();
        termNames.add("question");
        if (this.tagIds != null && this.tagIds.size() > 0) {
            requestCreatePost.setTags(this.tagIds.toString().replace("[", "").replace("]", ""));
        }
        requestCreatePost.setAnonymous(anonymous + "");
        requestCreatePost.setMessage(etQuestion.getText().toString());
        requestCreatePost.setTerm_name(termNames);
        // For id "57" the repost id is "57" normally, or "57--" when the repost started from home.
        if (this.repostContentId != null) {
            if (!this.fromHome) {
                requestCreatePost.setContent_repost_id(this.repostContentId);
            } else {
                // Reposts started from home carry a marker suffix
                requestCreatePost.setContent_repost_id(this.repostContentId + "--");
            }
        }
        if (this.repostType != null) {
            requestCreatePost.setType(this.repostType);
        }
        if (this.ratingId > 0) {
            requestCreatePost.setRating_id(this.ratingId);
        }
        if (this.postType != null && !this.postType.isEmpty()) {
            requestCreatePost.setPost_type(this.postType);
        }
        if (this.imageFile != null) {
            requestCreatePost.setPhoto(this.imageFile);
        }
        // The mention map comes from the SocialAutoCompleteTextView, so users tagged in the text
        // are sent with the post.
        requestCreatePost.setUser_id_map(etQuestion.getMentionMap());
        return requestCreatePost;
    }

    @Override
    public final void onPostUpdated(ResponseListFeedData listFeed) {

    }

    @Override
    public final RequestCreateArticlePoll buildPollRequest() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ask_question;
    }

    @Override
    public final void showMessage(String message) {

    }

    /**
     * Builds the parallel id and description lists from repostTags and shows them as a horizontal
     * list. Without tags the list is hidden and tagIds keeps its previous value, which is null on
     * first setup.
     */
    public final void setupTagsView() {
        if (this.repostTags != null && this.repostTags.size() > 0) {
            this.tagIds = new ArrayList<>();
            this.tagDescriptions = new ArrayList<>();
            for (int index = 0; index < this.repostTags.size(); index++) {
                tagIds.add(repostTags.get(index).getTerm_id());
                tagDescriptions.add(repostTags.get(index).getDescription());
            }
            rvTags.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
            tagsAdapter = new UGCTagsAdapter(tagDescriptions);
            rvTags.setLayoutManager(linearLayoutManager);
            rvTags.setAdapter(tagsAdapter);
        } else {
            rvTags.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text does nothing. Otherwise a tooltip with the custom style is built and
     * anchored on the TOP side of btnAddImage.
     */
    public final void showTooltip(String toolTipText) {

        if (toolTipText != null && !toolTipText.isEmpty()) {
            it.sephiroth.android.library.tooltip.a_2.b_2 b2 = new it.sephiroth.android.library.tooltip.a_2.b_2();
            b2.f();
            b2.m = true;
            b2.f();
            b2.f = 10;
            b2.g = 90000L;
            b2.f();
            b2.b = toolTipText;
            b2.g();
            b2.j(R.style.ToolTipLayoutDefaultStyle_Custom1);
            it.sephiroth.android.library.tooltip.a_2.a_3 a3 = it.sephiroth.android.library.tooltip.a_2.a_3.e;
            b2.f();
            b2.q = a3;
            b2.f();
            b2.p = false;
            b2.a(btnAddImage, it.sephiroth.android.library.tooltip.a_2.d.TOP);
            FragmentActivity activity = getActivity();
            b2.b();
            new it.sephiroth.android.library.tooltip.a_2.f_2(activity, b2).a();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        postView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When updateSubmitButton throws, the same method is posted to the main looper 350 ms later.
     * This repeats with no limit until an attempt succeeds.
     */
    public final void refreshSendState() {
        try {
            updateSubmitButton();
        } catch (Exception e) {
            // Retry after a short delay on failure
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::refreshSendState, 350);
        }
    }

    /**
     * Any non-empty text enables posting, including whitespace only: a single space has length 1
     * and enables the button.
     */
    public final void updateSubmitButton() {
        String question = etQuestion.getText().toString();
        if (question != null && question.length() > 0) {
            enablePostButton();
        } else {
            disablePostButton();
        }
    }

    /**
     * Describes this screen for the strip: name "AskQuestionFragment", the shared preferences, and
     * not reached from login.
     */
    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("AskQuestionFragment");
        stripData.setSharedPreferences(this.sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Reads the checkbox state; it does not toggle it. When checked, the avatar and name are
     * hidden and the post is anonymous. Otherwise the profile image is loaded at the image_36
     * dimension.
     */
    @OnClick(R.id.rlAnonymous)
    public void checkANonymous() {
        if (this.cbName.isChecked()) {
            // anonymous case
            this.analytics.logClick("clicked_hide_my_profile", "ask_question_detail");
            this.ivImage.setVisibility(View.GONE);
            this.tvUsername.setVisibility(View.GONE);
            anonymous = true;
        } else {
            this.analytics.logClick("clicked_unhide_my_profile", "ask_question_detail");
            anonymous = false;

            tvUsername.setVisibility(View.VISIBLE);
            this.ivImage.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(activity));
            }
            ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), this.ivImage)
                    .size(getResources().getDimensionPixelSize(R.dimen.image_36));
        }
    }

    /**
     * The button is disabled before presenter.submit runs, which blocks a second tap while the
     * request is in flight. onPostFailed re-enables it. Any exception is printed and leaves the
     * progress bar in whatever state it reached.
     */
    public final void submitQuestion() {
        try {
            this.analytics.logQuestionPosted("posted", this.suggestedCount, this.selectedSuggestionIndex, etQuestion.getText().toString(), this.source);
            llProgressBar.setVisibility(View.VISIBLE);
            disablePostButton();
            presenter.submit(15);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Permissions are checked before the picker dialog opens. Android 13 and above need media
     * images, media video and camera; Android 6 to 12 need external storage read and camera. Below
     * Android 6 the dialog opens directly.
     */
    @OnClick({R.id.ivChoose, R.id.btnAddImage})
    public void chooseImage() {
        ScrollKeyboardHelper.hideKeyboard(getActivity());
        boolean grantExternalStorage = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED
                ) {
                    // When a permission is missing, the request is sent and the dialog is not
                    // shown. Granting it does not reopen the dialog, so the user taps again.
                    grantExternalStorage = false;

                    // This path uses the fragment's requestPermissions, so the result reaches this
                    // fragment's onRequestPermissionsResult. The pre-13 path goes through y.b_2.f
                    // with the activity instead.
                    requestPermissions(
                            new String[]{"android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.CAMERA",
                                    "android.permission.READ_MEDIA_VIDEO"},
                            this.permissionRequestCode
                    );
                }

            } else {
                if (this.getActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || this.getActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    grantExternalStorage = false;
                    y.b_2.f(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, permissionRequestCode);
                }

            }
        }

        if (grantExternalStorage) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_custom_image_picker);

            LinearLayout llCapture = dialog.findViewById(R.id.llCapture);
            LinearLayout llChoose = dialog.findViewById(R.id.llChoose);

            // The permission state is captured once when the dialog opens and shared by both
            // options.
            final boolean hasPermission = PermissionUtils.hasPermissions(appContext);
            llCapture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analytics.logCameraClick("clicked");
                    // Without permission the camera option shows a toast and asks for camera
                    // access with request code 1. The dialog is dismissed either way.
                    if (hasPermission) {
                        imagePicker.g(getActivity());
                    } else {
                        Toast.makeText(getActivity(), R.string.text_permission_needed_to_use_camera, Toast.LENGTH_SHORT).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            y.b_2.f(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                        }
                    }

                    dialog.dismiss();
                    trackEvent("clicked_camera");
                }
            });

            // The gallery option is handled by ChooseImageClickListener, which gets the same
            // permission flag and the dialog.
            llChoose.setOnClickListener(new ChooseImageClickListener(this, hasPermission, dialog));
            dialog.show();
            trackEvent("clicked_image_option");
        }
    }

    /**
     * The button state is refreshed first, then suggestions are considered. For example, with
     * start_char 12 nothing is fetched until the text reaches 12 characters. A keystroke delay of
     * 300 then fetches on every change, while a delay of 800 restarts the timer instead. Shorter
     * text, a disabled switch or a missing timer hides the list and drops the adapter.
     */
    @OnTextChanged(R.id.etQuestion)
    public void afterCommentTextChange(CharSequence s, int start, int before, int count) {
        updateSubmitButton();
        if (this.duplicateQuesSettings.getEnable_switch() && s.length() >= this.duplicateQuesSettings.getStart_char()
                && this.delayTimer != null) {
            if (this.duplicateQuesSettings.getKeystroke_delay() > 499) {
                // Start a delay timer to handle suggestions with delays
                this.delayTimer.cancel();
                this.delayTimer.start();
            } else {
                this.fetchSuggestions();
            }
        } else {
            llSuggested.setVisibility(View.GONE);
            this.suggestedAdapter = null;
        }

    }

    /**
     * Restores the form after a failure: the progress bar hides and the button re-enables. The
     * toast is skipped when appContext is null.
     */
    @Override
    public final void onPostFailed() {
        llProgressBar.setVisibility(View.GONE);
        enablePostButton();
        Context context = appContext;
        if (context != null) {
            Toast.makeText(context, getString(R.string.faced_issue_post_article), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when the response is null or the fragment is detached, and in that case the
     * progress bar stays visible.
     */
    @Override
    public final void onPostCreated(ResponseListFeedData listFeed) {
        if (listFeed != null && getActivity() != null) {
            // Tell the calling screen to refresh its feed
            getActivity().setResult(1001);

            RefreshGroupFeed refreshGroupFeed = new RefreshGroupFeed();
            refreshGroupFeed.setRefresh(true);
            // A RefreshGroupFeed with refresh set is passed to ew.b_2.b().g. This fragment's own
            // subscribeWeeklyDateUpdate finishes the activity on any non-null RefreshGroupFeed.
            ew.b_2.b().g(refreshGroupFeed);

            analytics.logPostCreated("ask_question", "", "", listFeed.getPost().getFeedId(), this.source);
            // After a successful post, any pending post prompt is cleared, its count is reset and
            // the prompt is disabled. The post count is incremented every time.
            if (sharedPreferences.hasPendingPostPrompt()) {
                this.sharedPreferences.clearPostPrompt();
                this.sharedPreferences.resetPostPromptCount();
                this.sharedPreferences.disablePostPrompt();
            }
            sharedPreferences.incrementPostCount();

            // Feedback posts with at least one tag log the first tag's description and term id as
            // the reported issue.
            if (this.isFeedback
                    && listFeed.getPost().getContent().getTagsWithId() != null
                    && listFeed.getPost().getContent().getTagsWithId().size() > 0) {
                analytics.logReportedIssue(listFeed.getPost().getFeedId(), "user_reported_issue",
                        ((TagsWithID) listFeed.getPost().getContent().getTagsWithId().get(0)).getDescription(),
                        ((TagsWithID) listFeed.getPost().getContent().getTagsWithId().get(0)).getTerm_id());
            }


            // Contest posts open the detail screen with the contest name and success description.
            // Other posts pass the returned tags and the feedback flag instead.
            if (listFeed.getPost().getContest() != null) {
                Context context = appContext;
                int questionId = listFeed.getPost().getContent().getFeedId();
                String contestName = listFeed.getPost().getContest_name();
                String contestDescription = listFeed.getPost().getContest_success_description();
                Bundle bundle = new Bundle();
                bundle.putInt("quesID", questionId);
                bundle.getString("activity", "AskQuestionFragment");
                bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                bundle.putBoolean("IS_NEW_POST", true);
                bundle.putBoolean("IS_CONTEST", true);
                bundle.putString("CONTEST_NAME", contestName);
                bundle.putString("CONTEST_DESCRIPTION", contestDescription);
                Intent intent = new Intent(context, QandAFeedDetailActivity.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ACTIVITY_NEW_TASK is required because appContext may not be an Activity,
                // and starting an activity from a non-Activity context needs it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Context context = appContext;
                int questionId = listFeed.getPost().getContent().getFeedId();
                ArrayList<TagsWithID> tags = listFeed.getPost().getTags();
                boolean comingFromFeedback = this.isFeedback;
                Bundle bundle = new Bundle();
                bundle.putInt("quesID", questionId);
                bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                bundle.putBoolean("IS_NEW_POST", true);
                bundle.putBoolean("IS_CONTEST", false);
                bundle.putParcelableArrayList("SUGGESTED_TAGS", tags);
                bundle.putBoolean("coming_from_duplicate", false);
                bundle.putBoolean("COMING_FROM_FEEDBACK", comingFromFeedback);
                Intent intent = new Intent(context, QandAFeedDetailActivity.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            llProgressBar.setVisibility(View.GONE);
            // The host activity is finished after navigation, so the detail screen replaces this
            // form.
            getActivity().finish();
        }
    }

    /**
     * Picker results are handed to imagePicker.c. On success only mediaFiles[0] is used: its e
     * field is both loaded into the preview with Glide and stored as imageFile. Errors are only
     * printed.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        this.imagePicker.c(requestCode, resultCode, data, this.getActivity(), new bv.g_2() {
            @Override
            public final void c(MediaFile[] mediaFiles, kw.d source) {
                Glide.with(getActivity())
                        .load(mediaFiles[0].e)
                        .apply(((b4.g_2) w_2.e())
                                .h())
                        .into(ivUploadImage);
                rlImage.setVisibility(View.VISIBLE);
                imageFile = mediaFiles[0].e;
            }

            @Override
            public final void b(Throwable error, kw.d source) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Clearing imageFile keeps the photo out of the next create request. The preview row is
     * hidden, not cleared.
     */
    @OnClick(R.id.ivDeleteImage)
    public void onDeleteImage() {
        imageFile = null;
        this.rlImage.setVisibility(View.GONE);
    }

    /**
     * Only the first grant result for permissionRequestCode is checked, and a denial shows a toast
     * without reopening anything.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.permissionRequestCode && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Context getViewContext() {
        return null;
    }

    /**
     * Switches the host CreateContentPost to the poll post type, so this only works inside that
     * activity.
     */
    @OnClick(R.id.llPoll)
    public void pollClicked() {
        ((CreateContentPost) getActivity()).selectPostType("poll");
    }

    /**
     * ew.b_2.b().l is called only when f(this) returns false, so a second onStart does not repeat
     * it. onDestroy calls n only when f(this) returns true.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!ew.b_2.b().f(this)) {
            ew.b_2.b().l(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ew.b_2.b().f(this)) {
            ew.b_2.b().n(this);
        }
    }

    /**
     * Finishes the host activity for any non-null event, whatever its refresh flag holds.
     */
    @ew.i_2
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
        if (refreshGroupFeed != null) {
            getActivity().finish();
        }
    }

    /**
     * Saves the loaded tag list into shared preferences.
     */
    @Override
    public final void onTagsLoaded(ResponseListTagsData responseListTagsData) {
        this.sharedPreferences.saveTagList(responseListTagsData.getTagList());
    }

    /**
     * feedId must be a numeric string, and it is only set in edit mode.
     */
    @Override
    public final void openEditedPost() {
        QandAFeedDetailActivity.Companion.start(getActivity(), Integer.parseInt(this.feedId));
    }

    /**
     * Marks this screen's posts as questions rather than articles for the CreatePostCallback side.
     */
    @Override
    public final Boolean isArticlePost() {
        return Boolean.FALSE;
    }
}
