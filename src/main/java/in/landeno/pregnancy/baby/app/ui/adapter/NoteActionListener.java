package in.landeno.pregnancy.baby.app.ui.adapter;

/**
 * Declares no methods. Callers cast implementers to NoteListActivity.
 */
public interface NoteActionListener {
}
