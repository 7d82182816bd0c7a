/*
 * Dialog button handler whose id picks the action. With id 0 it requests data for the note at
 * position through NoteListActivity's notificationRepository, and with any other id it forwards
 * the click to GrowthTrackerMainCardViewHolder.dispatchDeleteConfirmed.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.request.Note;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.GrowthTrackerMainCardViewHolder;

public final class NoteDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * Cast according to id. It must be a NoteListActivity when id is 0 and a
         * GrowthTrackerMainCardViewHolder otherwise, or onClick throws ClassCastException.
         */
        public final Object target;
        public final int position;
        // Selects which dialog action this listener performs
        public final int id;

        public NoteDialogClickListener(Object target, int position, int id) {
            this.target = target;
            this.position = position;
            this.id = id;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (id) {
                case 0:
                    NoteListActivity activity = (NoteListActivity) target;
                    activity.binding.refreshLayout.setRefreshing(true);
                    // The refresh spinner is shown first. Without a network it is stopped again
                    // and a toast is shown. With a network, callback variant 13, carrying the same
                    // position, receives the reply. The position must be a valid index into notes.
                    if (CommonUtils.isNetworkConnected(activity)) {
                        activity.notificationRepository.fetchChatString(new app.lambda.CallbackDispatcher(activity, position, 13),
                                ((Note) activity.notes.get(position)).getNoteId());
                    } else {
                        activity.binding.refreshLayout.setRefreshing(false);
                        Toast.makeText(activity, R.string.text_no_internet_access, Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    GrowthTrackerMainCardViewHolder.dispatchDeleteConfirmed((GrowthTrackerMainCardViewHolder) target, position, dialog, which);
                    break;
            }
        }

    }
