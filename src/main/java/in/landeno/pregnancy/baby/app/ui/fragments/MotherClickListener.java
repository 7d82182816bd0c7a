/*
 * Click listener holding a SelectStageFragment; each click it receives calls the fragment's
 * mother(), ignoring which view was clicked.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import binding.ClickListener;

public final class MotherClickListener extends ClickListener {
    public final SelectStageFragment target;

    public MotherClickListener(SelectStageFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.mother();
    }
}
