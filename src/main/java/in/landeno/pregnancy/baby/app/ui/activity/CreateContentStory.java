/*
 * Hosts a post composer with a story tab and, unless reposting, a video-link tab in a pager whose
 * swiping is turned off. Static starters pack `content_type`, the contest flag, the repost model
 * and tags into extras. `initViews` reads those extras, handles `ACTION_SEND` shares (text becomes
 * a video link or article text, an image becomes an article with that image), builds the story
 * fragment, then chooses the starting tab and title. Back handling depends on the current tab: an
 * empty input clears the stored draft title and HTML and closes the screen, while filled input
 * raises a discard dialog. `onResume` refreshes the publish or submit state of the fragment on the
 * visible tab.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ActivityContentPostBinding;
import app.editor.CreateStoryFragment;
import app.editor.YoutubeLinkFragment;
import app.helpers2.SharedHelpers;
import app.profile.listeners.TabPagerAdapter;
import app.prefs.AppPreferences;
import app.jobs.ResourceUtil;
import app.util.CommonUtils;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateContentStory extends BaseActivity implements ActivityCallbacks {

    public static final int defaultValue = 0;
    public ActivityContentPostBinding binding;
    /**
     * True only when started through `startContestStory`; passed on to the story fragment.
     */
    public boolean isContest = false;
    /**
     * Set when an image is shared in; it makes the story fragment receive `imageUri` through the
     * first construction branch.
     */
    public boolean isImageShare = false;
    public ContentRepostModel repostModel;
    /**
     * Non-link text shared in through `handleSharedText`; a length above 2 selects the story tab.
     */
    public String articleText;
    public String contentType;
    /**
     * Shared text that matched the video-link pattern; a length above 5 selects tab 1.
     */
    public String videoUrl;
    public String imageUri;
    public ArrayList repostTags;
    public CreateStoryFragment storyFragment;
    public YoutubeLinkFragment videoFragment;
    public Bundle arguments;
    /**
     * `Bundle.getString` returns null for a missing key, so these defaults are replaced by null
     * whenever extras exist, which is why the null checks in `initViews` are needed.
     */
    public String title = "";
    public String body = "";

    /**
     * Same extras as `startRepost`, but the launch uses request code 1002 so the caller can
     * receive a result.
     */
    public static void startForResult(Activity context, ContentRepostModel repostModel, ArrayList repostTags) {
        Bundle b = ResourceUtil.bundleTwoStrings("value", "", "content_type", "article");
        b.putSerializable("ContentRepostDataModel", repostModel);
        b.putBoolean("editMode", false);
        b.putParcelableArrayList("repost_tags", repostTags);
        b.putBoolean("isContest", false);
        Intent intent = new Intent(context, CreateContentStory.class);
        intent.putExtras(b);
        context.startActivityForResult(intent, 1002);
    }

    public static Intent createNotificationIntent(Context context, String contentType) {
        Bundle bundle = ResourceUtil.bundleTwoStrings("value", "", "content_type", contentType);
        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true);
        bundle.putBoolean("editMode", false);
        bundle.putBoolean("isContest", false);
        return PdpUtils.createIntentWithExtras(context, CreateContentStory.class, bundle);
    }

    /**
     * Here `content_type` comes from the caller, while `value` is fixed.
     */
    public static void startWithType(Context context, String value, ArrayList repostTags) {
        Bundle b = ResourceUtil.bundleTwoStrings("content_type", value, "value", "QAFragmentRowan");
        b.putBoolean("editMode", false);
        b.putParcelableArrayList("repost_tags", repostTags);
        b.putBoolean("isContest", false);
        EnumMappers.startActivityWithExtras(context, CreateContentStory.class, b);
    }

    /**
     * The only starter that sets `isContest` to true; it always opens the article type.
     */
    public static void startContestStory(Context context, ArrayList repostTags) {
        Bundle b = ResourceUtil.bundleTwoStrings("content_type", "article", "value", "ContestListRecyclerAdapter");
        b.putBoolean("editMode", false);
        b.putBoolean("isContest", true);
        b.putParcelableArrayList("repost_tags", repostTags);
        EnumMappers.startActivityWithExtras(context, CreateContentStory.class, b);
    }

    public static void startRepost(Context context, ContentRepostModel data, ArrayList repostTags) {
        Bundle bundle = ResourceUtil.bundleTwoStrings("value", "", "content_type", "article");
        bundle.putSerializable("ContentRepostDataModel", data);
        bundle.putBoolean("editMode", false);
        bundle.putParcelableArrayList("repost_tags", repostTags);
        bundle.putBoolean("isContest", false);
        EnumMappers.startActivityWithExtras(context, CreateContentStory.class, bundle);
    }

    @Override
    public final void initViews() {
        binding = (ActivityContentPostBinding) screenLayout;
        ((FirebaseAnalyticsUtil) chatClient).setCurrentScreen(this, "AskQuestionActivity", null);
        // Shows the keyboard at once and resizes the window so the editor stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAsk));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        arguments = getIntent().getExtras();
        if (arguments != null) {
            isContest = arguments.getBoolean("isContest");
            contentType = arguments.getString("content_type");
            repostModel = (ContentRepostModel) arguments.getSerializable("ContentRepostDataModel");
            repostTags = arguments.getParcelableArrayList("repost_tags");
            title = arguments.getString("title");
            body = arguments.getString("body");
        }
        binding.actionButton.setOnClickListener(new DispatchClickListener(this, 2));
        // Any exception while reading a share intent is sent to Crashlytics and ignored so the
        // screen still opens. For example, an image share without `EXTRA_STREAM` gives a null
        // `Uri`, and its `toString` throws here.
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if ("text/plain".equals(type))
                    handleSharedText(intent.getStringExtra(Intent.EXTRA_TEXT));
                else if (type.startsWith("image/")) {
                    isImageShare = true;
                    Uri imageUri1 = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    imageUri = imageUri1.toString();
                    binding.titleText.setText(R.string.text_create_post);
                    contentType = "article";
                }
            }
        } catch (Exception ignore) {
            FirebaseCrashlytics.getInstance().recordException(ignore);
        }
        // Being offline only shows a toast; the composer still opens.
        if (!CommonUtils.isNetworkConnected(activityContext)) {
            Toast.makeText(this, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
        // The story fragment is chosen by precedence: an image share comes first, then the "media"
        // type, then a non-empty title plus body, and any other case falls to the default. Only
        // the "media" branch passes true as the fifth argument.
        if (isImageShare) {
            storyFragment = CreateStoryFragment.newInstance(repostModel, articleText, repostTags, isContest, false, imageUri);
        } else if (contentType != null && !contentType.isEmpty() && contentType.equals("media")) {
            storyFragment = CreateStoryFragment.newInstance(repostModel, articleText, repostTags, isContest, true, imageUri);
        } else if (title != null && body != null && !title.isEmpty() && !body.isEmpty()) {
            // This branch builds the arguments by hand so it can add `title` and `desc`, which
            // `newInstance` does not take.
            Bundle storyArgs = new Bundle();
            storyArgs.putSerializable("ContentRepostDataModel", repostModel);
            storyArgs.putString("body", articleText);
            storyArgs.putParcelableArrayList("repost_tags", repostTags);
            storyArgs.putBoolean("isContest", isContest);
            storyArgs.putBoolean("hide_content_switch", false);
            storyArgs.putString("image_uri", imageUri);
            storyArgs.putString("title", title);
            storyArgs.putString("desc", body);
            CreateStoryFragment fragment = new CreateStoryFragment();
            fragment.setArguments(storyArgs);
            storyFragment = fragment;
        } else {
            storyFragment = CreateStoryFragment.newInstance(repostModel, articleText, repostTags, isContest, false, imageUri);
        }
        // The video fragment is always built, because `onBackPressed`, `onResume` and `selectType`
        // refer to it even when its tab is not added.
        Bundle videoArgs = new Bundle();
        videoArgs.putSerializable("ContentRepostDataModel", repostModel);
        videoArgs.putParcelableArrayList("repost_tags", repostTags);
        videoArgs.putString("url", videoUrl);
        YoutubeLinkFragment linkFragment = new YoutubeLinkFragment();
        linkFragment.setArguments(videoArgs);
        videoFragment = linkFragment;
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 2, (byte) 0);
        String storyTitle = activityContext.getResources().getString(R.string.tab_story);
        adapter.getFragments().add(storyFragment);
        adapter.getTitles().add(storyTitle);
        // The video tab is not offered when reposting
        if (repostModel == null) {
            String videoTitle = activityContext.getResources().getString(R.string.text_video);
            adapter.getFragments().add(videoFragment);
            adapter.getTitles().add(videoTitle);
        }
        binding.pager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(0);
        binding.pager.setPagingEnabled(false);
        // A first tab choice from shared content. The `contentType` switch below overrides it, and
        // a shared link sets `contentType` to "video", so both steps agree on tab 1.
        if (videoUrl != null && videoUrl.length() > 5) binding.pager.setCurrentItem(1);
        else if (articleText != null && articleText.length() > 2)
            binding.pager.setCurrentItem(0);
        if (contentType != null) {
            switch (contentType) {
                case "article" -> {
                    binding.titleText.setText(R.string.text_create_post);
                    binding.pager.setCurrentItem(0);
                }
                case "media" -> {
                    binding.titleText.setText(R.string.text_upload_a_photo);
                    binding.pager.setCurrentItem(0);
                }
                case "video" -> {
                    binding.titleText.setText(R.string.text_share_youtube_link);
                    binding.pager.setCurrentItem(1);
                }
            }
        }
        // Runs after the type switch, so a repost with a rating id above 0 always ends with the
        // review title.
        if (repostModel != null && repostModel.getContentData().getRatingId() > 0) {
            binding.titleText.setText(getString(R.string.write_a_review));
        }
        SharedHelpers.showAnimationDialog(this, preferenceManager);
    }

    @Override
    public final StripData getStripData() {
        final StripData stripData = new StripData();
        stripData.setScreenName("CreateContentStory");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * A result on request code 1001 with `RESULT_OK` closes this composer as well.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) finish();
        }
    }

    /**
     * Tab 1 checks the link input and tab 0 checks the title and editor HTML; any other index does
     * nothing.
     */
    @Override
    public final void onBackPressed() {
        int currentItem = binding.pager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                ((FirebaseAnalyticsUtil) chatClient).trackBackButton("share_youtube_link", "");
                YoutubeLinkFragment fragment = videoFragment;
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).trackBackButton("share_youtube_link", "");
                // Nothing entered: clear the stored draft and leave
                if (fragment.binding.linkInput.getText().toString().length() <= 0) {
                    ((AppPreferences) fragment.stripDataRepository).setStoryTitle("");
                    ((AppPreferences) fragment.stripDataRepository).setStoryHtml("");
                    fragment.getActivity().finish();
                    return;
                }
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).trackDiscardPopupViewed("ask_screen", "share_youtube_link", "");
                AlertDialogHelper dialog = new AlertDialogHelper();
                dialog.init(fragment.getContext(), fragment.getResources().getString(R.string.dialog_title),
                        fragment.getResources().getString(R.string.warning_exit_editor));
                dialog.setPositiveButton(fragment.getResources().getString(R.string.btn_keep), new KeepEditingClickListener(fragment, dialog, 1));
                dialog.setNegativeButton(fragment.getResources().getString(R.string.btn_discard), new app.ads.DialogClickListener(fragment, 2));
                dialog.showDialog();
                return;
            }
        } else {
            ((FirebaseAnalyticsUtil) chatClient).trackBackButton("create_post", "");
            CreateStoryFragment fragment = storyFragment;
            AnalyticsTracker tracker = (AnalyticsTracker) fragment.analyticsTracker;
            if (tracker != null) {
                ((FirebaseAnalyticsUtil) tracker).trackBackButton("create_post", "");
                // Nothing written: clear the stored draft and leave
                if (fragment.binding.titleInput.getText().toString().isEmpty() && (fragment.binding.storyEditor.getHtml() == null || fragment.binding.storyEditor.getHtml().isEmpty())) {
                    ((AppPreferences) fragment.stripDataRepository).setStoryTitle("");
                    ((AppPreferences) fragment.stripDataRepository).setStoryHtml("");
                    fragment.getActivity().finish();
                    return;
                }
                ((FirebaseAnalyticsUtil) fragment.analyticsTracker).trackDiscardPopupViewed("ask_screen", "story", "");
                AlertDialogHelper dialog = new AlertDialogHelper();
                dialog.init(fragment.getContext(), fragment.getResources().getString(R.string.dialog_title),
                        fragment.getResources().getString(R.string.warning_exit_editor));
                // Positive button is labelled "save as draft" and negative is labelled "discard";
                // the video tab's dialog offers "keep" instead.
                dialog.setPositiveButton(fragment.getResources().getString(R.string.btn_save_as_draft), new DialogClickListener(2, fragment, dialog));
                dialog.setNegativeButton(fragment.getResources().getString(R.string.btn_discard), new com.canhub.cropper.b_2(fragment, 10));
                dialog.showDialog();
                return;
            }
            // With no tracker on the fragment, the screen closes without checking input or asking.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        currentActivity = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        binding = (ActivityContentPostBinding) screenLayout;
        markCommunityGuidelineShown();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_content_post;
    }

    /**
     * Hides the keyboard from the focused view, then runs the same logic as the back button, so
     * "up" and "back" behave the same.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            View view1 = getCurrentFocus();
            if (view1 != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both fragments are created in `initViews`, which must run before this; the refresh targets
     * the visible tab.
     */
    @Override
    public final void onResume() {
        super.onResume();
        switch (binding.pager.getCurrentItem()) {
            case 0 -> storyFragment.updatePublishButtonDelayed();
            case 1 -> videoFragment.updateSubmitState();
        }
    }

    /**
     * "video" moves to tab 1 and opens the link dialog; any other value, including "article", goes
     * to the story tab. `type` must not be null. `onResume` is called directly so the new tab's
     * button state is refreshed at once.
     */
    public final void selectType(String type) {
        if (type.equals("video")) {
            binding.pager.setCurrentItem(1);
            videoFragment.showLinkDialog();
            binding.titleText.setText(R.string.text_share_youtube_link);
            ((FirebaseAnalyticsUtil) chatClient).trackScreenIdEvent("create_video", "create_article");
        } else {
            binding.pager.setCurrentItem(0);
            ((FirebaseAnalyticsUtil) chatClient).trackScreenIdEvent("clicked_create_post", "create_video");
            binding.titleText.setText(R.string.text_create_post);
        }
        onResume();
    }

    public final void handleSharedText(String sharedtext) {
        String regex = "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$";
        Pattern compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(sharedtext);
        if (matcher.matches()) {
            videoUrl = sharedtext;
            contentType = "video";
            binding.titleText.setText(R.string.text_share_youtube_link);
        } else {
            binding.titleText.setText(R.string.text_create_post);
            articleText = sharedtext;
            contentType = "article";
        }
    }
}
