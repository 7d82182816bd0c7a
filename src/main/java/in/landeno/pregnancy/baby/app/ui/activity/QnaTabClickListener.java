/*
 * Click listener that passes its model to the activity's handleP2mNudge. Every index value,
 * whether 0, 1 or any other, takes the same path.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;

public final class QnaTabClickListener implements View.OnClickListener {
        public final P2MResidentModel model;
        public final int index;

        public QnaTabClickListener(QnATabActivity activity, P2MResidentModel model, int index) {
            this.activity = activity;
            this.model = model;
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            switch (index) {
                case 0:
                case 1:
                default:
                    activity.handleP2mNudge(model);
                    break;
            }
        }
        public final QnATabActivity activity;
    }
