/*
 * Handles two GroupFragment clicks chosen by the action code. Code 0 runs the activity's back
 * handling, and any other value reloads the fragment's content.
 */
package app.feed;

import android.view.View;

public final class GroupClickListener implements View.OnClickListener {
    public final int action;
    public final GroupFragment host;

    public GroupClickListener(GroupFragment groupFragment, int i) {
        this.action = i;

        this.host = groupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.host.getActivity().onBackPressed();
                return;

            default:
                this.host.reloadContent();
        }
    }
}
