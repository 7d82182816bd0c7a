/*
 * Opens a note for editing when its row is clicked. It finds the note at the holder's current
 * position in the hosting activity's list, logs a "clicked_note_detail_page" event with its title
 * and id, and starts CreateNoteActivity for a result. The note travels both as its id and as Gson
 * JSON.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.util.EnumMappers;
import com.google.gson.Gson;
import in.landeno.pregnancy.baby.app.ui.activity.CreateNoteActivity;
import in.landeno.pregnancy.baby.app.ui.activity.NoteListActivity;

public final class NoteClickListener implements View.OnClickListener
{
    public final NotesRecyclerAdapter.NotesViewHolder holder;

    public NoteClickListener(NotesRecyclerAdapter.NotesViewHolder holder) {this.holder = holder;}

    @Override
    public void onClick(View view)
    {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition gives a negative value when the holder has no position, so the click
        // is ignored.
        if (adapterPosition < 0) return;
        // The note action listener is the hosting NoteListActivity
        NoteListActivity activity = (NoteListActivity) holder.adapter.onNoteActionListener;
        String noteId = activity.notes.get(adapterPosition).getNoteId();
        String title = activity.notes.get(adapterPosition).getTitle();
        // The activity's chatClient field serves as the analytics tracker here.
        AnalyticsTracker tracker = (AnalyticsTracker) activity.chatClient;
        tracker.logEvent(EnumMappers.buildBundle(tracker, "title", title, "noteId", noteId), "clicked_note_detail_page");
        String noteJson = new Gson().toJson(activity.notes.get(adapterPosition));
        Intent intent = new Intent(activity, CreateNoteActivity.class);
        intent.putExtra("KEY_IS_FOR_EDIT", true);
        intent.putExtra("KEY_NOTE_ID", noteId);
        intent.putExtra("KEY_NOTE", noteJson);
        // The result comes back to the activity's onActivityResult with request code 1004.
        activity.startActivityForResult(intent, 1004);
    }
}
