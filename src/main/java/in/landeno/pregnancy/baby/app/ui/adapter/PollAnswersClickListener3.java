/*
 * Click handler for a poll-answer row. Unlike the other two poll listeners, it calls
 * mOnPollCreateClickListener.toggleOption with the captured position and false.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

public final class PollAnswersClickListener3 implements View.OnClickListener {
    public final CreatePollAnswersAdapter adapter;
    public final int position;

    public PollAnswersClickListener3(CreatePollAnswersAdapter createPollAnswersAdapter, int position) {
        this.adapter = createPollAnswersAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.mOnPollCreateClickListener.toggleOption(this.position, false);
    }
}
