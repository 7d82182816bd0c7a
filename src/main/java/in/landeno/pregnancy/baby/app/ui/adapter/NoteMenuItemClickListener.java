/*
 * Handles the delete and edit entries of a note's popup menu. For either entry it resolves the
 * row's current adapter position, looks up that note in the hosting NoteListActivity's list, and
 * logs an analytics event with the note's title and id. Delete then shows a confirmation dialog
 * whose positive button carries the position. Edit serializes the note to JSON and launches
 * CreateNoteActivity for a result. Both handled entries report the click as consumed, and any
 * other item is passed back to the menu.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import app.util.EnumMappers;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.Note;
import in.landeno.pregnancy.baby.app.ui.activity.CreateNoteActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DismissDialogClickListener;
import in.landeno.pregnancy.baby.app.ui.activity.NoteDialogClickListener;
import in.landeno.pregnancy.baby.app.ui.activity.NoteListActivity;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

public final class NoteMenuItemClickListener
implements PopupMenu.OnMenuItemClickListener {
   public final NoteOptionsClickListener owner;

   public NoteMenuItemClickListener(NoteOptionsClickListener noteOptionsClickListener) {
      this.owner = noteOptionsClickListener;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
        NotesRecyclerAdapter.NotesViewHolder noteViewHolder = this.owner.holder;
        switch (menuItem.getItemId()) {
            case R.id.menu_note_delete: {
                NoteActionListener noteActionListener = noteViewHolder.adapter.onNoteActionListener;
                int adapterPosition = noteViewHolder.getAdapterPosition();
                // A holder that is unbound or being removed reports NO_POSITION, and the click is
                // then consumed without action so the notes list is never indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return true;
                }
                // The adapter's note action listener must be the NoteListActivity, whose notes
                // list is indexed by the same adapter position as the row.
                NoteListActivity activity = (NoteListActivity) noteActionListener;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = activity.chatClient;
                String noteId = ((Note) activity.notes.get(adapterPosition)).getNoteId();
                String title = ((Note) activity.notes.get(adapterPosition)).getTitle();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                analyticsTracker.sendEvent(EnumMappers.buildBundle(analyticsTracker, "title", title, "noteId", noteId), "clicked_delete_note");
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
                alertDialogHelper.init(activity.activityContext, activity.getString(R.string.text_delete_note),
                        activity.getString(R.string.delete_comment_dialog_subheading));
                // The positive listener receives the position captured when the menu item was
                // clicked, together with the activity and the value 0.
                alertDialogHelper.setPositiveButton(activity.getResources().getString(R.string.menu_delete_post),
                        new NoteDialogClickListener(activity, adapterPosition, 0));
                alertDialogHelper.setNegativeButton(activity.getResources().getString(R.string.text_no),
                        new DismissDialogClickListener(alertDialogHelper, 3));
                alertDialogHelper.showDialog();
                return true;
            }
            case R.id.menu_note_edit: {
                NoteActionListener noteActionListener = noteViewHolder.adapter.onNoteActionListener;
                int adapterPosition = noteViewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return true;
                }
                NoteListActivity activity = (NoteListActivity) noteActionListener;
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = activity.chatClient;
                String noteId = ((Note) activity.notes.get(adapterPosition)).getNoteId();
                String title = ((Note) activity.notes.get(adapterPosition)).getTitle();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) firebaseAnalyticsUtil;
                analyticsTracker.sendEvent(EnumMappers.buildBundle(analyticsTracker, "title", title, "noteId", noteId), "clicked_edit_note");
                String editNoteId = ((Note) activity.notes.get(adapterPosition)).getNoteId();
                // The whole note is sent as Gson JSON under KEY_NOTE beside its id under
                // KEY_NOTE_ID, with KEY_IS_FOR_EDIT set to true.
                String noteJson = new Gson().toJson(activity.notes.get(adapterPosition));
                int type = CreateNoteActivity.DEFAULT_CODE;
                Intent intent = new Intent(activity, CreateNoteActivity.class);
                intent.putExtra("KEY_IS_FOR_EDIT", true);
                intent.putExtra("KEY_NOTE_ID", editNoteId);
                intent.putExtra("KEY_NOTE", noteJson);
                // Request code 1004 lets the activity tell this editor result apart from other
                // results in onActivityResult.
                activity.startActivityForResult(intent, 1004);
                return true;
            }
            default:
                // Returning false for unknown items lets the popup's default handling continue.
                return false;
        }
    }
}
