/*
 * Drives a screen for sharing a YouTube link as a post. initViews binds the layout, wires click
 * and text listeners, builds the link-entry dialog, and fills in repost content and tags from the
 * fragment arguments. The chosen link is held in youtubeUrl. Together with the typed text, it
 * gates the host CreateContentStory action button. getArticlePollRequest packs the text, mentions,
 * link and tag ids into a request. showProgress and hideLoading toggle the loading overlay and the
 * button, and onFeedLoaded or onFeedFetched open a detail screen and finish the host activity once
 * a non-null response arrives.
 */
package app.editor;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.click.ClickHandler;
import app.clevertap.HelpfulFeedbackBinding;
import app.events2.EventRouter;
import app.velnorex.ui.StripFragment;
import app.feed.reactions.FeedPostView;
import app.prefs.SharedPreferencesUtil;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;

import app.databinding.FragmentCreateYoutubeBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeLinkFragment extends StripFragment implements FeedPostView, ActivityCallbacks
{
    /**
     * Created in initViews. showProgress passes it code 67.
     */
    public HelpfulFeedbackBinding helper;
    /**
     * Labels shown by tagsAdapter. They stay index-aligned with tagIds because each repostTags
     * entry adds to both lists in the same loop step.
     */
    public ArrayList tagDescriptions;
    /**
     * Tags read from the repost_tags argument. The value is null unless that argument is present.
     */
    public ArrayList repostTags;
    public ArrayList tagIds;
    /**
     * Id of the reposted content, taken from the ContentRepostDataModel argument. It stays null
     * when no repost with a content type is passed.
     */
    public String repostId;
    /**
     * The chosen video link. While it is null, showLinkDialog and the mentionInput click reopen
     * linkDialog. When no tag id is stored, it must be longer than five characters for
     * updateSubmitButton to enable posting.
     */
    public String youtubeUrl;
    public FragmentCreateYoutubeBinding binding;
    /**
     * Built once by showYoutubeLinkDialog during initViews and only shown later.
     */
    public Dialog linkDialog;
    /**
     * Created anew by each search click in ButtonClickListener, and null before the first one.
     */
    public Dialog confirmDialog;
    public UGCTagsAdapter tagsAdapter;
    
    public YoutubeLinkFragment() {
        this.repostTags = null;
    }
    
    // Returns the video id of a YouTube URL, or null when the URL does not match.
    public static String extractYoutubeId(final String url) {
        final Pattern p = Pattern.compile("^.*(?:(?:youtu\\.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=))([^#\\&\\?]*).*", 2);
        final Matcher m = p.matcher(url);
        if (m.matches()) {
            return m.group(1);
        }
        return null;
    }
    
    // Trims the URL when its second-to-last character is '%'.
    public static String normalizeUrl(String url) {
        // Applies only when the string has at least two characters and the second-to-last one is
        // '%', as in "abc%2". Null, one-character and other strings come back unchanged.
        if (url != null && url.length() > 1 && url.charAt(url.length() - 2) == '%') {
            url = app.util2.CommonUtils.stripSuffix(2, 0, url);
        }
        return url;
    }
    
    /**
     * Enters the posting state: shows the includedState overlay and disables and dims the host's
     * action button. Keyboard hiding comes last and any failure in it is ignored, so the overlay
     * and button change still happen.
     */
    public final void showProgress() {
        this.helper.createPost(67);
        this.binding.includedState.container.setVisibility(View.VISIBLE);
        if (this.getActivity() != null) {
            final CreateContentStory cca = (CreateContentStory)this.getActivity();
            cca.binding.actionButton.setEnabled(false);
            cca.binding.actionButton.setAlpha(0.2f);
        }
        try {
            CommonUtils.hideKeyboard(this.getActivity());
        }
        catch (Exception ex) {}
    }
    
    /**
     * Chooses its rule by the stored question tag id. With no id stored (empty string), it needs
     * both non-empty text and a youtubeUrl longer than five characters. With an id stored,
     * non-empty text is enough. For example, text "hi" with url "abcde" stays disabled in the
     * first mode.
     */
    public final void updateSubmitButton(final String text) {
        if (((SharedPreferencesUtil)this.stripDataRepository).getSelectedQuestionUserTagsId().equals("")) {
            if (text == null || text.length() <= 0 || this.youtubeUrl == null || this.youtubeUrl.length() <= 5) {
                if (this.getActivity() != null) {
                    final CreateContentStory cca = (CreateContentStory)this.getActivity();
                    cca.binding.actionButton.setEnabled(false);
                    cca.binding.actionButton.setAlpha(0.2f);
                }
                return;
            }
            if (this.getActivity() != null) {
                final CreateContentStory cca = (CreateContentStory)this.getActivity();
                cca.binding.actionButton.setEnabled(true);
                cca.binding.actionButton.setAlpha(1.0f);
            }
            // Scrolls the form only on the enabled path, after the button is turned on.
            this.binding.scrollContainer.fullScroll(130);
            return;
        }
        else {
            if (text == null || text.length() <= 0) {
                if (this.getActivity() != null) {
                    final CreateContentStory cca = (CreateContentStory)this.getActivity();
                    cca.binding.actionButton.setEnabled(false);
                    cca.binding.actionButton.setAlpha(0.2f);
                }
                return;
            }
            if (this.getActivity() != null) {
                final CreateContentStory cca = (CreateContentStory)this.getActivity();
                cca.binding.actionButton.setEnabled(true);
                cca.binding.actionButton.setAlpha(1.0f);
            }
            this.binding.scrollContainer.fullScroll(130);
            return;
        }
    }
    
    /**
     * Only builds and wires linkDialog; the dialog is shown elsewhere. It does nothing when the
     * fragment is not attached, which leaves linkDialog null.
     */
    public final void showYoutubeLinkDialog() {
        if (!this.isAdded()) {
            return;
        }
        (this.linkDialog = new Dialog(this.getActivity())).setContentView(R.layout.custom_youtube_link_dialog);
        // Outside taps do not close the dialog. Cancelling with back triggers
        // DialogCancelListener, and the cross button dismisses it through action 3.
        this.linkDialog.setCanceledOnTouchOutside(false);
        final TextView textView2 = (TextView)this.linkDialog.findViewById(R.id.tvAddLink);
        final TextView addLink = (TextView)this.linkDialog.findViewById(R.id.tvAdd);
        final TextView search = (TextView)this.linkDialog.findViewById(R.id.tvSearch);
        final TextView tvYoutubeError = (TextView)this.linkDialog.findViewById(R.id.tvYoutubeError);
        final EditText editText = (EditText)this.linkDialog.findViewById(R.id.etLink);
        final AppCompatImageView ivCross = (AppCompatImageView)this.linkDialog.findViewById(R.id.iv_cross);
        // The add button's ClickHandler receives the link input and the error label along with
        // code 4. Search uses action 2.
        addLink.setOnClickListener(new ClickHandler(this, editText, tvYoutubeError, 4));
        search.setOnClickListener(new ButtonClickListener(this, 2));
        ivCross.setOnClickListener(new ButtonClickListener(this, 3));
        this.linkDialog.setOnCancelListener(new DialogCancelListener(this));
        this.linkDialog.getWindow().setLayout(-1, -2);
    }
    
    @Override
    public final RequestCreateArticlePoll getArticlePollRequest() {
        final RequestCreateArticlePoll requestCreateArticlePoll = new RequestCreateArticlePoll();
        if (this.tagIds != null && this.tagIds.size() > 0) {
            // Turns the list's bracketed form into plain text. For example, [12, 34] becomes "12,
            // 34".
            requestCreateArticlePoll.setTags(this.tagIds.toString().replace("[", "").replace("]", ""));
        }
        requestCreateArticlePoll.setContent_repost_id(this.repostId);
        requestCreateArticlePoll.setTitle(this.binding.mentionInput.getText().toString());
        requestCreateArticlePoll.setLink("true");
        requestCreateArticlePoll.setUrl(this.youtubeUrl);
        requestCreateArticlePoll.setSource("youtube");
        requestCreateArticlePoll.setUser_id_map(this.binding.mentionInput.getMentionMap());
        return requestCreateArticlePoll;
    }
    
    @Override
    public final RequestCreatePost getCreatePostRequest() {
        return null;
    }
    
    @Override
    public final Context getViewContext() {
        return null;
    }
    
    /**
     * Shows linkDialog only while no link is chosen, then hides the keyboard for whatever view has
     * focus.
     */
    public final void showLinkDialog() {
        try {
            if (this.youtubeUrl == null) {
                this.linkDialog.show();
                final View currentFocus = this.getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager)this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        catch (Exception e) {
            // If showing or hiding throws, the work is not retried inline. Instead, a
            // StoryActionRunnable with code 1 is posted to the main looper 490 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new StoryActionRunnable(this, 1), 490L);
        }
    }
    
    /**
     * Re-runs the button rule against the current mentionInput text. On an exception, it posts a
     * StoryActionRunnable with code 0 to the main looper after 350 ms.
     */
    public final void updateSubmitState() {
        try {
            this.updateSubmitButton(this.binding.mentionInput.getText().toString());
        }
        catch (Exception e) {
            new Handler(Looper.getMainLooper()).postDelayed(new StoryActionRunnable(this, 0), 350L);
        }
    }
    
    @Override
    public final void hideLoading() {
        this.binding.includedState.container.setVisibility(View.GONE);
        if (this.getActivity() != null) {
            final CreateContentStory cca = (CreateContentStory)this.getActivity();
            cca.binding.actionButton.setEnabled(true);
            cca.binding.actionButton.setAlpha(1.0f);
        }
        Toast.makeText(this.getActivity(), R.string.faced_issue_post_article, 0).show();
    }
    
    @Override
    public final void showLoading() {
    }
    
    @Override
    public final void initViews() {
        this.helper = new HelpfulFeedbackBinding(this);
        this.binding = (FragmentCreateYoutubeBinding)this.fragmentBinding;
        this.binding.actionsLayout.setOnClickListener(new ButtonClickListener(this, 0));
        this.binding.mentionInput.setOnClickListener(new ButtonClickListener(this, 1));
        this.binding.mentionInput.addTextChangedListener(new MultiplexTextWatcher(this, 8));
        ((AnalyticsTracker)this.analyticsTracker).setCurrentScreen(this.getActivity(), "AskQuestionActivity", null);
        this.showYoutubeLinkDialog();
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // with an arguments bundle.
        if (this.getArguments().getSerializable("ContentRepostDataModel") != null) {
            final ContentRepostModel contentRepostModel = (ContentRepostModel)this.getArguments().getSerializable("ContentRepostDataModel");
            // The repost preview shows only when the model has a non-empty content type; otherwise
            // postView is hidden and repostId stays unset.
            if (contentRepostModel != null && contentRepostModel.getContentType() != null && !contentRepostModel.getContentType().isEmpty()) {
                this.binding.postView.setVisibility(View.VISIBLE);
                this.getActivity();
                this.binding.postView.setContent(contentRepostModel);
                // Stores the numeric content id as text by concatenation.
                this.repostId = "" + contentRepostModel.getContentData().getId();
                contentRepostModel.isHome();
            }
            else {
                this.binding.postView.setVisibility(View.GONE);
            }
        }
        if (this.getArguments().getSerializable("repost_tags") != null) {
            this.repostTags = this.getArguments().getParcelableArrayList("repost_tags");
        }
        if (this.getArguments().getString("url") != null) {
            final String url = this.getArguments().getString("url");
            ((SharedPreferencesUtil)this.stripDataRepository).setSelectedQuestionUserTags("");
            ((SharedPreferencesUtil)this.stripDataRepository).setSelectedQuestionUserTagsId("");
            // The stored tag selection is cleared both before and after the link load for the
            // passed url is started, so a launch with a url leaves no tag id in preferences.
            this.notificationRepository.loadLinkData(new EventRouter(21, this, url, false), url);
            ((SharedPreferencesUtil)this.stripDataRepository).setSelectedQuestionUserTags("");
            ((SharedPreferencesUtil)this.stripDataRepository).setSelectedQuestionUserTagsId("");
        }
        this.binding.mentionInput.setHint(R.string.write_abt_video);
        // The profile header and keyboard toggle are best effort. Any exception is swallowed, and
        // views reached before the failure keep their previous state.
        try {
            ProfileImageLoader.load(SessionManager2.cache.getUser(this.getActivity()).profileImage, this.binding.avatarImage).resize(this.getResources().getDimensionPixelSize(R.dimen.image_36));
            this.binding.label2.setText(SessionManager2.cache.getUser(this.getContext()).getDisplayName());
            this.binding.label2.setVisibility(View.VISIBLE);
            this.binding.avatarImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.AppHelpers.Companion.setPregnancyAgeText(this.getActivity(), this.binding.label1);
            ((InputMethodManager)this.getActivity().getSystemService("input_method")).toggleSoftInput(2, 1);
        }
        catch (Exception ex) {}
        // Splits repostTags into parallel id and description lists. The id list feeds
        // getArticlePollRequest, and the descriptions feed the tags RecyclerView. Without tags,
        // the list is hidden and tagIds stays null.
        if (this.repostTags != null && this.repostTags.size() > 0) {
            this.tagIds = new ArrayList();
            this.tagDescriptions = new ArrayList();
            for (int i = 0; i < this.repostTags.size(); ++i) {
                this.tagIds.add(((TagsWithID)this.repostTags.get(i)).getTerm_id());
                this.tagDescriptions.add(((TagsWithID)this.repostTags.get(i)).getDescription());
            }
            this.binding.commentList.setVisibility(View.VISIBLE);
            this.getActivity();
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(0);
            this.tagsAdapter = new UGCTagsAdapter(this.getActivity(), this.tagDescriptions);
            this.binding.commentList.setLayoutManager(wrapContentLinearLayoutManager);
            this.binding.commentList.setAdapter(this.tagsAdapter);
        }
        else {
            this.binding.commentList.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final void onFeedLoaded(final ResponseListFeedData responseListFeedData) {
        if (responseListFeedData != null) {
            final FirebaseAnalyticsUtil analyticsTracker = this.analyticsTracker;
            final int feedId = responseListFeedData.getPost().getFeedId();
            ((AnalyticsTracker) analyticsTracker).trackAskedQuestion(feedId, "create_video", "", "", "");
            Toast.makeText(this.getActivity(), R.string.text_successfully_posted, 0).show();
            final Context context = this.getContext();
            final int feedId2 = responseListFeedData.getPost().getContent().getFeedId();
            final ArrayList<TagsWithID> tags = responseListFeedData.getPost().getTags();
            final int defaultId = VideoLinkArticleFeedDetailActivity.DEFAULT_ID;
            final Bundle savedInputState = new Bundle();
            // The detail screen gets the content's feed id together with the post's suggested tags
            // and new-post flags.
            savedInputState.putInt("quesID", feedId2);
            savedInputState.getString("activity", "CreatePostYoutubeLink");
            savedInputState.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
            savedInputState.putBoolean("IS_NEW_POST", true);
            savedInputState.putParcelableArrayList("SUGGESTED_TAGS", tags);
            final Intent intent = new Intent(context, VideoLinkArticleFeedDetailActivity.class);
            intent.putExtras(savedInputState);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            context.startActivity(intent);
            // Clears the overlay before finishing, since the activity closes right after.
            this.binding.includedState.container.setVisibility(View.GONE);
            this.getActivity().finish();
        }
    }
    
    @Override
    public final Boolean isAnonymousPost() {
        return false;
    }
    
    @Override
    public final void onFeedFetched(final ResponseListFeedData responseListFeedData) {
        if (responseListFeedData != null) {
            this.getActivity().setResult(-1);
            final RefreshGroupFeed syncEvent = new RefreshGroupFeed();
            syncEvent.setRefresh(true);
            // Posts to EventBus subscribers. subscribeWeeklyDateUpdate in this class takes the
            // same event type and finishes the host activity.
            org.greenrobot.eventbus.EventBus.getDefault().post(syncEvent);
            // The firstques preference reads as true when absent. On the first successful post,
            // the flag is cleared and the stored group and guid are reset to empty.
            if (((SharedPreferencesUtil)this.stripDataRepository).getIconPrefs().getBoolean("firstques", true)) {
                ((SharedPreferencesUtil)this.stripDataRepository).clearFirstQues();
                ((SharedPreferencesUtil)this.stripDataRepository).setGroup("");
                ((SharedPreferencesUtil)this.stripDataRepository).setGuid("");
            }
            final int defaultId = QandAFeedDetailActivity.DEFAULT_ID;
            final Context context = this.getContext();
            final int feedId = responseListFeedData.getPost().getContent().getFeedId();
            CommonUtils.openQuestionNotification(feedId, context);
            this.binding.includedState.container.setVisibility(View.GONE);
            this.getActivity().finish();
        }
    }
    
    @Override
    public final void onTagsLoaded(final ResponseListTagsData responseListTagsData) {
        ((SharedPreferencesUtil)this.stripDataRepository).setAllTags(responseListTagsData.getTagList());
    }
    
    @Override
    public final StripData getStripData() {
        final StripData data = new StripData();
        data.setScreenName(YoutubeLinkFragment.class.getSimpleName());
        data.setSharedPreferences(this.stripDataRepository);
        data.setFromlogin(false);
        return data;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Marks data binding at creation. onCreateView sets the flag again before delegating.
        this.usesDataBinding = true;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Registers this fragment as the strip screen provider and sets data binding before
        // calling super.onCreateView. It returns the view the superclass attached.
        this.stripScreenProvider = this;
        this.usesDataBinding = true;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.getView();
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // For this menu item, hides the keyboard and returns true, consuming the event instead of
        // passing it to the superclass.
        if (menuItem.getItemId() == 16908332) {
            final View currentFocus = this.getActivity().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager)this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    @org.greenrobot.eventbus.Subscribe
    public void subscribeWeeklyDateUpdate(final RefreshGroupFeed syncEvent) {
        if (syncEvent != null) {
            this.getActivity().finish();
        }
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_create_youtube;
    }
}
