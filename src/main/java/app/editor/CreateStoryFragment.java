/*
 * Composes a story post inside a host CreateContentStory activity. Input comes from a
 * mention-aware title field and a rich HTML editor, with an optional repost preview, tag chips and
 * inserted images. initViews needs the arguments built by newInstance: it wires the listeners,
 * restores a saved draft, and then lets arguments overwrite parts of it. publishStory saves the
 * draft and picks "media" or "article" mode by inspecting the editor HTML. It then builds the
 * request through getArticlePollRequest and passes it as JSON, with the collected image paths, to
 * the StoryUpload service. The FeedPostView callbacks handle the server result, and hideLoading
 * restores the form after a failure.
 */
package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.helpers.ServiceLocator;
import app.velnorex.ui.StripFragment;
import app.feed.reactions.FeedPostView;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launch.AppEntryPoint;
import app.dispatch9.TaskDispatcher;
import app.payload.LabelText;
import pl.aprilapps.easyphotopicker.EasyImage;
import app.prefs.AppPreferences;
import util.CommonUtils;
import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListTagsData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreateArticlePoll;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCreatePost;
import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressScrollChangeListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.MultiplexTextWatcher;
import in.landeno.pregnancy.baby.app.services.foregroundServices.StoryUpload;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.ImageSelectionCallback;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.databinding.FragmentCreateStoryBinding;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class CreateStoryFragment extends StripFragment implements ActivityCallbacks, FeedPostView {

    /**
     * Copied from the repost model in initViews; getArticlePollRequest sends it as the request
     * type only when it is non-null.
     */
    public String contentType;

    /**
     * Drops the last two characters when the second-to-last one is '%'. For example, "100%d"
     * becomes "100", while "abc%" is unchanged because its '%' is the last character. Null and
     * strings shorter than two characters come back as given.
     */
    public static String stripTrailingEscape(String s) {
        if (s != null && s.length() > 1 && s.charAt(s.length() - 2) == '%') {
            s = s.substring(0,s.length()-2);
        }
        return s;
    }

    /**
     * Copied from the repost model; getArticlePollRequest sends it only when it is above zero.
     */
    public int ratingId;
    /**
     * Also copied from the repost model; sent only when it is non-null and non-empty.
     */
    public String postType;

    /**
     * Holds either "article" or "media". publishStory sets it before the request is built, and
     * both getArticlePollRequest and onFeedLoaded branch on it.
     */
    public String mediaMode = "article";

    /**
     * Cast from fragmentBinding in initViews; every other method reads views through it, so none
     * of them may run before initViews.
     */
    public FragmentCreateStoryBinding binding;
    /**
     * Built at the end of initViews and used by onActivityResult and onRequestPermissionsResult.
     */
    public EasyImage imagePicker;

    /**
     * Read from the "isContest" argument. When true, initViews hides the close image, but a repost
     * model handled later in initViews can show it again.
     */
    public boolean isContest = false;

    public int permissionAction = 0; //0 is for camera, 1 is for gallery

    public ArrayList<String> imageNames = new ArrayList<>();

    /**
     * When true, initViews hides the close image and every format toggle and radio button, then
     * opens the image picker dialog at once.
     */
    public boolean hideContentSwitch = false;

    /** Set by AddressScrollChangeListener (kind 3) once it has hidden the keyboard on an editor scroll. */
    public boolean keyboardHidden = false;

    /**
     * Set from the repost model only when non-empty. publishStory returns it under "method" in the
     * RESULT_OK intent and also posts it on the default EventBus as a LabelText.
     */
    public String finishMethod;
    /**
     * Filled from the "repost_tags" argument; initViews splits each entry into tagIds and
     * tagDescriptions.
     */
    public ArrayList<TagsWithID> repostTags = null;
    /**
     * Index-aligned with tagDescriptions; each position holds one repost tag's term id.
     */
    public ArrayList<String> tagIds;
    public ArrayList<String> tagDescriptions;
    public Handler delayHandler = null;

    /**
     * Saves the draft first. Every branch then starts StoryUpload with the same extras, optionally
     * returns finishMethod, and finishes the activity; the branches differ only in mediaMode.
     */
    public final void publishStory() {
        saveDraft();
        if (binding.contentEditor.getHtml() != null) {
            String text = binding.contentEditor.getHtml();
            // With limit -1, trailing empty pieces are kept, so the piece count minus one equals
            // the number of "<img" occurrences. For example, "<img src=a>" splits into two pieces,
            // which means one image.
            String[] imgSplit = text.split("<img", -1);
            // Media mode needs HTML that starts with an image, holds exactly one, and has no div,
            // br, ol or li markup. "<img src=a><br>" fails the br check and is sent as an article.
            if (text.contains("<img") && text.startsWith("<img") && !text.contains("<div>") &&
                    !text.contains("<br>") && !text.contains("</ol>") && !text.contains("<li>") &&
                    imgSplit.length - 1 == 1) {

                mediaMode = "media";
                Intent intent = new Intent(getActivity(), StoryUpload.class);
                intent.setAction("startForegroundService");
                intent.putExtra("contentType", mediaMode);
                // The request is built after mediaMode is assigned, because getArticlePollRequest
                // chooses between image and body from it.
                intent.putExtra("request", new Gson().toJson(getArticlePollRequest()));
                intent.putStringArrayListExtra("imageName", imageNames);
                // A foreground-service action with the content type, the request JSON and every
                // collected image path under "imageName".
                getActivity().startService(intent);
                if (finishMethod!=null) {
                    Intent looperIntent = new Intent();
                    looperIntent.putExtra("method", finishMethod);
                    getActivity().setResult(Activity.RESULT_OK, looperIntent);
                    // Besides setting the activity result, the same method string reaches any
                    // EventBus subscriber to LabelText.
                    EventBus.getDefault().post(new LabelText((finishMethod)));
                }
                getActivity().finish();
            }
            else {
                mediaMode = "article";
                Intent intent = new Intent(getActivity(), StoryUpload.class);
                intent.setAction("startForegroundService");
                intent.putExtra("contentType", mediaMode);
                intent.putExtra("request", new Gson().toJson(getArticlePollRequest()));
                intent.putStringArrayListExtra("imageName", imageNames);
                getActivity().startService(intent);
                if (finishMethod!=null) {
                    Intent looperIntent = new Intent();
                    looperIntent.putExtra("method", finishMethod);
                    getActivity().setResult(Activity.RESULT_OK, looperIntent);
                    EventBus.getDefault().post(new LabelText((finishMethod)));
                }
                getActivity().finish();
            }
        }
        else{
        // When the editor returns null HTML, the post also goes out in article mode.
        mediaMode = "article";
        Intent intent = new Intent(getActivity(), StoryUpload.class);
        intent.setAction("startForegroundService");
        intent.putExtra("contentType", mediaMode);
        intent.putExtra("request", new Gson().toJson(getArticlePollRequest()));
        intent.putStringArrayListExtra("imageName", imageNames);
        getActivity().startService(intent);
        if (finishMethod!=null) {
            Intent looperIntent = new Intent();
            looperIntent.putExtra("method", finishMethod);
            getActivity().setResult(Activity.RESULT_OK, looperIntent);
            EventBus.getDefault().post(new LabelText((finishMethod)));
        }
        getActivity().finish();
        }
        // finish() only schedules the activity's end, so these steps still run: the progress
        // overlay appears and the keyboard is hidden from whichever view has focus.
        binding.contentState.container.setVisibility(View.VISIBLE);
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        catch (Exception e) {
            // Keyboard errors are recorded and do not stop the method.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Enables the post button only when the title has a non-blank character and the editor HTML
     * still has content after "&nbsp;" and "<br>" are removed. For example, "<br>&nbsp; " disables
     * it. The disabled state is shown at 0.2 alpha. Errors are recorded, not thrown.
     */
    public final void updatePublishButton(String title) {
        try {
            if (title != null && title.length() > 0 && title.trim().length() > 0) {
                if (binding.contentEditor != null && binding.contentEditor.getHtml() != null && binding.contentEditor.getHtml().trim().length() > 0 && binding.contentEditor.getHtml().replace("&nbsp;", "").replace("<br>", "").trim().length() > 0) {
                    // The casts require the host activity to be CreateContentStory; with no
                    // activity attached, the button is left as it was.
                    if(getActivity() != null) {
                        ((CreateContentStory) getActivity()).binding.actionButton.setEnabled(true);
                        ((CreateContentStory) getActivity()).binding.actionButton.setAlpha(1.0f);
                    }
                } else if(getActivity() != null) {
                    ((CreateContentStory) getActivity()).binding.actionButton.setEnabled(false);
                    ((CreateContentStory) getActivity()).binding.actionButton.setAlpha(0.2f);
                }
            } else if(getActivity() != null) {
                ((CreateContentStory) getActivity()).binding.actionButton.setEnabled(false);
                ((CreateContentStory) getActivity()).binding.actionButton.setAlpha(0.2f);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Focuses the editor and hides the keyboard, then shows a cancelable dialog with no title
     * whose capture and choose rows use one listener class.
     */
    public final void showImagePickerDialog() {
        if (binding.contentEditor != null) {
            binding.contentEditor.focusEditor();
            binding.contentEditor.requestFocus();
        }
        app.util.CommonUtils.hideKeyboard(getActivity());
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_custom_image_picker);

        LinearLayout llCapture = dialog.findViewById(R.id.llCapture);
        LinearLayout llChoose = dialog.findViewById(R.id.llChoose);

        // The last argument tells the capture row (0) apart from the choose row (1).
        llCapture.setOnClickListener(new PhotoSourceClickListener(this, dialog, 0));

        llChoose.setOnClickListener(new PhotoSourceClickListener(this, dialog, 1));

        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_story;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Labels the strip data with this class's simple name, "CreateStoryFragment", links the shared
     * preferences store, and marks it as not coming from login.
     */
    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(CreateStoryFragment.class.getSimpleName());
        stripData.setSharedPreferences(stripDataRepository);
        stripData.setFromlogin(false);
        return stripData;
    }

    public boolean promoOpened = false;

    @Override
    public void showLoading() {
        
    }

    /**
     * Hides the progress overlay shown by publishStory, re-enables the post button at full alpha,
     * and shows the post-failed toast.
     */
    @Override
    public void hideLoading() {
        binding.contentState.container.setVisibility(View.GONE);
        if(getActivity() != null) {
            ((CreateContentStory) getActivity()).binding.actionButton.setEnabled(true);
            ((CreateContentStory) getActivity()).binding.actionButton.setAlpha(1.0f);
        }
        Toast.makeText(getActivity(), R.string.faced_issue_post_article, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RequestCreatePost getCreatePostRequest() {
        return null;
    }

    /**
     * Builds the upload request from the fragment's current state; callers must set mediaMode
     * first.
     */
    @Override
    public RequestCreateArticlePoll getArticlePollRequest() {
        RequestCreateArticlePoll requestCreatePost = new RequestCreateArticlePoll();
        if (tagIds != null && tagIds.size() > 0) {
            // The list's toString form has its brackets removed, so ids ["12", "34"] become "12,
            // 34". With no tags, the field is left unset.
            requestCreatePost.setTags(tagIds.toString().replace("[", "").replace("]", ""));
        }
        // Null unless a repost model supplied a content id in initViews.
        requestCreatePost.setContent_repost_id(contentRepostId);
        requestCreatePost.setTitle(binding.mentionInput.getText().toString());
        if (contentType != null)
            requestCreatePost.setType(contentType);
        if (ratingId > 0)
            requestCreatePost.setRating_id(ratingId);
        if (postType != null && !postType.isEmpty())
            requestCreatePost.setPost_type(postType);

        // Media mode with at least one image sends only the first image path. Otherwise, link is
        // the string "false" and the body is the trimmed editor HTML, so media mode with an empty
        // list falls back to the body.
        if (mediaMode.equals("media") && imageNames != null && imageNames.size() > 0) {
            requestCreatePost.setImage(imageNames.get(0));
        } else {
            requestCreatePost.setLink(String.valueOf(false));
            requestCreatePost.setBody(binding.contentEditor.getHtml().trim());
        }
        // The mention map comes from the title field, not from the editor.
        requestCreatePost.setUser_id_map(binding.mentionInput.getMentionMap());
        return requestCreatePost;
    }

    @Override
    public void onTagsLoaded(ResponseListTagsData responseListTagsData) {
        ((AppPreferences) stripDataRepository).setAllTags(responseListTagsData.getTagList());
    }

    @Override
    public Boolean isAnonymousPost() {
        return false;
    }

    /**
     * Receives the created post; a null response does nothing. The post is tracked, and only in
     * article mode is its detail screen opened. In both modes the stored draft is then cleared and
     * the activity finishes.
     */
    @Override
    public void onFeedLoaded(ResponseListFeedData responseTrendingQuestions) {
        if (responseTrendingQuestions != null) {
            ((FirebaseAnalyticsUtil) analyticsTracker).trackQuestionAsked(responseTrendingQuestions.getPost().getFeedId(), "create_story", "", "", "");

            if (!mediaMode.equals("media")) {
                // A non-null contest sends the contest name and success description to the detail
                // screen; otherwise, the post's suggested tags are sent instead.
                if (responseTrendingQuestions.getPost().getContest() != null) {
                    Context context = getContext();
                    Bundle bundle = new Bundle();
                    bundle.putInt("quesID", responseTrendingQuestions.getPost().getContent().getFeedId());
                    bundle.getString("activity", "CreateStoryFragment");
                    bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                    bundle.putBoolean("IS_NEW_POST", true);
                    bundle.putBoolean("IS_CONTEST", true);
                    bundle.putString("CONTEST_NAME", responseTrendingQuestions.getPost().getContest_name());
                    bundle.putString("CONTEST_DESCRIPTION", responseTrendingQuestions.getPost().getContest_success_description());
                    Intent intent = new Intent(context, OwnArticleFeedDetailActivityNew.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Context context = getContext();
                    ArrayList<TagsWithID> tags = responseTrendingQuestions.getPost().getTags();
                    Bundle bundle = new Bundle();
                    bundle.putInt("quesID", responseTrendingQuestions.getPost().getContent().getFeedId());
                    bundle.getString("activity", "CreateStoryFragment");
                    bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                    bundle.putBoolean("IS_NEW_POST", true);
                    bundle.putBoolean("IS_CONTEST", false);
                    bundle.putParcelableArrayList("SUGGESTED_TAGS", tags);
                    Intent intent = new Intent(context, OwnArticleFeedDetailActivityNew.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

            ((AppPreferences) stripDataRepository).setStoryTitle("");
            ((AppPreferences) stripDataRepository).setStoryHtml("");
            // The title and HTML blanked just above are the same values saveDraft writes, so the
            // saved draft is discarded once the post exists.
            binding.contentState.container.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    /**
     * Success path: sets RESULT_OK, asks group feeds to refresh, resets first-question state,
     * shows the follow-up posting UI for the new feed id, and finishes the activity. A null
     * response does nothing.
     */
    @Override
    public void onFeedFetched(ResponseListFeedData responseListFeedData) {
        if (responseListFeedData != null) {
            getActivity().setResult(Activity.RESULT_OK);
            RefreshGroupFeed refreshGroupFeed = new RefreshGroupFeed();
            refreshGroupFeed.setRefresh(true);
            // Every RefreshGroupFeed subscriber receives this, including subscribeWeeklyDateUpdate
            // in this class when the fragment is registered on the default bus.
            EventBus.getDefault().post(refreshGroupFeed);
            // "firstques" defaults to true when missing, so an unset flag also clears the stored
            // group and guid.
            if (((AppPreferences) stripDataRepository).getIconPrefs().getBoolean("firstques", true)) {
                ((AppPreferences) stripDataRepository).clearFirstQues();
                ((AppPreferences) stripDataRepository).setGroup("");
                ((AppPreferences) stripDataRepository).setGuid("");
            }

            CommonUtils.showRestQuestionPostingUI(responseListFeedData.getPost().getContent().getFeedId(), getContext());
            binding.contentState.container.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    /**
     * Steps run in a set order. Listeners come first, then the saved draft, then the "body"
     * argument, then title and description arguments, then the repost model, and the picker last.
     * A later step overwrites the title or HTML set by an earlier one.
     */
    @Override
    public void initViews() {
        SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        component.getSession();
        component.getStore();
        component.getCache();
        binding = (FragmentCreateStoryBinding) fragmentBinding;

        binding.avatarImage.setOnClickListener(new StoryClickListener(this, 0));

        binding.closeImage.setOnClickListener(new StoryClickListener(this, 1));
        binding.mentionInput.addTextChangedListener(new MultiplexTextWatcher(this, 7));
        ((FirebaseAnalyticsUtil) analyticsTracker).setCurrentScreen(getActivity(), "AskQuestionActivity", null);
        TaskDispatcher.getInstance().getClass();

        Bundle bundle = getArguments();
        // Checked with getSerializable but read back as a parcelable list.
        if(bundle != null && bundle.getSerializable("repost_tags") != null) {
            repostTags = getArguments().getParcelableArrayList("repost_tags");
        }

        // A missing bundle leaves both flags false.
        hideContentSwitch = (bundle != null && bundle.getBoolean("hide_content_switch"));
        isContest = (bundle != null && bundle.getBoolean("isContest", false));
        binding.avatarImage.setEnabled(false);

        // Editor styling: 18 font size, the black_87 color and a write-something placeholder, with
        // input enabled.
        binding.contentEditor.setEditorFontSize(18);
        binding.contentEditor.setEditorFontColor((int) getResources().getColor(R.color.black_87));
        binding.contentEditor.setPlaceholder(getString(R.string.text_write_something));
        binding.contentEditor.setInputEnabled(true);

        binding.toggleButton1.setOnCheckedChangeListener(new FormatToggleListener(this, 3));
        binding.toggleButton3.setOnCheckedChangeListener(new FormatToggleListener(this, 4));
        binding.toggleButton2.setOnCheckedChangeListener(new FormatToggleListener(this, 5));
        binding.toggleButton4.setOnCheckedChangeListener(new FormatToggleListener(this, 6));
        binding.radioButton2.setOnCheckedChangeListener(new FormatToggleListener(this, 0));
        binding.radioButton1.setOnCheckedChangeListener(new FormatToggleListener(this, 1));
        binding.radioButton3.setOnCheckedChangeListener(new FormatToggleListener(this, 2));

        // Text changes and initial load each get their own EditorCallbacks instance.
        binding.contentEditor.setOnTextChangeListener(new EditorCallbacks(this));

        binding.contentEditor.setOnInitialLoadListener(new EditorCallbacks(this));

        binding.mentionInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Restores a saved title and body from the context preferences under "STORY_TITLE" and
        // "STORY_HTML"; empty strings count as absent.
        if (((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_TITLE", null) != null && !((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_TITLE", null).isEmpty()) {
            binding.mentionInput.setText(((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_TITLE", null));
        }
        if (((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_HTML", null) != null && !((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_HTML", null).isEmpty()) {
            binding.contentEditor.setHtml(((AppPreferences) stripDataRepository).getContextPrefs().getString("STORY_HTML", null));
        }

        // A "body" argument replaces any restored HTML and clears the selected question user tags
        // and their ids.
        if (bundle != null && bundle.getString("body") != null) {
            binding.contentEditor.setHtml(bundle.getString("body"));
            ((AppPreferences) stripDataRepository).setSelectedQuestionUserTags("");
            ((AppPreferences) stripDataRepository).setSelectedQuestionUserTagsId("");
        }

        if (isContest) {
            binding.closeImage.setVisibility(View.GONE);
        }

        binding.mentionInput.setHint(R.string.text_topic_title);
        binding.mentionInput.requestFocus();

        // Both default to "" when the arguments or the keys are missing.
        String title="",desc="";
        if(getArguments() != null)
            title =  getArguments().getString("title", "");
        if(getArguments() != null)
            desc =  getArguments().getString("desc", "");
        SessionManager2.Companion sessionCompanion = SessionManager2.Companion;
        // Placeholders are filled from the profile: "{{gender}}" with the baby nickname field and
        // "{{Date}}" with the date-of-birth field. For example, "Hello {{gender}}" becomes "Hello
        // " followed by the nickname.
        desc= desc.replace("{{gender}}", sessionCompanion.getInstance(getActivity()).getProfileField(AppConfigKeys.BABY_NICKNAME));
        desc=desc.replace("{{Date}}",sessionCompanion.getInstance(getActivity()).getProfileField(AppConfigKeys.DATE_OF_BIRTH));
        // Applied only when both are non-empty. The title is set, and the description, wrapped in
        // html and body tags, replaces any earlier editor HTML.
        if(!title.isEmpty() && !desc.isEmpty()) {
            binding.mentionInput.setText(title);
                String html = "<html><body>" + desc + "</body></html>";
                binding.contentEditor.setHtml(html);
        }

        // Loads the profile image at the image_36 size, shows the subtitle and pregnancy-age
        // title, and forces the keyboard open; any failure is recorded and the rest of initViews
        // continues.
        try {
            ProfileImageLoader.ofLoginData(sessionCompanion.getInstance(getActivity()).getLoginData(), binding.profileImage).setImageSizeAndLoad(getResources().getDimensionPixelSize(R.dimen.image_36));
            binding.subtitleTextView.setText(sessionCompanion.getInstance(getContext()).getSubtitleText());
            binding.subtitleTextView.setVisibility(View.VISIBLE);
            binding.profileImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.AppHelpers.Companion.setPregnancyAgeText(getActivity(), binding.titleTextView);
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // With repost tags, the chip row shows each description in a horizontal list; with none,
        // the row is hidden and tagIds stays null, so no tags are sent.
        if(repostTags != null && repostTags.size() > 0) {
            tagIds = new ArrayList<>();
            tagDescriptions = new ArrayList<>();
            for(int i = 0; i < repostTags.size(); i++) {
                tagIds.add(repostTags.get(i).getTerm_id());
                tagDescriptions.add(repostTags.get(i).getDescription());
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
            tagsAdapter = new UGCTagsAdapter(getActivity(), tagDescriptions);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(tagsAdapter);
        }
        else {
            binding.recyclerView.setVisibility(View.GONE);
        }

        binding.avatarImage.setVisibility(View.VISIBLE);

        // Runs after every listener is attached, so the picker dialog opens on a fully wired
        // screen.
        if (hideContentSwitch) {
            binding.closeImage.setVisibility(View.GONE);
            binding.toggleButton1.setVisibility(View.GONE);
            binding.toggleButton3.setVisibility(View.GONE);
            binding.toggleButton2.setVisibility(View.GONE);
            binding.toggleButton4.setVisibility(View.GONE);
            binding.radioButton2.setVisibility(View.GONE);
            binding.radioButton1.setVisibility(View.GONE);
            binding.radioButton3.setVisibility(View.GONE);
            showImagePickerDialog();
        }

        // getArguments() is used with no null check here, so the fragment must be created with
        // arguments, as newInstance does.
        if(getArguments().getSerializable("ContentRepostDataModel") != null) {
            ContentRepostModel contentRepostDataModel = (ContentRepostModel) getArguments().getSerializable("ContentRepostDataModel");
            // A model with no content type collapses the preview instead.
            if (contentRepostDataModel != null && contentRepostDataModel.getContentType() != null && !contentRepostDataModel.getContentType().isEmpty()) {
                binding.postView.setVisibility(View.VISIBLE);
                binding.postView.setContent(contentRepostDataModel);
                // The content id is turned into a string by concatenating it with "".
                contentRepostId = contentRepostDataModel.getContentData().getId() + "";

                if (contentRepostDataModel.getContentData().getFinishMethod() != null && !contentRepostDataModel.getContentData().getFinishMethod().isEmpty())
                    finishMethod = contentRepostDataModel.getContentData().getFinishMethod();

                contentRepostDataModel.isHome();

                if(contentRepostDataModel.getContentData() != null && contentRepostDataModel.getContentType() != null && !contentRepostDataModel.getContentType().isEmpty())
                    contentType = contentRepostDataModel.getContentType();
                ratingId = contentRepostDataModel.getContentData().getRatingId();
                postType = contentRepostDataModel.getContentData().getPostType();

                // This runs after the isContest and hideContentSwitch checks, so the model's
                // content switch decides the close image's final visibility.
                if (contentRepostDataModel.isContent_switch()) {
                    binding.closeImage.setVisibility(View.VISIBLE);
                } else {
                    binding.closeImage.setVisibility(View.GONE);
                }
                // A default title fills the title field, and focus then moves to the editor so
                // typing continues in the body.
                if (contentRepostDataModel.getDefaultTitle() != null) {
                    binding.mentionInput.setText(contentRepostDataModel.getDefaultTitle());
                    if (binding.contentEditor != null) {
                        binding.contentEditor.focusEditor();
                        binding.contentEditor.requestFocus();
                    }
                }
            } else {
                binding.postView.setVisibility(View.GONE);
                // Setting the height to 0 as well as GONE keeps the collapsed preview from taking
                // space.
                binding.postView.getLayoutParams().height = 0;
            }
        }

        // Values of two characters or fewer are ignored.
        if (getArguments().getString("image_uri") != null && getArguments().getString("image_uri").length() > 2) {
            Uri imageUri = Uri.parse(getArguments().getString("image_uri"));
            if (imageUri != null) {
                try {
                    if (binding.contentEditor != null) {
                        binding.contentEditor.focusEditor();
                        binding.contentEditor.requestFocus();
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first decode uses inJustDecodeBounds, so it only fills options with
                    // dimensions and returns no bitmap. It also consumes its stream, which is why
                    // the full decode opens a second one.
                    options.inJustDecodeBounds = true;
                    Context context = getActivity();
                    InputStream imageStream2 = context.getContentResolver().openInputStream(imageUri);
                    BitmapFactory.decodeStream(imageStream2, null, options);

                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream, null, options2);

                    // When the returned file is null, nothing is inserted.
                    File file = com.bumptech.glide.d_2.j(selectedImage, getActivity());
                    if (file != null) {
                        ArrayList<File> files = new ArrayList<>();
                        files.add(file);
                        addImageToEditor(files);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        // The EasyImage picker is built last, so onActivityResult and onRequestPermissionsResult
        // can use it only after initViews has run.
        FragmentActivity activity = getActivity();
        EasyImage.Builder builder = new EasyImage.Builder(activity);
        builder.folderName = "Mylo images";
        imagePicker = builder.build();

        binding.contentEditor.setOnScrollChangeListener(new AddressScrollChangeListener(this, 3));
    }

    /**
     * String form of the repost content id, sent as content_repost_id.
     */
    public String contentRepostId;
    public UGCTagsAdapter tagsAdapter;


    /**
     * Hands camera and gallery results to the picker with an ImageSelectionCallback. Any exception
     * is recorded, tracked as "camera_button_crash_story", and shown as a generic retry toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            imagePicker.handleActivityResult(requestCode, resultCode, data, getActivity(), new ImageSelectionCallback(this, 6));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            ((FirebaseAnalyticsUtil) analyticsTracker).trackSimpleEvent("camera_button_crash_story");
            Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first file is used, so the list must be non-empty. For example, 1,500,000 bytes /
     * 1024 = 1464 KB, which is at least 1200, so that file takes the placeholder branch.
     */
    public final void addImageToEditor(ArrayList<File> imagesList) {
        if (binding.contentEditor != null) {
            // Files under 1200 KB are shown directly, larger ones behind a placeholder pattern
            if (imagesList.get(0).length() / 1024L < 1200L) {
                // The second argument ends with a style attribute, so the image renders 95% wide
                // with auto height and a 10px blur.
                binding.contentEditor.insertImage("file://" + imagesList.get(0).getPath(), "image\" style=\"width:95%; height:auto; filter:blur(10px)\"");
                imageNames.add("file://" + imagesList.get(0).getPath());
            } else {
                // The large-file branch shows the pattern drawable and carries the real file URL
                // inside the second argument; both branches add the same path to imageNames.
                binding.contentEditor.insertImage("android.resource://" + getActivity().getPackageName() + "/drawable/pattern.png", "file://" + imagesList.get(0).getPath() + "\"image\" style=\"width:95%; height:auto; filter:blur(10px)\"");
                imageNames.add("file://" + imagesList.get(0).getPath());
            }
        }
    }

    /**
     * Bundles exactly the keys that initViews reads. A null body or image uri simply skips those
     * steps, and a null model shows no repost preview.
     */
    public static CreateStoryFragment newInstance(ContentRepostModel model, String body, ArrayList<TagsWithID> tags, boolean isContest, boolean hide_content_switch, String imageUri) {
        Bundle args = new Bundle();
        args.putSerializable("ContentRepostDataModel", model);
        args.putString("body", body);
        args.putParcelableArrayList("repost_tags", tags);
        args.putBoolean("isContest", isContest);
        args.putBoolean("hide_content_switch", hide_content_switch);
        args.putString("image_uri", imageUri);
        CreateStoryFragment storyFragment = new CreateStoryFragment();
        storyFragment.setArguments(args);
        return storyFragment;
    }

    /**
     * Stores the HTML only when it is non-null and non-empty, and the title only when it is
     * non-empty, so an empty field leaves the previously saved value in place.
     */
    public final void saveDraft() {
        if (binding.contentEditor.getHtml() != null && !binding.contentEditor.getHtml().isEmpty()) {
            ((AppPreferences) stripDataRepository).setStoryHtml(binding.contentEditor.getHtml());
        }
        if (!binding.mentionInput.getText().toString().isEmpty()) {
            ((AppPreferences) stripDataRepository).setStoryTitle(binding.mentionInput.getText().toString());
        }
    }

    // Retries the button update once after a short delay if it fails
    public final void updatePublishButtonDelayed() {
        try {
            updatePublishButton(binding.mentionInput.getText().toString());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The retry runs once on the main looper after 350 ms; a second failure is swallowed.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        updatePublishButton(binding.mentionInput.getText().toString());
                    } catch (Exception e) {
                    }
                }
            }, 350);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usesDataBinding = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // stripScreenProvider and usesDataBinding are both assigned before super.onCreateView
        // runs.
        stripScreenProvider  = this;
        usesDataBinding = true;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled. permissionAction 0 opens the camera and any other
        // value opens the gallery. A denied or empty result only shows a toast.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Permission granted", Toast.LENGTH_SHORT).show();
                if (permissionAction == 0) {
                    imagePicker.openCamera(getActivity());
                } else {
                    imagePicker.openGallery(getActivity());
                }
            } else {
                Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Any non-null RefreshGroupFeed closes the host activity, including the one onFeedFetched
     * posts when this fragment is registered on the bus.
     */
    @Subscribe
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed response) {
        if (response != null) {
            getActivity().finish();
        }
    }
}
