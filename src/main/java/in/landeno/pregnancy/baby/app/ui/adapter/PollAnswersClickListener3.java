package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

/**
 * Click handler for a view in CreatePollAnswersAdapter, delegating to that adapter.
 */
public final class PollAnswersClickListener3 implements View.OnClickListener {
    public final CreatePollAnswersAdapter adapter;

    public PollAnswersClickListener3(CreatePollAnswersAdapter createPollAnswersAdapter, int position) {
        this.adapter = createPollAnswersAdapter;
    }

    @Override
    public final void onClick(View view) {
        CreatePollAnswersAdapter.access$100(this.adapter);
        throw null;
    }
}
