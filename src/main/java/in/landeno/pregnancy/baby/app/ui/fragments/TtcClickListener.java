/*
 * Click listener holding a SelectStageFragment; each click calls its ttc(), selecting the ttc
 * stage whatever view was clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class TtcClickListener extends ClickListener {
    public final SelectStageFragment target;

    public TtcClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.ttc();
    }
}
