/*
 * Shows a popup menu anchored to the note row's options icon, built from the menu_notes_list
 * resource. Selections are routed to a NoteMenuItemClickListener, which reaches the row through
 * this listener's holder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.widget.PopupMenu;

import in.landeno.pregnancy.baby.app.R;

public final class NoteOptionsClickListener
implements View.OnClickListener {
   public final NotesRecyclerAdapter.NotesViewHolder holder;

   public NoteOptionsClickListener(NotesRecyclerAdapter.NotesViewHolder notesViewHolder) {
      this.holder = notesViewHolder;
   }

   @Override
   public final void onClick(View view) {
      NotesRecyclerAdapter.NotesViewHolder notesViewHolder = this.holder;
      PopupMenu popupMenu = new PopupMenu(notesViewHolder.adapter.context, notesViewHolder.ivOptions);
      popupMenu.inflate(R.menu.menu_notes_list);
      popupMenu.setOnMenuItemClickListener(new NoteMenuItemClickListener(this));
      popupMenu.show();
   }
}
