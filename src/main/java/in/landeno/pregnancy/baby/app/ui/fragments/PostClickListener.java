/*
 * Click listener holding a SelectStageFragment; each click calls its post(), which checks the
 * chosen stage and opens the next screen.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class PostClickListener extends ClickListener {
    public final SelectStageFragment target;

    public PostClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.post();
    }
}
