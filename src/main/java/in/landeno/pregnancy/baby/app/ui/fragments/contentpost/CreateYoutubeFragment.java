/*
 * Composes a post that shares a YouTube video link, shown inside a CreateContentStory host whose
 * post button it turns on and off. initViews creates the presenter, builds the link dialog and
 * reads the fragment arguments: optional repost content, repost tags and a URL whose preview is
 * fetched through LinkPreviewCallback. youtubeUrl, tagIds and contentRepostId are shared state:
 * the dialog, updatePostButtonState and buildPollRequest all read them. showProgress asks the
 * presenter to submit, and the presenter calls buildPollRequest and then onVideoPostSuccess,
 * onQuestionPosted or onPostFailure. Every method that touches the post button casts the host
 * activity to CreateContentStory, so this fragment only works inside that activity.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contentpost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mikhaellopez.circularimageview.CircularImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import youtubelink.AddLinkClickListener;
import youtubelink.CloseDialogClickListener;
import youtubelink.LinkDialogCancelListener;
import youtubelink.LinkPreviewCallback;
import youtubelink.SearchYoutubeClickListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditPost;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ScrollKeyboardHelper;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import com.bumptech.glide.AppHelpers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import presenter.CreatePostPresenter;

import callbacks.ActivityCallbacks;

import imageloader.ImageLoader;

import base.BaseFragment;

import post.CreatePostView;

public class CreateYoutubeFragment extends BaseFragment implements ActivityCallbacks, CreatePostView {
    public static final int DEFAULT_VALUE = 0;
    @BindView
    public RecyclerView rvTags;
    @BindView
    public LinearLayout llProgressBar;
    @BindView
    public RelativeLayout llAsk;
    @BindView
    public RelativeLayout rlYoutubePreview;
    @BindView
    public TextView tvYoutubeTitle;
    @BindView
    public TextView tvYoutubeLink;
    @BindView
    public AppCompatImageView ivYoutubeImage;
    @BindView
    public NestedScrollView svQA;
    @BindView
    public SocialAutoCompleteTextView etTitle;
    @BindView
    public TextView tvUsername;
    @BindView
    public TextView tvAge;
    @BindView
    public CircularImageView ivImage;
    @BindView
    public CustomPostView customPost;
    public CreatePostPresenter presenter;
    /**
     * Filled in step with tagIds, with one entry per repost tag, and handed to the tag chip
     * adapter for display.
     */
    public ArrayList<String> tagDescriptions;
    public Dialog progressDialog;
    /**
     * Term ids of the repost tags, in the same order as tagDescriptions; buildPollRequest joins
     * them into the request.
     */
    public ArrayList<String> tagIds;
    public ArrayList<TagsWithID> tags = null;
    public UGCTagsAdapter tagsAdapter;
    /**
     * Stays null unless the arguments carry repost content with a non-empty content type.
     */
    public String contentRepostId;
    /**
     * Null means no video link has been chosen yet; while it is null the link dialog can be
     * reopened, and the post button needs it unless a shared video link is stored.
     */
    public String youtubeUrl;
    public Dialog linkDialog;

    // Returns the video id of a YouTube link, or null if the link is not recognised
    public static String extractVideoId(String url) {
        String pattern = "^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(url);
        if (!matcher.matches()) return null;
        return matcher.group(1);
    }

    public final void showYoutubeLinkDialog() {
        // Returns before creating a dialog when the fragment is not attached, so linkDialog keeps
        // its earlier value, which may be null.
        if (!isAdded()) return;
        linkDialog = new Dialog(getActivity());
        linkDialog.setContentView(R.layout.custom_youtube_link_dialog);
        // The dialog is only built here and not shown; showLinkDialogWhenReady and titleCLick show
        // it. Touching outside does not close it, so it can only be left through its own buttons
        // or a cancel, which goes to LinkDialogCancelListener.
        linkDialog.setCanceledOnTouchOutside(false);

        final TextView tvAddLink = linkDialog.findViewById(R.id.tvAddLink);
        final TextView tvAdd = linkDialog.findViewById(R.id.tvAdd);
        final TextView tvSearch = linkDialog.findViewById(R.id.tvSearch);
        final TextView tvYoutubeError = linkDialog.findViewById(R.id.tvYoutubeError);
        final EditText etLink = linkDialog.findViewById(R.id.etLink);
        final AppCompatImageView ivClose = linkDialog.findViewById(R.id.ivClose);

        // Each listener gets this fragment, so the dialog's buttons act on this fragment's state.
        // The add listener also gets the input field and the error text view.
        tvAdd.setOnClickListener(new AddLinkClickListener(this, etLink, tvYoutubeError));
        tvSearch.setOnClickListener(new SearchYoutubeClickListener(this));
        ivClose.setOnClickListener(new CloseDialogClickListener(this));

        linkDialog.setOnCancelListener(new LinkDialogCancelListener(this));
        linkDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    public final void disablePostButton() {
        if (getActivity() != null) {
            // The cast assumes the host is CreateContentStory. The button is disabled and dimmed
            // to 20% opacity; when there is no activity nothing happens.
            CreateContentStory createContentStory = (CreateContentStory) getActivity();
            createContentStory.btnApiCall1.setEnabled(false);
            createContentStory.btnApiCall1.setAlpha(0.2f);
        }
    }

    public final void enablePostButton() {
        if (getActivity() != null) {
            CreateContentStory createContentStory = ((CreateContentStory) getActivity());
            createContentStory.btnApiCall1.setEnabled(true);
            createContentStory.btnApiCall1.setAlpha(1f);
        }
    }

    // Drops the last two characters when the second to last one is '%'
    public final String trimTrailingPercent(String inputString) {
        // For example, "abc%2" has length 5 and charAt(3) is '%', so the result is "abc". Null,
        // one-character strings and strings without that '%' come back unchanged.
        String result = inputString;
        if (inputString != null && inputString.length() > 1 && inputString.charAt(inputString.length() - 2) == '%') {
            result = inputString.substring(0, inputString.length() - 2);
        }
        return result;
    }

    public final void showLinkDialogWhenReady() {
        // Does nothing once a link is set. Any exception, such as a dialog or activity that is not
        // ready yet, schedules another attempt 490 ms later on the main thread, with no limit on
        // the number of attempts.
        try {
            if (youtubeUrl == null) {
                linkDialog.show();
                // The keyboard is hidden after the dialog opens so it does not cover the dialog.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) getActivity().
                            getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).postDelayed((new Runnable() {
                public void run() {
                    showLinkDialogWhenReady();
                }
            }), 490L);
        }
    }

    public final void updatePostButtonStateWhenReady() {
        // Retries every 350 ms on the main thread while the call throws, for example before
        // etTitle is bound, and stops at the first attempt that succeeds.
        try {
            updatePostButtonState(etTitle.getText().toString());
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).postDelayed((new Runnable() {
                public void run() {
                    updatePostButtonStateWhenReady();
                }
            }), 350L);
        }
    }

    @Override
    public RequestCreateArticlePoll buildPollRequest() {
        RequestCreateArticlePoll poll = new RequestCreateArticlePoll();
        // The list's toString is stripped of its brackets, so ["12","34"] becomes "12, 34" with a
        // space after the comma. Tags are left out when there are no repost tags.
        if (tagIds != null && tagIds.size() > 0)
            poll.setTags(tagIds.toString().replace("[", "").replace("]", ""));
        poll.setContent_repost_id(contentRepostId);
        poll.setTitle(etTitle.getText().toString());
        // The link flag is sent as the string "true", with source "youtube" and the chosen URL.
        poll.setLink(true + "");
        poll.setUrl(youtubeUrl);
        poll.setSource("youtube");
        // The mention map from the title field goes with the request so that the users mentioned
        // in the text can be linked.
        poll.setUser_id_map(etTitle.getMentionMap());
        return poll;
    }

    @Override
    public RequestCreatePost createPostRequest() {
        return null;
    }

    @Override
    public RequestEditPost createEditRequest() {
        return null;
    }

    @Override
    public void onQuestionPosted(ResponseListFeedData questionPostComment) {
        // A null response does nothing, so the progress bar stays visible and the post button
        // stays disabled.
        if (questionPostComment != null) {
            getActivity().setResult(Activity.RESULT_OK);
            RefreshGroupFeed refreshGroupFeed = new RefreshGroupFeed();
            refreshGroupFeed.setRefresh(true);
            // Posts a feed refresh event and marks the result OK before any pending post draft
            // state is cleared, and then opens the new post's detail page.
            EventBus.getDefault().post(refreshGroupFeed);
            if (sharedPreferences.hasPendingPostState()) {
                sharedPreferences.clearPendingPostState();
                sharedPreferences.resetPostDraft();
                sharedPreferences.refreshPostStatus();
            }
            QandAFeedDetailActivity.Companion.start(getContext(), questionPostComment.getPost().getContent().getFeedId());
            llProgressBar.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    @Override
    public void onVideoPostSuccess(ResponseListFeedData questionPostComment) {
        if (questionPostComment != null) {
            // Tracks the post under the feed id of the response, then opens the video detail
            // screen for the new post along with its tags.
            analytics.trackEvent("create_video", "", "", questionPostComment.getPost().getFeedId(), "");
            Toast.makeText(getActivity(), R.string.text_successfully_posted, Toast.LENGTH_SHORT).show();
            // Opens the detail page of the new video post
            Context context = getContext();
            int feedId = questionPostComment.getPost().getContent().getFeedId();
            ArrayList<TagsWithID> postTags = questionPostComment.getPost().getTags();
            Bundle bundle = new Bundle();
            // The extras are keyed by plain string literals, so renaming any key changes what the
            // detail screen receives.
            bundle.putInt("quesID", feedId);
            bundle.putString("activity", "CreatePostYoutubeLink");
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
            bundle.putBoolean("IS_NEW_POST", true);
            bundle.putParcelableArrayList("SUGGESTED_TAGS", postTags);
            Intent intent = new Intent(context, VideoLinkArticleFeedDetailActivity.class);
            intent.putExtras(bundle);
            // CLEAR_TOP together with NEW_TASK starts the detail screen, and then this activity
            // finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            llProgressBar.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    @Override
    public void onPostFailure() {
        // Undoes showProgress by hiding the spinner and turning the post button back on, so the
        // user can submit again.
        llProgressBar.setVisibility(View.GONE);
        enablePostButton();
        Toast.makeText(getActivity(),
                R.string.faced_issue_post_article, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void onTagsLoaded(ResponseListTagsData responseData) {
        // Tags from the presenter are only cached in sharedPreferences; this screen takes its own
        // tags from the arguments.
        sharedPreferences.setTagList(responseData.getTagList());
    }

    @Override
    public Context getHostContext() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // feedView is assigned before the base onCreateView runs, so it is already set during that
        // call.
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        // The presenter must exist before showProgress calls it. The link dialog is built next so
        // that titleCLick and showLinkDialogWhenReady have a dialog to show. getArguments is read
        // without a null check, so this fragment needs an arguments bundle.
        presenter = new CreatePostPresenter(this);
        analytics.trackScreen(getActivity(), "AskQuestionActivity", null);

        showYoutubeLinkDialog();
        if (getArguments().getSerializable("ContentRepostDataModel") != null) {
            ContentRepostModel contentRepostModel = (ContentRepostModel) getArguments().getSerializable("ContentRepostDataModel");
            if (contentRepostModel == null || contentRepostModel.getContentType() == null || contentRepostModel.getContentType().isEmpty())
                customPost.setVisibility(View.GONE);
            else {
                customPost.setVisibility(View.VISIBLE);
                customPost.bindContent(contentRepostModel, getActivity());
                // The content id is turned into a string by concatenation and later sent as the
                // repost id.
                contentRepostId = contentRepostModel.getContentData().getId() + "";
                contentRepostModel.isHome();
            }

        }
        if (getArguments().getSerializable("repost_tags") != null)
            tags = getArguments().getParcelableArrayList("repost_tags");
        if (getArguments().getString("url") != null) {
            String url = getArguments().getString("url");
            sharedPreferences.setLinkPreviewTitle("");
            sharedPreferences.setLinkPreviewImage("");
            // The preview title and image stored in preferences are cleared before the fetch; the
            // callback gets both this fragment and the URL.
            linkPreviewLoader.fetchPreview(url, new LinkPreviewCallback(this, url));
            sharedPreferences.setLinkPreviewTitle("");
            sharedPreferences.setLinkPreviewImage("");

        }
        etTitle.setHint(R.string.write_abt_video);
        try {
            FragmentActivity activity = getActivity();
            // The session singleton is created here if it is missing, and again before the
            // username is read. Any exception in this block is caught and ignored, so the tag
            // setup below still runs.
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(activity));
            }
            ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(),
                    getActivity(), ivImage).withSize(getResources().getDimensionPixelSize(R.dimen.image_36));
            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            tvUsername.setText(SessionManager2.Companion.getInstance().getUsername());
            tvUsername.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            AppHelpers.Companion.setPregnancyAgeText(getActivity(), tvAge);

            ((InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);

        } catch (Exception e) {

        }
        if (tags != null && tags.size() > 0) {
            tagIds = new ArrayList<>();
            tagDescriptions = new ArrayList<>();
            // Builds tagIds and tagDescriptions from each repost tag in one loop, keeping them
            // index-aligned. The descriptions are shown as horizontal chips, and the ids are sent
            // by buildPollRequest.
            for (int i = 0; i < tags.size(); i++) {
                tagIds.add(tags.get(i).getTerm_id());
                tagDescriptions.add(tags.get(i).getDescription());
            }
            rvTags.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
            tagsAdapter = new UGCTagsAdapter(tagDescriptions);
            rvTags.setLayoutManager(layoutManager);
            rvTags.setAdapter(tagsAdapter);

        } else rvTags.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_youtube;
    }

    @Override
    public StripData getStripData() {
        // Describes this screen to the base class by name, with its preferences, and marks that it
        // was not reached from login.
        StripData stripData = new StripData();
        stripData.setScreenName("CreateYoutubeFragment");
        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public Boolean isCommentsEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button only hides the keyboard and returns true, which consumes the event; this
        // handler does not close the screen.
        if (item.getItemId() == android.R.id.home) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return true;
        } else
            return super.onOptionsItemSelected(item);

    }

    public final void showProgress() {
        // Submits before showing the spinner and disabling the post button. The button stays
        // disabled until onPostFailure turns it back on, or the activity finishes on success.
        // Keyboard hiding errors are ignored.
        presenter.submitPost(67);
        llProgressBar.setVisibility(View.VISIBLE);

        disablePostButton();

        try {
            ScrollKeyboardHelper.hideKeyboard(getActivity());
        } catch (Exception e) {

        }

    }

    public final void updatePostButtonState(String s) {
        if (sharedPreferences.getSharedVideoLink().equals("")) {

            if (s != null && s.length() > 0 && youtubeUrl != null && youtubeUrl.length() > 5) {
                enablePostButton();
                svQA.l(View.FOCUS_DOWN);
            } else {
                disablePostButton();
            }

        } else {
            if (s != null && s.length() > 0) {
                enablePostButton();
                svQA.l(View.FOCUS_DOWN);
            } else {
                disablePostButton();
            }
        }

    }

    @OnClick
    public void questionClicked() {

        ((CreateContentStory) getActivity()).switchTab("article");

    }

    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed event) {
        // Any non-null refresh event finishes the host activity, including one that
        // onQuestionPosted posts.
        if (event != null) {
            getActivity().finish();
        }
    }

    @OnTextChanged
    public void afterCommentTextChange(CharSequence text, int start, int before, int count) {
        svQA.l(View.FOCUS_DOWN);
        // Re-checks the post button after every edit and gives focus back to the title field.
        updatePostButtonState(etTitle.getText().toString());
        etTitle.requestFocus();
    }

    @OnClick
    public void titleCLick() {

        // Reopens the link dialog only while no link is set; it relies on initViews having built
        // linkDialog.
        if (youtubeUrl == null)
            linkDialog.show();

    }
}
