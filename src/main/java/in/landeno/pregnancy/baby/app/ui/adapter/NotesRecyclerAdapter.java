/*
 * Lists notes, each with a formatted date, a title and a body. The list stays empty until setData
 * supplies one and redraws. On each bind, the row and its options icon get listeners built with
 * the holder, whose adapter field reaches the NoteActionListener given at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.Note;

import app.jobs.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class NotesRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    Context context;
    private ArrayList<Note> notes;
    NoteActionListener onNoteActionListener;

    public NotesRecyclerAdapter(NoteActionListener noteActionListener) {
        this.onNoteActionListener = noteActionListener;
    }

    @Override
    public int getItemCount() {
        // The list is null until setData is called, which gives zero rows.
        if (notes != null) {
            return notes.size();
        }
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((NotesViewHolder) holder, position);
    }

    public void setData(ArrayList<Note> notes) {
        this.notes = notes;
        // Keeps the given list by reference and redraws all rows.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull NotesViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        // The note is looked up by the holder's adapter position rather than the position
        // argument.
        Note note = notes.get(adapterPosition);
        holder.bindData(note);
    }

    @NonNull
    @Override
    public NotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The row is inflated without being attached; RecyclerView adds it to the parent itself.
        View view = ResourceUtil.inflateLayout(parent, R.layout.item_view_note, parent, false);
        return new NotesViewHolder(view);
    }

    public class NotesViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final NotesRecyclerAdapter adapter = NotesRecyclerAdapter.this;
        TextView date;
        TextView title;
        TextView body;
        AppCompatImageView ivOptions;

        public NotesViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tvNoteDate);
            title = itemView.findViewById(R.id.tvNoteTitle);
            body = itemView.findViewById(R.id.tvNoteBody);
            ivOptions = itemView.findViewById(R.id.ivOptions);

        }

        public void bindData(Note note) {
            date.setText(getDate(note.getDate()));
            title.setText(note.getTitle());
            body.setText(note.getBody());
            // New listeners are built on each bind and hold this holder, so they act on the row as
            // it is now bound.
            itemView.setOnClickListener(new NoteClickListener(this));

            ivOptions.setOnClickListener(new NoteOptionsClickListener(this));
        }

        /**
         * Expects milliseconds since the epoch and formats them in the device's default time zone
         * as day, short month name and year, then the 12-hour time with AM or PM.
         */
        public String getDate(long date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            // A new formatter is made on each call and uses the device's default locale for the
            // month name and the AM/PM marker.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy | hh:mm a");
            return dateFormat.format(calendar.getTime());
        }

    }
}
