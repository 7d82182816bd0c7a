/*
 * Click listener holding a SelectStageFragment; each click calls its pregnant(), selecting the
 * pregnant stage whatever view was clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class PregnantClickListener extends ClickListener {
    public final SelectStageFragment target;

    public PregnantClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.pregnant();
    }
}
