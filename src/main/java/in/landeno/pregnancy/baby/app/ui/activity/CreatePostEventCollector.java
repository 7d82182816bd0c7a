/*
 * Collects navigation events from a Kotlin flow for the create-post screen and turns each one into
 * UI work on that activity. The work is one of: closing the screen, a discard confirmation, a
 * toast, a login gate dialog, the image picker, or opening the question or poll detail screen for
 * a new or edited post. Events are matched by instanceof in a fixed chain, and an event of none of
 * the listed types throws NoWhenBranchMatchedException. Every branch that opens a detail screen
 * also finishes the create screen. emit always returns Unit.INSTANCE without suspending.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.jobs.ResourceUtil;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.ui.general.LoginGateDialog;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.compose.callbacks2.DefaultNavigationEvent;
import app.compose.callbacks2.NavigateToEditedPost;
import app.compose.callbacks2.NavigateToPollDetail;
import app.compose.callbacks2.NavigateToPollDetailForContest;
import app.compose.callbacks2.NavigateToQuestionDetail;
import app.compose.callbacks2.NavigateToQuestionDetailForContest;
import app.compose.callbacks2.NavigationEvent;
import app.compose.callbacks2.ShowDiscardDialog;
import app.compose.callbacks2.ShowToast;
import app.compose.callbacks2.ShowToastRes;
import app.compose.callbacks2.ToastClear;
import app.compose.callbacks2.ToastDismiss;
import app.compose.callbacks2.ToastIdle;

import java.util.ArrayList;

public final class CreatePostEventCollector implements FlowCollector {
    public final CreateContentPost activity;

    public CreatePostEventCollector(CreateContentPost createContentPost) {
        this.activity = createContentPost;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow must emit only NavigationEvent values, since anything else fails this cast with
        // ClassCastException.
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        int i = CreateContentPost.defaultFlag;
        CreateContentPost createContentPost = this.activity;
        if (navigationEvent instanceof DefaultNavigationEvent) {
            createContentPost.finish();
        } else if (navigationEvent instanceof ShowDiscardDialog) {
            ShowDiscardDialog showDiscardDialog = (ShowDiscardDialog) navigationEvent;
            // The tab and question text are taken from the event and passed both to the analytics
            // call and to the dialog button listeners.
            String tab = showDiscardDialog.tab;
            String questionText = showDiscardDialog.questionText;
            ((AnalyticsTracker) createContentPost.getFirebaseAnalyticsUtil()).logDiscardPopupViewed("ask_screen", tab, "");
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            alertDialogHelper.init(createContentPost, createContentPost.getString(R.string.dialog_title), createContentPost.getString(R.string.warning_exit_editor));
            // Both buttons use CreateContentDialogListener with different modes: mode 0 (Keep)
            // receives the dialog helper, and mode 1 (Discard) receives the question text.
            alertDialogHelper.setNegativeButton(createContentPost.getString(R.string.btn_keep), new CreateContentDialogListener(createContentPost, tab, alertDialogHelper, 0));
            alertDialogHelper.setPositiveButton(createContentPost.getString(R.string.btn_discard), new CreateContentDialogListener(createContentPost, tab, questionText, 1));
            // The dialog is shown only after both buttons are attached.
            alertDialogHelper.showDialog();
        } else if (navigationEvent instanceof ShowToast) {
            // ShowToast shows fixed text whatever the event holds, while ShowToastRes below shows
            // the string resource carried in the event.
            Toast.makeText(createContentPost, "Successfully Posted", 0).show();
        } else if (navigationEvent instanceof ShowToastRes) {
            Toast.makeText(createContentPost, ((ShowToastRes) navigationEvent).resId, 0).show();
        } else if (navigationEvent instanceof NavigateToQuestionDetail) {
            NavigateToQuestionDetail navigateToQuestionDetail = (NavigateToQuestionDetail) navigationEvent;
            int feedId = navigateToQuestionDetail.feedId;
            ArrayList tags = navigateToQuestionDetail.tags;
            boolean isFeedback = navigateToQuestionDetail.isFeedback;
            // The contest branches put quesID and IS_COMING_FROM_NOTIFICATION into the bundle by
            // hand. This branch passes the feed id, those two keys and false to
            // ResourceUtil.bundleIntBool, then adds the new-post, contest, tags, duplicate and
            // feedback entries.
            Bundle bundle = ResourceUtil.bundleIntBool(feedId, "quesID", false, "IS_COMING_FROM_NOTIFICATION");
            bundle.putBoolean("IS_NEW_POST", true);
            bundle.putBoolean("IS_CONTEST", false);
            bundle.putParcelableArrayList("SUGGESTED_TAGS", tags);
            bundle.putBoolean("coming_from_duplicate", false);
            bundle.putBoolean("COMING_FROM_FEEDBACK", isFeedback);
            Intent intent = new Intent(createContentPost, QandAFeedDetailActivity.class);
            intent.putExtras(bundle);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP and 268435456 is
            // Intent.FLAG_ACTIVITY_NEW_TASK. With clear-top, an existing detail screen in the task
            // is reused, and the activities above it are closed instead of a copy being stacked.
            // Every detail branch below adds the same pair.
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            createContentPost.startActivity(intent);
            // Finishing after the start call keeps the editor out of the back stack, so Back from
            // the detail screen does not reopen it.
            createContentPost.finish();
        } else if (navigationEvent instanceof NavigateToQuestionDetailForContest) {
            // Contest posts carry contest name and description with IS_CONTEST true, and send no
            // suggested tags or feedback flag.
            NavigateToQuestionDetailForContest navigateToQuestionDetailForContest = (NavigateToQuestionDetailForContest) navigationEvent;
            int feedId = navigateToQuestionDetailForContest.feedId;
            String contestName = navigateToQuestionDetailForContest.contestName;
            String contestDescription = navigateToQuestionDetailForContest.contestDescription;
            Bundle bundle = new Bundle();
            bundle.putInt("quesID", feedId);
            bundle.getString("activity", "AskQuestionFragment");
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
            bundle.putBoolean("IS_NEW_POST", true);
            bundle.putBoolean("IS_CONTEST", true);
            bundle.putString("CONTEST_NAME", contestName);
            bundle.putString("CONTEST_DESCRIPTION", contestDescription);
            Intent intent = new Intent(createContentPost, QandAFeedDetailActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            createContentPost.startActivity(intent);
            createContentPost.finish();
        } else if (navigationEvent instanceof NavigateToPollDetail) {
            // The poll branch mirrors the question branch but opens PollFeedDetailActivity and
            // leaves out coming_from_duplicate and COMING_FROM_FEEDBACK.
            NavigateToPollDetail navigateToPollDetail = (NavigateToPollDetail) navigationEvent;
            int feedId = navigateToPollDetail.feedId;
            ArrayList tags = navigateToPollDetail.tags;
            Bundle bundle = ResourceUtil.bundleIntBool(feedId, "quesID", false, "IS_COMING_FROM_NOTIFICATION");
            bundle.putBoolean("IS_NEW_POST", true);
            bundle.putBoolean("IS_CONTEST", false);
            bundle.putParcelableArrayList("SUGGESTED_TAGS", tags);
            Intent intent = new Intent(createContentPost, PollFeedDetailActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            createContentPost.startActivity(intent);
            createContentPost.finish();
        } else if (navigationEvent instanceof NavigateToPollDetailForContest) {
            NavigateToPollDetailForContest navigateToPollDetailForContest = (NavigateToPollDetailForContest) navigationEvent;
            int feedId = navigateToPollDetailForContest.feedId;
            String contestName = navigateToPollDetailForContest.contestName;
            String contestDescription = navigateToPollDetailForContest.contestDescription;
            Bundle bundle = new Bundle();
            bundle.putInt("quesID", feedId);
            bundle.getString("activity", "CreatePollFragment");
            bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
            bundle.putBoolean("IS_NEW_POST", true);
            bundle.putBoolean("IS_CONTEST", true);
            bundle.putString("CONTEST_NAME", contestName);
            bundle.putString("CONTEST_DESCRIPTION", contestDescription);
            Intent intent = new Intent(createContentPost, PollFeedDetailActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            createContentPost.startActivity(intent);
            createContentPost.finish();
        } else if (navigationEvent instanceof NavigateToEditedPost) {
            // An edited post passes true as the boolean to bundleIntBool, unlike the new-post
            // branches, and sets neither IS_NEW_POST nor IS_CONTEST.
            Bundle bundle = ResourceUtil.bundleIntBool(((NavigateToEditedPost) navigationEvent).feedId, "quesID", true, "IS_COMING_FROM_NOTIFICATION");
            bundle.putBoolean("coming_from_duplicate", false);
            Intent intent = new Intent(createContentPost, QandAFeedDetailActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            createContentPost.startActivity(intent);
            createContentPost.finish();
        } else if (navigationEvent instanceof ToastIdle) {
            // ToastIdle and ToastClear open the login gate with codes 6 and 7, each with a
            // CreateContentPostCallback of its own mode, 0 and 1.
            LoginGateDialog.show(6, createContentPost, new CreateContentPostCallback(createContentPost, 0));
        } else if (navigationEvent instanceof ToastClear) {
            LoginGateDialog.show(7, createContentPost, new CreateContentPostCallback(createContentPost, 1));
        } else {
            // ToastDismiss is the last accepted type and opens the image picker; any other type
            // reaches the throw.
            if (!(navigationEvent instanceof ToastDismiss)) {
                throw new NoWhenBranchMatchedException();
            }
            createContentPost.showImagePickerDialog();
        }
        return Unit.INSTANCE;
    }
}
