/*
 * Runs a poll-creation screen inside a CreateContentPost host activity, where the user writes a
 * question, fills answer rows in a RecyclerView, and sets anonymity and multiple choice. initData
 * reads the fragment arguments (repost data, repost tags, contest flag), seeds three blank answers
 * and wires both adapters. Each title edit then updates the host's submit button.
 * validateAndSubmit requires at least two filled rows before calling the presenter, and
 * buildPollRequest assembles the payload from the views. pollOptions is the list shared with the
 * answers adapter and is rebuilt from the row EditTexts whenever it is read, so the adapter is
 * recreated after each change.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.contentpost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mikhaellopez.circularimageview.CircularImageView;

import ew.b_2;
import ew.i_2;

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
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentPost;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.CreatePollAnswersAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.UGCTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import com.bumptech.glide.AppHelpers;

import java.util.ArrayList;

import presenter.CreatePostPresenter;

import callbacks.ActivityCallbacks;

import image.ImageLoader;

import base.BaseFragment;

public class CreatePollFragment extends BaseFragment implements ActivityCallbacks, post.CreatePostView, CreatePollAnswersAdapter.OptionChangeListener {

    /**
     * Copied from the reposted content in initData and sent with the poll only when greater than
     * zero.
     */
    public int ratingId;
    /**
     * Sent as the post type only when it is neither null nor empty.
     */
    public String postType;

    @BindView(R.id.etTitle)
    public SocialAutoCompleteTextView etTitle;
    @BindView(R.id.rvPollOptions)
    public RecyclerView rvPollOptions;
    @BindView(R.id.llProgressBar)
    public LinearLayout llProgressBar;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;

    @BindView(R.id.rvTags)
    public RecyclerView rvTags;

    @BindView(R.id.ivImage)
    public CircularImageView ivImage;
    @BindView(R.id.swMultiple)
    public SwitchCompat swMultiple;
    @BindView(R.id.cbName)
    public CheckBox cbName;
    @BindView(R.id.svQA)
    public NestedScrollView svQA;
    @BindView(R.id.customPost)
    public CustomPostView customPost;
    @BindView(R.id.llAsk)
    public RelativeLayout llAsk;
    public CreatePostPresenter presenter;

    /**
     * The field default is overwritten in initData by checkANonymous, so the checkbox decides the
     * real starting value.
     */
    public boolean anonymous = true;
    /**
     * Filled only from repost tags, at the same indexes as tagDescriptions, so entry i of each
     * list belongs to the same tag.
     */
    public ArrayList<String> tagIds;
    public ArrayList<String> tagDescriptions;

    /**
     * Set only when the repost model carries a non-empty type; while null, buildPollRequest sends
     * no type.
     */
    public String contentType;


    /**
     * Its size is the number of answer rows the adapter shows; the string values are refreshed
     * from the row EditTexts before they are used.
     */
    public ArrayList<String> pollOptions = new ArrayList<>();

    public CreatePollAnswersAdapter answersAdapter;

    /**
     * Built by string concatenation, e.g. content id 57 becomes "57"; it stays null when there is
     * no reposted content.
     */
    public String contentRepostId;
    public ArrayList<TagsWithID> repostTags;

    /**
     * Keeps the three blank seed answers from being added again if initData runs more than once on
     * this instance.
     */
    public boolean firstLoad = true;

    public UGCTagsAdapter tagsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_poll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView, so the value is already in place while that call
        // runs.
        feedView = CreatePollFragment.this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public void onTagsLoaded(ResponseListTagsData tags) {
        // Caches the loaded tag list in shared preferences; nothing else on this screen uses it
        // directly.
        sharedPreferences.saveTagList(tags.getTagList());
    }

    @Override
    public StripData getStripData() {
        // Tags the strip with this screen's name and marks it as not coming from login.
        StripData stripData = new StripData();
        stripData.setScreenName("CreatePollFragment");

        stripData.setSharedPreferences(sharedPreferences);
        stripData.setFromlogin(false);

        return stripData;
    }

    @Override
    public void initData() {
        presenter = new CreatePostPresenter(this);
        analytics.trackScreen(getActivity(), "AskQuestionActivity", null);

        // getArguments() is dereferenced with no null check, so the fragment must always be
        // created with an arguments bundle.
        if (getArguments().getSerializable("ContentRepostDataModel") != null) {

            ContentRepostModel data = (ContentRepostModel) getArguments().getSerializable("ContentRepostDataModel");

            if (data != null) {
                customPost.setVisibility(View.VISIBLE);
                customPost.bindRepost(data, getActivity());
                if (data.getContentData() != null) {
                    contentRepostId = "" + data.getContentData().getId();
                    if (data.getContentType() != null && !data.getContentType().isEmpty()) {
                        contentType = data.getContentType();
                    }
                    ratingId = data.getContentData().getRatingId();
                    postType = data.getContentData().getPostType();
                }

                // The repost's content switch decides whether llAsk shows, but the contest check
                // further down runs later and always hides it for contests.
                if (data.isContent_switch())
                    llAsk.setVisibility(View.VISIBLE);
                else
                    llAsk.setVisibility(View.GONE);
            } else {
                customPost.setVisibility(View.GONE);
            }

        }

        if(getArguments().getSerializable("repost_tags")!=null){
            repostTags=getArguments().getParcelableArrayList("repost_tags");
        }

        if (getArguments().getBoolean("isContest")) {
            llAsk.setVisibility(View.GONE);

        }

        // The hint is a string resource, and that resource is fixed as the hint on every call.
        etTitle.setHint(R.string.hint_write_your_question_here);

        rvPollOptions.setVisibility(View.VISIBLE);
        // Three empty strings give the adapter three blank answer rows to start with.
        if(firstLoad) {
            pollOptions.add(new String(""));
            pollOptions.add(new String(""));
            pollOptions.add(new String(""));
            firstLoad = false;
        }
        initPollOptionsList();
        // If any step below throws, the rest of this block is skipped and the trace is printed,
        // but the tag setup after the block still runs.
        try {
            FragmentActivity activity = getActivity();
            // the shared instance is created on first use
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(activity));
            }
            ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivImage)
                    .resize(getResources().getDimensionPixelSize(R.dimen.image_36));

            Context context = getContext();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(context));
            }
            tvUsername.setText(SessionManager2.Companion.getInstance().getUsername());
            tvUsername.setVisibility(View.VISIBLE);

            AppHelpers.Companion.setPregnancyAgeText(getActivity(), tvAge);

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open so the user can start typing the question right away.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            // Applies the checkbox's current state, so the anonymous flag, avatar and username
            // visibility all agree before the user touches anything.
            checkANonymous();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no repost tags the chip row is hidden and tagIds stays null, so buildPollRequest
        // sends no tags.
        if (repostTags != null && repostTags.size() > 0) {
            tagIds = new ArrayList<>();
            tagDescriptions = new ArrayList<>();
            for (int i = 0; i < repostTags.size(); i++) {
                tagIds.add(repostTags.get(i).getTerm_id());
                tagDescriptions.add(repostTags.get(i).getDescription());
            }

            rvTags.setVisibility(View.VISIBLE);
            LinearLayoutManager tagsLayoutManager = new WrapContentLinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL);
            tagsAdapter = new UGCTagsAdapter(tagDescriptions);
            rvTags.setLayoutManager(tagsLayoutManager);
            rvTags.setAdapter(tagsAdapter);
        } else {
            rvTags.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a fresh adapter each time over the same pollOptions list; toggleOption relies on
     * this to redraw the rows after it edits the list.
     */
    public void initPollOptionsList() {
        LinearLayoutManager pollOptionsLayoutManager = new WrapContentLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL);
        answersAdapter = new CreatePollAnswersAdapter(getActivity(), pollOptions, this);
        rvPollOptions.setLayoutManager(pollOptionsLayoutManager);
        rvPollOptions.setAdapter(answersAdapter);
    }

    /**
     * On every keystroke in the title, scrolls the form, recomputes the submit button state and
     * keeps focus in the title.
     */
    @OnTextChanged({R.id.etTitle})
    public void afterCommentTextChange(CharSequence s, int start, int before, int count) {
        svQA.l(View.FOCUS_DOWN);

        updateButtonState(etTitle.getText().toString());

        etTitle.requestFocus();
    }

    /**
     * Casts the host to CreateContentPost, so this fragment only works inside that activity; the
     * null check covers a fragment that is no longer attached.
     */
    public void disableSubmitButton() {
        if (getActivity() != null) {
            CreateContentPost activity = (CreateContentPost) getActivity();
            activity.btnApiCall1.setEnabled(false);
            activity.btnApiCall1.setAlpha(0.2f);
        }
    }

    public void enableSubmitButton() {
        if (getActivity() != null) {
            CreateContentPost activity = (CreateContentPost) getActivity();
            activity.btnApiCall1.setEnabled(true);
            activity.btnApiCall1.setAlpha(1f);
        }
    }

    /**
     * Both branches give the same result: any non-empty title enables submit and an empty one
     * disables it, e.g. "a" enables and "" disables. The user stage only changes whether the
     * scroll runs before or after enabling.
     */
    public void updateButtonState(String s) {
        if (sharedPreferences.getUserStage().equals("")) {
            if (s != null && s.length() > 0 ) {
                svQA.l(View.FOCUS_DOWN);

                enableSubmitButton();
            } else {
                disableSubmitButton();
            }
        } else {
            if (s != null && s.length() > 0) {
                enableSubmitButton();
                svQA.l(View.FOCUS_DOWN);
            } else {
                disableSubmitButton();
            }
        }
    }

    /**
     * Clears pollOptions and reads the rows from index 0 through size inclusive, so size 2 yields
     * three entries; at least size+1 rows must currently be attached to rvPollOptions.
     */
    public void readOptionsUpTo(int size) {
        pollOptions.clear();

        for (int i = 0; i <= size; i++) {

            EditText etOptionNo = rvPollOptions.getChildAt(i).findViewById(R.id.etPollOption);
            pollOptions.add(new String(etOptionNo.getText().toString()));
        }
    }

    /**
     * Asks the host activity to swap this poll form for the question form.
     */
    @OnClick
    public void questionClicked() {
        ((CreateContentPost) getActivity()).switchContentType("question");
    }

    /**
     * Drops the last two characters when the second-to-last one is '%', e.g. "75%s" becomes "75";
     * null, single-character and other strings are returned as they are.
     */
    public String stripPercentSuffix(String str) {
        if (str != null
                && str.length() > 1
                && str.charAt(str.length() - 2) == '%')
            return str.substring(0, str.length() - 2);
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * A checked box means hide the profile: the avatar and username are hidden and the poll is
     * sent as anonymous. Unchecking shows them and reloads the profile image.
     */
    @OnClick
    public void checkANonymous() {
        if (cbName.isChecked()) {
            analytics.trackClick("clicked_hide_my_profile", "create_poll_page");
            ivImage.setVisibility(View.GONE);
            tvUsername.setVisibility(View.GONE);
            anonymous = true;
        } else {
            analytics.trackClick("clicked_unhide_my_profile", "create_poll_page");
            anonymous = false;
            tvUsername.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            if (SessionManager2.Companion.getInstance() == null) {
                SessionManager2.Companion.setInstance(new SessionManager2(activity));
            }
            ImageLoader.load(SessionManager2.Companion.getInstance().getProfileImageUrl(), getActivity(), ivImage)
                    .resize(getResources().getDimensionPixelSize(R.dimen.image_36));
        }
    }

    /**
     * Any non-null RefreshGroupFeed event delivered here closes the host activity.
     */
    @i_2
    public void subscribeWeeklyDateUpdate(RefreshGroupFeed date) {
        if (date != null) {
            getActivity().finish();
        }
    }

    /**
     * Hides the progress bar and re-enables submit so the user can retry after a failed post.
     */
    @Override
    public void onPostError() {
        llProgressBar.setVisibility(View.GONE);
        enableSubmitButton();
        Toast.makeText(getActivity(), getActivity().getString(R.string.faced_issue_post_article), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onMessage(String message) {
    }

    /**
     * Null data does nothing. Otherwise it opens the poll detail screen, passing contest name and
     * description for contest posts and suggested tags for others, then closes this screen. The
     * code expects data.getPost() and its content to be non-null.
     */
    @Override
    public void onCreatePollSuccess(ResponseListFeedData data) {

        if (data != null) {
            analytics.trackPostCreated("create_poll", "", "", data.getPost().getFeedId(), "");
            Toast.makeText(getActivity(), R.string.text_successfully_posted, Toast.LENGTH_SHORT).show();

            if (data.getPost().getContest() != null) {
                Context context = getContext();
                int feedId = data.getPost().getContent().getFeedId();
                String contestName = data.getPost().getContest_name();
                String contestDescription = data.getPost().getContest_success_description();
                Bundle bundle = new Bundle();
                bundle.putInt("quesID", feedId);
                bundle.getString("activity", "CreatePollFragment");
                bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                bundle.putBoolean("IS_NEW_POST", true);
                bundle.putBoolean("IS_CONTEST", true);
                bundle.putString("CONTEST_NAME", contestName);
                bundle.putString("CONTEST_DESCRIPTION", contestDescription);
                Intent intent = new Intent(context, PollFeedDetailActivity.class);
                intent.putExtras(bundle);
                // CLEAR_TOP together with NEW_TASK lets the detail screen start from the
                // fragment's context, clearing any activities above an existing instance of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Context context = getContext();
                int feedId = data.getPost().getContent().getFeedId();
                ArrayList<TagsWithID> tags = data.getPost().getTags();
                Bundle bundle = new Bundle();
                bundle.putInt("quesID", feedId);
                bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                bundle.putBoolean("IS_NEW_POST", true);
                bundle.putBoolean("IS_CONTEST", false);
                bundle.putParcelableArrayList("SUGGESTED_TAGS", tags);
                Intent intent = new Intent(context, PollFeedDetailActivity.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            llProgressBar.setVisibility(View.GONE);
            getActivity().finish();
        }

    }

    @Override
    public void onPollCancelled() {

    }

    @Override
    public Context getPostContext() {
        return null;
    }

    /**
     * Keeps rescheduling itself on the main looper every 350 ms for as long as updateButtonState
     * throws, so it ends only after one attempt succeeds.
     */
    public void checkTitleLater() {
        try {
            updateButtonState(etTitle.getText().toString());
        } catch (Exception e) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkTitleLater();
                }
            }, 350);
        }
    }

    /**
     * For non-null data it marks the host result OK, posts a refresh event, opens the Q&A detail
     * page for the new feed id and closes the host activity.
     */
    @Override
    public void onPollCreatedResult(ResponseListFeedData data) {
        if (data != null) {
            getActivity().setResult(Activity.RESULT_OK);
            RefreshGroupFeed date = new RefreshGroupFeed();
            date.setRefresh(true);
            b_2.b().g(date);
            // The pending flag is cleared right after the increments, so one pending flag raises
            // the post and question counts only once.
            if (sharedPreferences.isPostCountPending()) {
                sharedPreferences.incrementPostCount();
                sharedPreferences.incrementQuestionCount();
                sharedPreferences.clearPostCountPending();
            }
            QandAFeedDetailActivity.Companion.start(getContext(), data.getPost().getContent().getFeedId());
            llProgressBar.setVisibility(View.GONE);
            getActivity().finish();
        }
    }

    /**
     * Counts filled answer rows among the children attached to rvPollOptions and stops at two. For
     * example, answers "Yes", "", "No" reach two at the third row; with only one filled row a
     * toast is shown and nothing is sent.
     */
    public void validateAndSubmit() {
        boolean minTwoEntrys = false;
        int n = 0;
        for (int i = 0; i < rvPollOptions.getChildCount(); i++) {

            EditText etOptionNo = rvPollOptions.getChildAt(i).findViewById(R.id.etPollOption);

            if (etOptionNo.getText().toString() != null && !etOptionNo.getText().toString().isEmpty()) {
                n++;

                if (n >= 2) {
                    minTwoEntrys = true;
                    break;
                } else {
                    minTwoEntrys = false;

                }
            }
        }

        if (!minTwoEntrys) {
            Toast.makeText(getActivity(), getResources().getString(R.string.error_poll_enter_choice), Toast.LENGTH_SHORT).show();
            return;
        }

        // Submit stays disabled from here until onPostError re-enables it or a success callback
        // closes the activity.
        presenter.execute(68);
        llProgressBar.setVisibility(View.VISIBLE);
        disableSubmitButton();
        // Hides the keyboard from whichever view has focus; any failure here is ignored because
        // the request has already started.
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Plain-post and edit requests are not built by this form, so both return null.
     */
    @Override
    public RequestCreatePost buildCreateRequest() {
        return null;
    }

    @Override
    public RequestEditPost buildEditRequest() {
        return null;
    }

    @Override
    public RequestCreateArticlePoll buildPollRequest() {
        RequestCreateArticlePoll articlePoll = new RequestCreateArticlePoll();

        if (tagIds != null && tagIds.size() > 0) {
            // ArrayList.toString with the brackets removed turns ["12", "34"] into "12, 34".
            articlePoll.setTags(tagIds.toString().replace("[", "").replace("]", ""));
        }
        articlePoll.setContent_repost_id(contentRepostId);
        articlePoll.setQuestion(etTitle.getText().toString());



        // Concatenation sends the flag as the text "true" or "false".
        articlePoll.setAnonymous(anonymous + "");

        // The count is taken before the clear, so one row is read per existing answer; that many
        // rows must be attached to the RecyclerView.
        int n = pollOptions.size();

        pollOptions.clear();
        for (int i = 0; i < n; i++) {

            EditText etOptionNo = rvPollOptions.getChildAt(i).findViewById(R.id.etPollOption);
            pollOptions.add(new String(etOptionNo.getText().toString()));
        }

        articlePoll.setNewAnswers(pollOptions);

        // Multiple choice goes out as "1" or "0", and the chosen value is also sent to analytics.
        if (swMultiple.isChecked()) {
            analytics.trackPollMultipleAllowed("true");
            articlePoll.setAllowMultiple("1");
        } else {
            analytics.trackPollMultipleAllowed("false");
            articlePoll.setAllowMultiple("0");
        }

        if (contentType != null) {
            articlePoll.setType(contentType);
        }

        if (ratingId > 0)
            articlePoll.setRating_id(ratingId);
        if(postType!=null && !postType.isEmpty())
            articlePoll.setPost_type(postType);

        // Passes along the mention map built by the title view, so users mentioned in the question
        // go out with the request.
        articlePoll.setUser_id_map(etTitle.getMentionMap());

        return articlePoll;
    }


    /**
     * Polls made on this screen are always new, so editing is reported as off.
     */
    @Override
    public Boolean isPollEditable() {
        return false;
    }

    /**
     * With add, reads rows 0 through pos and appends a blank, so adding at the last of three rows
     * (pos 2) gives four answers. Otherwise it reads every row and removes the one at pos, so
     * removing pos 1 from four leaves three. Either way the adapter is then rebuilt.
     */
    public void toggleOption(int pos, boolean add) {

        int n;

        if (add) {
            n = pos;

            readOptionsUpTo(n);
            pollOptions.add("");
        } else {
            n = pollOptions.size() - 1;

            readOptionsUpTo(n);
            pollOptions.remove(pos);
        }

        initPollOptionsList();
    }
}
