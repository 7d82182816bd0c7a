/*
 * Closes an alert through its AlertDialogHelper when a dialog button is pressed. The mode ties the
 * listener to one of seven screens, whose static value is read into which. Every mode ends the
 * same way, with dismissDialog on the helper passed in.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;

import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public final AlertDialogHelper dialogHelper;
   /**
    * Values 0 to 5 map to ContestDetailActivity, CreateNoteActivity, ImageGifFeedDetailActivity,
    * NoteListActivity, OwnArticleFeedDetailActivityNew and PollFeedDetailActivity; any other value
    * maps to QnATabActivity.
    */
   public final int mode;

   public DismissDialogClickListener(AlertDialogHelper dialogHelper, int mode) {
      this.mode = mode;
      this.dialogHelper = dialogHelper;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Every branch overwrites which, so the button that was pressed does not change what
      // happens.
      int mode = this.mode;
      AlertDialogHelper dialogHelper = this.dialogHelper;
      switch(mode) {
      case 0:
         which = ContestDetailActivity.defaultValue;
         dialogHelper.dismissDialog();
         break;
      case 1:
         which = CreateNoteActivity.DEFAULT_CODE;
         dialogHelper.dismissDialog();
         break;
      case 2:
         which = ImageGifFeedDetailActivity.DEFAULT_ID;
         dialogHelper.dismissDialog();
         break;
      case 3:
         which = NoteListActivity.INITIAL_COUNT;
         dialogHelper.dismissDialog();
         break;
      case 4:
         which = OwnArticleFeedDetailActivityNew.DEFAULT_ID;
         dialogHelper.dismissDialog();
         break;
      case 5:
         which = PollFeedDetailActivity.DEFAULT_ID;
         dialogHelper.dismissDialog();
         break;
      default:
         which = QnATabActivity.INITIAL_VALUE;
         dialogHelper.dismissDialog();
      }

   }
}
