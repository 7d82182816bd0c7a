/*
 * Lets the user compose a story post from a title field and a rich-text HTML editor, with optional
 * inline images, a repost card and repost tags. initViews reads the arguments packed by
 * newInstance, restores saved drafts, wires the formatting toggles and can preload an image from a
 * URI. Title edits run updateSubmitState, which enables or dims the submit button on the host
 * activity; that host is cast to CreateContentStory throughout. submitStory saves drafts and
 * decides whether the body is a single image ("media") or an "article". It then serializes
 * buildCreateArticleRequest with Gson, hands it to the StoryUpload service and finishes the
 * activity. The onArticleCreated, onFeedRefreshed and onPostFailed callbacks react to post
 * results.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contentpost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import appstate.AppContainer;

import base.BaseFragment;

import bus.EventDispatcher;
import bus.OnEvent;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import callbacks.TextChangeHandler;

import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.landeno.dalnolor.calendar.ui.calendar.DialogActionListener;
import com.landeno.dalnolor.calendar.ui.calendar.DialogOptionListener;

import components.ComponentProvider;

import entrypoints.AppEntryPoint;

import events.FinishMethodEvent;

import callbacks.ActivityCallbacks;

import imagepicker.ImagePicker;
import imagepicker.PickSource;

import imaging.ImageFileHelper;
import imaging.ImageLoader;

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
import in.landeno.pregnancy.baby.app.data.models.request.RequestEditPost;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.services.foregroundServices.StoryUpload;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ScrollKeyboardHelper;
import in.landeno.pregnancy.baby.app.utils.UriUtils;
import com.bumptech.glide.AppHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.richeditor.RichEditor;

import listeners.CheckedChangeHandler;

import loading.InitialLoadHandler;

import picking.PickCallback;

import pl.aprilapps.easyphotopicker.MediaFile;

import posting.PostCallback;

import storyeditor.AlignLeftListener;
import storyeditor.AlignRightListener;
import storyeditor.BoldToggleListener;
import storyeditor.BulletsToggleListener;
import storyeditor.EditorScrollListener;
import storyeditor.ItalicToggleListener;
import storyeditor.NumberBulletsToggleListener;

public class CreateStoryFragment extends BaseFragment implements ActivityCallbacks, PostCallback {
  public static final int DEFAULT_INT;

  static {
    DEFAULT_INT = 0;
  }

  public boolean isLoading;
  public Handler handler;
  /**
   * Set from the repost model only when non-empty; when non-null, submitStory returns it as the
   * "method" result extra and posts a FinishMethodEvent carrying it.
   */
  public String finishMethod;
  public UGCTagsAdapter tagsAdapter;
  /**
   * Parallel to tagIds: both are filled in one loop over repostTags, so index i in each refers to
   * the same tag; only these descriptions are shown in rvTags.
   */
  public ArrayList<String> tagDescriptions;
  public ImagePicker imagePicker;
  /**
   * Matches the single case handled in onRequestPermissionsResult.
   */
  public int permissionRequestCode = 101;
  public String contentType;

  /**
   * Sent as a comma-separated string: ArrayList.toString gives "[12, 34]" and stripping the
   * brackets leaves "12, 34".
   */
  public ArrayList<String> tagIds;
  public String postType;
  public String contentRepostId;
  public ArrayList<TagsWithID> repostTags = null;
  /**
   * Stays 0 unless a repost model supplies one; buildCreateArticleRequest sends it only when
   * greater than 0.
   */
  public int ratingId;
  /**
   * Either "article" or "media"; submitStory sets it before building the request, and
   * buildCreateArticleRequest and onArticleCreated branch on it.
   */
  public String storyType = "article";
  public boolean isContest = false;
  public ArrayList<String> imageNames = new ArrayList<>();
  /**
   * After a permission grant, 0 opens the camera and any other value opens the gallery.
   */
  public int pickerMode = 0;

  @BindView
  public RichEditor mEditor;

  @BindView
  public ToggleButton tbBold;

  @BindView
  public ToggleButton tbItalics;

  @BindView
  public ToggleButton tbBullets;

  @BindView
  public ToggleButton tbNumberBullets;

  @BindView
  public RadioButton rbAlignLeft;

  @BindView
  public RadioButton rbAlignCenter;

  @BindView
  public RadioButton rbAlignRight;

  @BindView
  public CustomPostView customPost;

  @BindView
  public SocialAutoCompleteTextView etTitle;

  @BindView
  public LinearLayout llProgressBar;

  @BindView
  public RelativeLayout llAsk;

  /**
   * Visibility is decided in order: hidden for contests, then overridden by the repost model's
   * content switch, then hidden again when hideContentSwitch is set.
   */
  @BindView
  public AppCompatImageView llVIdeo;

  @BindView
  public AppCompatImageView ivAttachImage;

  @BindView
  public CircularImageView ivImage;

  @BindView
  public TextView tvUsername, tvAge;

  @BindView
  public RecyclerView rvTags;
  /**
   * When true, initViews hides the video switch and all formatting controls and opens the image
   * picker dialog straight away.
   */
  public boolean hideContentSwitch = false;

  /**
   * The bundle keys written here must match the ones initViews reads; "body" and "image_uri" may
   * be null, and initViews skips them when they are.
   */
  public static CreateStoryFragment newInstance(ContentRepostModel contentRepostModel, String body, ArrayList<TagsWithID> repost_tags, boolean isContest, boolean hideContentSwitch, String uri) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("ContentRepostDataModel", contentRepostModel);
    bundle.putString("body", body);
    bundle.putParcelableArrayList("repost_tags", repost_tags);
    bundle.putBoolean("isContest", isContest);
    bundle.putBoolean("hide_content_switch",hideContentSwitch);
    bundle.putString("image_uri",uri);
    CreateStoryFragment fragment = new CreateStoryFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public Boolean isFeatureEnabled() {
    return false;
  }

  @Override
  public Context getHostContext() {
    return null;
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup
      container, Bundle savedInstanceState) {
    feedView = this;
    super.onCreateView(inflater, container, savedInstanceState);
    return getView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  /**
   * Runs on every text change: it re-checks the current title text and then puts focus back on the
   * title field.
   */
  @OnTextChanged
  public void afterCommentTextChange(CharSequence s, int start, int before, int count) {
    updateSubmitState(etTitle.getText().toString());
    etTitle.requestFocus();
  }


  /**
   * Does nothing while the fragment is detached; otherwise the host must be a CreateContentStory
   * or the cast throws a ClassCastException. Alpha 0.2 dims the button while it is disabled.
   */
  public void disableSubmitButton() {
    if (getActivity() != null) {
      CreateContentStory createContentStory = (CreateContentStory) getActivity();
      createContentStory.btnApiCall1.setEnabled(false);
      createContentStory.btnApiCall1.setAlpha(.2f);
    }
  }

  public void enableSubmitButton() {
    if (getActivity() != null) {
      CreateContentStory createContentStory = (CreateContentStory) getActivity();
      createContentStory.btnApiCall1.setEnabled(true);
      createContentStory.btnApiCall1.setAlpha(1f);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_create_story;
  }


  @Override
  public StripData getStripData() {
    StripData stripData = new StripData();
    stripData.setScreenName("CreateStoryFragment");
    stripData.setSharedPreferences(sharedPreferences);
    stripData.setFromlogin(false);
    return stripData;
  }


  @Override
  public void onTextCleared(String contentRepostModel) {

  }

  @Override
  public RequestEditPost getEditRequest() {
    return null;
  }

  /**
   * Looks at the second-to-last character: "5%x" becomes "5", while "50%" is returned unchanged
   * because its second-to-last character is '0'. Null input and strings of length 0 or 1 are
   * returned as they are.
   */
  public String trimTrailingPercent(String toTrim) {
    if (toTrim != null && toTrim.length() > 1) {
      if (toTrim.charAt(toTrim.length() - 2) == '%') {
        return toTrim.substring(0, toTrim.length() - 2);
      } else {
        return toTrim;
      }
    }

    return toTrim;
  }


  @Override
  public RequestCreatePost getCreatePostRequest() {
    return null;
  }


  /**
   * Title and content_repost_id are always set, and contentRepostId is null when no repost model
   * was given. Tags, type, rating and post type are set only when present.
   */
  @Override
  public RequestCreateArticlePoll buildCreateArticleRequest() {
    RequestCreateArticlePoll requestCreateArticle = new RequestCreateArticlePoll();

    if (tagIds != null && tagIds.size() > 0) {
      requestCreateArticle.setTags(tagIds.toString().replace("[", "").replace("]", ""));
    }
    requestCreateArticle.setContent_repost_id(contentRepostId);
    requestCreateArticle.setTitle(etTitle.getText().toString());

    if (contentType != null) {
      requestCreateArticle.setType(contentType);
    }

    if (ratingId > 0) {
      requestCreateArticle.setRating_id(ratingId);
    }
    if (postType != null && !postType.isEmpty()) {
      requestCreateArticle.setPost_type(postType);
    }

    // Media requests carry only the first image name and no body or link. If storyType is "media"
    // but no image was recorded, the request falls back to the article form with the trimmed
    // editor HTML.
    if (storyType.equals("media") && imageNames != null && imageNames.size() > 0) {
      requestCreateArticle.setImage(imageNames.get(0));
    } else {
      requestCreateArticle.setLink("false");
      requestCreateArticle.setBody(mEditor.getHtml().trim());
    }
    requestCreateArticle.setUser_id_map(etTitle.getMentionMap());
    return requestCreateArticle;
  }


  /**
   * A null response does nothing, so the progress bar stays in whatever state it had. Otherwise
   * the story drafts are cleared, the progress bar is hidden and the activity is finished.
   */
  @Override
  public void onArticleCreated(ResponseListFeedData responseCreate) {
    if (responseCreate != null) {
      analytics.logContentEvent("create_story", "", "", responseCreate.getPost().getFeedId(), "");
      // Media stories open no detail screen; articles open OwnArticleFeedDetailActivityNew, with
      // contest texts when the post belongs to a contest and with suggested tags otherwise.
      if (!storyType.equals("media")) {
        if (responseCreate.getPost().getContest() != null) {
          Context context = getContext();
          // The feed id passed on comes from the post's content, while the analytics event above
          // uses the post's own feed id.
          int feedId = responseCreate.getPost().getContent().getFeedId();
          String contestName = responseCreate.getPost().getContest_name();
          String contestDescription = responseCreate.getPost().getContest_success_description();
          Bundle bundle = new Bundle();
          bundle.putInt("quesID", feedId);
          bundle.getString("activity", "CreateStoryFragment");
          bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
          bundle.putBoolean("IS_NEW_POST", true);
          bundle.putBoolean("IS_CONTEST", true);
          bundle.putString("CONTEST_NAME", contestName);
          bundle.putString("CONTEST_DESCRIPTION", contestDescription);
          Intent intent = new Intent(context, OwnArticleFeedDetailActivityNew.class);
          intent.putExtras(bundle);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } else {
          Context context = getContext();
          int feedId = responseCreate.getPost().getContent().getFeedId();
          ArrayList<TagsWithID> tags = responseCreate.getPost().getTags();
          Bundle bundle = new Bundle();
          bundle.putInt("quesID", feedId);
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

      // Drafts are cleared only on success; onPostFailed leaves them, so the text can be restored
      // on the next visit.
      sharedPreferences.setStoryTitleDraft("");
      sharedPreferences.setStoryBodyDraft("");
      llProgressBar.setVisibility(View.GONE);
      getActivity().finish();
    }
  }


  /**
   * Re-enables submission so the user can retry, and shows a short failure toast.
   */
  @Override
  public void onPostFailed() {
    llProgressBar.setVisibility(View.GONE);
    enableSubmitButton();
    Toast.makeText(getActivity(), R.string.faced_issue_post_article, Toast.LENGTH_SHORT).show();
  }


  /**
   * Marks the activity result OK and broadcasts a RefreshGroupFeed. The subscriber at the end of
   * this class also finishes the activity for any non-null RefreshGroupFeed.
   */
  @Override
  public void onFeedRefreshed(ResponseListFeedData responseCreate) {
    if (responseCreate != null) {

      getActivity().setResult(Activity.RESULT_OK);
      RefreshGroupFeed refreshGroupFeed = new RefreshGroupFeed();
      refreshGroupFeed.setRefresh(true);
      EventDispatcher.getDefault().post(refreshGroupFeed);

      // The feed state is reset, the cache cleared and the refresh flag marked only when a refresh
      // was pending.
      if (sharedPreferences.isFeedRefreshNeeded()) {
        sharedPreferences.resetFeedState();
        sharedPreferences.clearFeedCache();
        sharedPreferences.markFeedRefreshed();
      }
      QandAFeedDetailActivity.Companion.start(getContext(), responseCreate.getPost().getContent().getFeedId());
      llProgressBar.setVisibility(View.GONE);
      getActivity().finish();
    }

  }

  /**
   * tagsData must be non-null, because getTagList is called on it directly.
   */
  @Override
  public void onTagsLoaded(ResponseListTagsData tagsData) {
    sharedPreferences.saveTagList(tagsData.getTagList());
  }

  @Override
  public void onRequestStarted() {}

  /**
   * If the title check throws, the exception is logged and a w0_2 built from this fragment and 18
   * is posted to the main looper to run after 350 ms.
   */
  public void retryTitleCheck() {
    try {
      updateSubmitState(etTitle.getText().toString());
    } catch (Exception e) {
      e.printStackTrace();
      new Handler(Looper.getMainLooper()).postDelayed(new w0_2(this, 18), 350);
    }
  }


  /**
   * Focuses the editor and hides the keyboard before showing the picker dialog. Its capture and
   * choose rows each get a listener built from this fragment and the dialog.
   */
  @OnClick
  public void imageClicked() {
    if (mEditor != null) {
      mEditor.c();
      mEditor.requestFocus();
    }
    ScrollKeyboardHelper.hideKeyboard(getActivity());
    final Dialog dialog = new Dialog(getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setContentView(R.layout.dialog_custom_image_picker);

    LinearLayout llCapture = (LinearLayout) dialog.findViewById(R.id.llCapture);
    LinearLayout llChoose = (LinearLayout) dialog.findViewById(R.id.llChoose);

    llCapture.setOnClickListener(new DialogActionListener(this, dialog, 18));

    llChoose.setOnClickListener(new DialogOptionListener(this, dialog, 29));
    dialog.show();
  }


  /**
   * Asks the host CreateContentStory to switch to the "video" content type; the cast fails for any
   * other host.
   */
  @OnClick
  public void questionClicked() {

    ((CreateContentStory) getActivity()).showContentType("video");
  }

  /**
   * Order matters here: saved drafts are restored first, then a "body" argument overwrites the
   * editor body, and the repost model and image URI are applied last.
   */
  @Override
  public void initViews() {
    AppEntryPoint entryPoint = (AppEntryPoint) ComponentProvider.get(MyloApplication.getInstance());
    entryPoint.initCore();
    entryPoint.initSession();
    entryPoint.initTracking();
    analytics.logScreenView(getActivity(), "AskQuestionActivity", null);
    Objects.requireNonNull(AppContainer.getInstance());

    // repostTags stays null when the argument is absent, which later hides rvTags.
    if (getArguments().getSerializable("repost_tags") != null) {
      repostTags = getArguments().getParcelableArrayList("repost_tags");
    }
    hideContentSwitch = getArguments().getBoolean("hide_content_switch");
    isContest = getArguments().getBoolean("isContest", false);
    // The attach-image view is disabled here and made visible further down, so it shows but does
    // not take clicks.
    ivAttachImage.setEnabled(false);
    mEditor.setEditorFontSize(18);
    mEditor.setEditorFontColor(getResources().getColor(R.color.black_87));
    mEditor.setPlaceholder(getString(R.string.text_write_something));
    mEditor.setInputEnabled(Boolean.TRUE);

    tbBold.setOnCheckedChangeListener(new BoldToggleListener(this));
    tbItalics.setOnCheckedChangeListener(new ItalicToggleListener(this));
    tbBullets.setOnCheckedChangeListener(new BulletsToggleListener(this));

    tbNumberBullets.setOnCheckedChangeListener(new NumberBulletsToggleListener(this));

    rbAlignLeft.setOnCheckedChangeListener(new AlignLeftListener(this));

    rbAlignCenter.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));

    rbAlignRight.setOnCheckedChangeListener(new AlignRightListener(this));
    // Editor text changes and the editor's first load are both routed to handlers built around
    // this fragment.
    mEditor.setOnTextChangeListener(new TextChangeHandler(this, 9));
    mEditor.setOnInitialLoadListener(new InitialLoadHandler(this, 11));

    etTitle.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    if (sharedPreferences.getTitleDraft() != null && !sharedPreferences.getTitleDraft().isEmpty()) {
      etTitle.setText(sharedPreferences.getTitleDraft());
    }
    if (sharedPreferences.getBodyDraft() != null && !sharedPreferences.getBodyDraft().isEmpty()) {
      mEditor.setHtml(sharedPreferences.getBodyDraft());
    }

    // A "body" argument replaces any restored body draft and clears the title and body drafts, so
    // they are not restored on the next visit.
    if (getArguments().getString("body") != null) {
      mEditor.setHtml(getArguments().getString("body"));
      sharedPreferences.setTitleDraft("");
      sharedPreferences.setBodyDraft("");
    }

    // A repost model processed later can make the video switch visible again through its
    // content_switch flag.
    if (isContest) {
      llVIdeo.setVisibility(View.GONE);
    }
    etTitle.setHint(R.string.text_topic_title);
    etTitle.requestFocus();
    // Any exception in the profile header setup skips the rest of this block, including the forced
    // keyboard, but initViews carries on.
    try {
      FragmentActivity activity = getActivity();
      // The SessionManager2 singleton is created on demand if it does not exist yet, once before
      // the image load and again before the username is read.
      if (SessionManager2.Companion.getInstance() == null) {
        SessionManager2.Companion.setInstance(new SessionManager2(activity));
      }
      ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivImage).resize(getResources().getDimensionPixelSize(R.dimen.image_36));
      Context context = getContext();
      if (SessionManager2.Companion.getInstance() == null) {
        SessionManager2.Companion.setInstance(new SessionManager2(context));
      }
      tvUsername.setText(SessionManager2.Companion.getInstance().getUsername());
      tvUsername.setVisibility(View.VISIBLE);
      ivImage.setVisibility(View.VISIBLE);
      AppHelpers.Companion.setPregnancyAgeText(getActivity(), tvAge);
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      // SHOW_FORCED opens the soft keyboard even though no field was tapped.
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Only a non-empty repost tag list creates tagIds; without it tagIds stays null and no tags
    // are sent.
    if (repostTags != null && repostTags.size() > 0) {
      tagIds = new ArrayList<>();
      tagDescriptions = new ArrayList<>();
      for (int i = 0; i < repostTags.size(); i++) {
        tagIds.add(repostTags.get(i).getTerm_id());
        tagDescriptions.add(repostTags.get(i).getDescription());
      }
      rvTags.setVisibility(View.VISIBLE);
      WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL);
      getActivity();
      tagsAdapter = new UGCTagsAdapter(tagDescriptions);
      rvTags.setLayoutManager(layoutManager);
      rvTags.setAdapter(tagsAdapter);
    } else {
      rvTags.setVisibility(View.GONE);
    }

    ivAttachImage.setVisibility(View.VISIBLE);

    // Hides the video switch and every formatting control, then opens the picker dialog at once,
    // leaving an image-first layout.
    if (hideContentSwitch) {
      llVIdeo.setVisibility(View.GONE);
      tbBold.setVisibility(View.GONE);
      tbItalics.setVisibility(View.GONE);
      tbBullets.setVisibility(View.GONE);
      tbNumberBullets.setVisibility(View.GONE);
      rbAlignLeft.setVisibility(View.GONE);
      rbAlignCenter.setVisibility(View.GONE);
      rbAlignRight.setVisibility(View.GONE);
      imageClicked();
    }
    // A repost model with a non-empty content type fills the repost card and copies its id, finish
    // method, content type, rating id and post type into the fields that buildCreateArticleRequest
    // reads.
    if (getArguments().getSerializable("ContentRepostDataModel") != null) {
      ContentRepostModel contentRepostModel = (ContentRepostModel) getArguments().getSerializable("ContentRepostDataModel");
      if (contentRepostModel != null && contentRepostModel.getContentType() != null && !contentRepostModel.getContentType().isEmpty()) {

        customPost.setVisibility(View.VISIBLE);
        customPost.bind(contentRepostModel, getActivity());
        // Concatenating with "" turns the id into a string, so an id of 42 is sent as "42".
        contentRepostId = "" + contentRepostModel.getContentData().getId();
        if (contentRepostModel.getContentData().getFinishMethod() != null && !contentRepostModel.getContentData().getFinishMethod().isEmpty())
          finishMethod = contentRepostModel.getContentData().getFinishMethod();

        contentRepostModel.isHome();

        if (contentRepostModel.getContentData() != null && contentRepostModel.getContentType() != null && !contentRepostModel.getContentType().isEmpty())
          contentType = contentRepostModel.getContentType();

        ratingId = contentRepostModel.getContentData().getRatingId();
        postType = contentRepostModel.getContentData().getPostType();

        if (contentRepostModel.isContent_switch()) {
          llVIdeo.setVisibility(View.VISIBLE);
        } else {
          llVIdeo.setVisibility(View.GONE);
        }

        // A default title is filled in and focus moves to the editor, so typing continues in the
        // body.
        if (contentRepostModel.getDefaultTitle() != null) {
          etTitle.setText(contentRepostModel.getDefaultTitle());
          if (mEditor != null) {
            mEditor.c();
            mEditor.requestFocus();
          }
        }

      } else {
        // Without a content type, the card is hidden and its height set to 0, so it takes no
        // space.
        customPost.setVisibility(View.GONE);
        customPost.getLayoutParams().height = 0;
      }
    }

    // Only URI strings longer than 2 characters are tried; the URI is resolved to a file and
    // inserted as the first image, and any failure is only logged.
    if (getArguments().getString("image_uri") != null && getArguments().getString("image_uri").length() > 2) {
      Uri uri = Uri.parse(getArguments().getString("image_uri"));
      if (uri != null) {
        try {
          if (mEditor != null) {
            mEditor.c();
            mEditor.requestFocus();
          }

          File file = ImageFileHelper.toFile(UriUtils.getPath(getActivity(), uri), getActivity());
          if (file != null) {
            ArrayList<File> fileArrayList = new ArrayList<>();
            fileArrayList.add(file);
            insertImages(fileArrayList);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

      }

    }

    ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(getActivity());
    imagePickerBuilder.folderName = "Brightnest images";
    // With single selection, onImagesChosen normally delivers one file, which matches insertImages
    // using only the first entry.
    imagePickerBuilder.allowMultiple = false;
    imagePicker = imagePickerBuilder.build();

    // View.setOnScrollChangeListener exists only from API 23 (M), so older devices get no scroll
    // listener.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      mEditor.setOnScrollChangeListener(new EditorScrollListener(this));
    }

  }

  // Images of 1200 KB or more are shown with a placeholder drawable instead of the file itself
  public void insertImages(List<File> files) {
    // Only files.get(0) is used, so an empty list throws IndexOutOfBoundsException. Size is
    // compared in whole KB by integer division: 1,228,799 bytes is 1199 KB and is embedded
    // directly, while 1,228,800 bytes is 1200 KB and gets the placeholder. Both branches record
    // the same path in imageNames.
    if (mEditor != null) {
      if (files.get(0).length() / 1024 < 1200) {
        mEditor.d("file://" + files.get(0).getPath(), "image" + "\" style=\"width:95%; height:auto; filter:blur(10px)\"");
        imageNames.add("file://" + files.get(0).getPath());
      } else {
        mEditor.d("android.resource://" + getActivity().getPackageName() + "/drawable/pattern.png", "file://" + files.get(0).getPath() + "\"" + "image" + "\" style=\"width:95%; height:auto; filter:blur(10px)\"");
        imageNames.add("file://" + files.get(0).getPath());
      }
    }
  }

  /**
   * Only non-empty values are written, so an empty title or body leaves any older draft in place.
   */
  public void saveDrafts() {
    if (mEditor.getHtml() != null && !mEditor.getHtml().isEmpty()) {
      sharedPreferences.setStoryBodyDraft(mEditor.getHtml());
    }
    if (!etTitle.getText().toString().isEmpty()) {
      sharedPreferences.setStoryTitleDraft(etTitle.getText().toString());
    }
  }

  public void submitStory() {
    saveDrafts();

    // A body made of exactly one leading image and nothing else is uploaded as media
    boolean isMedia = false;
    if (mEditor.getHtml() != null) {
      String html = mEditor.getHtml();
      // Splitting with limit -1 keeps the trailing empty pieces, so the piece count minus one is
      // the number of "<img" matches: "<img a><img b>" splits into 3 pieces, giving 2 images, so
      // it is not media.
      int c = html.split("<img", -1).length;
      // Any div, br, ordered-list or list-item tag means the body holds text or formatting besides
      // the image, so it goes out as an article.
      if (html.contains("<img") && html.startsWith("<img") && !html.contains("<div>") && !html.contains("<br>") && !html.contains("</ol>") && !html.contains("<li>") && c - 1 == 1) {
        isMedia = true;
      }
    }
    // Both branches differ only in storyType. It is set before buildCreateArticleRequest runs, so
    // the request holds either the image name or the HTML body. The upload itself runs in the
    // StoryUpload service after the activity finishes.
    if (isMedia) {
      storyType = "media";
      Intent intent = new Intent(getActivity(), StoryUpload.class);
      intent.setAction("startForegroundService");
      intent.putExtra("contentType", storyType);
      intent.putExtra("request", new Gson().toJson(buildCreateArticleRequest()));
      intent.putStringArrayListExtra("imageName", imageNames);
      getActivity().startService(intent);

      if (finishMethod != null) {
        Intent result = new Intent();
        result.putExtra("method", finishMethod);
        getActivity().setResult(Activity.RESULT_OK, result);
        EventDispatcher.getDefault().post(new FinishMethodEvent(finishMethod));
      }
      getActivity().finish();

    } else {
      storyType = "article";
      Intent intent = new Intent(getActivity(), StoryUpload.class);
      intent.setAction("startForegroundService");
      intent.putExtra("contentType", storyType);
      intent.putExtra("request", new Gson().toJson(buildCreateArticleRequest()));
      intent.putStringArrayListExtra("imageName", imageNames);
      getActivity().startService(intent);

      if (finishMethod != null) {
        Intent result = new Intent();
        result.putExtra("method", finishMethod);
        getActivity().setResult(Activity.RESULT_OK, result);
        EventDispatcher.getDefault().post(new FinishMethodEvent(finishMethod));
      }
      getActivity().finish();
    }
    llProgressBar.setVisibility(View.VISIBLE);
    try {
      View view = getActivity().getCurrentFocus();
      if (view != null) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * The current title text is passed in from the text-change callback and from retryTitleCheck;
   * the body is read directly from mEditor.
   */
  public void updateSubmitState(String question) {
    try {
      if (question != null && question.length() > 0 && question.trim().length() > 0) {
        // The submit button is enabled only when the title has a non-whitespace character and the
        // body still has content after removing "&nbsp;" and "<br>". A body of "&nbsp;<br>" keeps
        // it disabled. Any exception leaves the button in its previous state.
        if (mEditor != null && mEditor.getHtml() != null && mEditor.getHtml().trim().length() > 0 && mEditor.getHtml().replace("&nbsp;", "").replace("<br>", "").trim().length() > 0) {
          enableSubmitButton();
        } else {
          disableSubmitButton();

        }
      } else {
        disableSubmitButton();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      // Chosen media files are unwrapped through their e field into File objects and handed to
      // insertImages. A failure anywhere in handling is logged to analytics as
      // "camera_button_crash_story" and shown as a toast.
      imagePicker.handleActivityResult(requestCode, resultCode, data, getActivity(), new PickCallback() {

        @Override
        public void onImagesChosen(MediaFile[] imageFiles, PickSource type) {
          try {
            ArrayList<File> files = new ArrayList<>();
            for (MediaFile imageFile : imageFiles) {
              files.add(imageFile.e);
            }
            insertImages(files);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      analytics.logEvent("camera_button_crash_story");
      Toast.makeText(getActivity(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();

  }

  /**
   * Only request code 101 is handled, and only the first grant result is checked. When it is
   * granted, pickerMode chooses between the camera and the gallery; any other request code is
   * ignored.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 101: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(getActivity(), "Permission granted", Toast.LENGTH_SHORT).show();
          if (pickerMode == 0) {
            imagePicker.openCamera(getActivity());
          } else {
            imagePicker.openGallery(getActivity());
          }
        } else {
          Toast.makeText(getActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }

  /**
   * Any non-null RefreshGroupFeed finishes the host activity, including the one this fragment
   * posts in onFeedRefreshed.
   */
  @OnEvent
  public void subscribeWeeklyDateUpdate(RefreshGroupFeed refreshGroupFeed) {
    if (refreshGroupFeed != null) {
      getActivity().finish();
    }
  }
}
