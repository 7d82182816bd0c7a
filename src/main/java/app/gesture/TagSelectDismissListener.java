/*
 * When the tag-selection dialog closes, this repost step begins. It copies up to three of the feed
 * item's tags into preferences and then opens the screen that matches the repost dialog's type. It
 * builds a repost model from the binder's feed with the content switch turned on. The ordinal of
 * repostType chooses among a question repost, a poll repost, a story repost and a plain
 * confirmation dialog. Any other ordinal only stores the tags.
 */
package app.gesture;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ContentRepostModel;
import in.landeno.pregnancy.baby.app.ui.activity.CreateContentStory;

import app.prefs.AppPreferences;

import app.feed.visibility.RepostOptionsDialog;

import app.callback.ClickHandler;


import app.utils.helpers.AppUiUtils;

import app.util2.CommonUtils;

import java.util.ArrayList;
import articledetail.AppUtils;

public final class TagSelectDismissListener implements DialogInterface.OnDismissListener {

    public final FeedItemBinder feedItemBinder;

    public final Context context;

    public final RepostOptionsDialog repostOptionsDialog;

    public TagSelectDismissListener(FeedItemBinder feedItemBinder, Context context, RepostOptionsDialog repostOptionsDialog) {
        this.feedItemBinder = feedItemBinder;
        this.context = context;
        this.repostOptionsDialog = repostOptionsDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        FeedItemBinder feedItemBinder = this.feedItemBinder;
        // The model comes from the feed shared through the binder, so it reflects the item being
        // reposted.
        ContentRepostModel contentRepostModel = AppUiUtils.toContentRepostModel(feedItemBinder.feed);
        contentRepostModel.setContent_switch(true);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // at most three tags are passed on
        int size = feedItemBinder.content.getTagsWithId().size() <= 2 ? feedItemBinder.content.getTagsWithId().size() : 3;
        // Ids and names are added at the same index, so the two lists stay paired. With five tags,
        // size is 3 and only tags 0 to 2 are copied.
        for (int i = 0; i < size; i++) {
            arrayList.add(feedItemBinder.content.getTagsWithId().get(i).getTerm_id() + "");
            arrayList2.add(feedItemBinder.content.getTagsWithId().get(i).getName());
        }
        ((AppPreferences) feedItemBinder.prefsHolder).setSelectedQuestionUserTags(CommonUtils.joinWithDelimiters("%%", arrayList2, new StringBuilder(), "%%"));
        ((AppPreferences) feedItemBinder.prefsHolder).setSelectedQuestionUserTagsId(CommonUtils.joinWithDelimiters("%%", arrayList, new StringBuilder(), "%%"));
        // The tags are saved to preferences before navigating: the names and the ids are each
        // joined with "%%" delimiters by CommonUtils. The full tag list from the content, not the
        // shortened one, is still passed to the repost screens.
        int ordinalIt = this.repostOptionsDialog.repostType.ordinal();
        Context context = this.context;
        switch (ordinalIt) {
            case 3:
                AppUtils.openRepostPost(context, "question", contentRepostModel, feedItemBinder.content.getTagsWithId());
                break;
            case 4:
                AppUtils.openRepostPost(context, "poll", contentRepostModel, feedItemBinder.content.getTagsWithId());
                break;
            case 5:
                CreateContentStory.startRepost(context, contentRepostModel, feedItemBinder.content.getTagsWithId());
                break;
            // This ordinal opens no repost screen. It shows a dialog that is full width (-1) and
            // wraps its content height (-2). The dialog is kept on the binder, and its OK button
            // is wired to ClickHandler in mode 1.
            case 9:
                feedItemBinder.dialog = new Dialog(feedItemBinder.context);
                feedItemBinder.dialog.setContentView(R.layout.custom_home_dialog);
                TextView textView = (TextView) feedItemBinder.dialog.findViewById(R.id.btn_ok_dialog);
                textView.setOnClickListener(new ClickHandler(feedItemBinder, 1));
                feedItemBinder.dialog.getWindow().setLayout(-1, -2);
                feedItemBinder.dialog.show();
                break;
        }
    }
}
