/*
 * Forwards a click, with the stored text and the clicked view, to one of three holder methods
 * chosen by the action code: 0 and 1 each select their own method, and any other value goes to
 * clickItem2.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.view.View;

public final class QuestionForYouClickListener implements View.OnClickListener {

    public final QuestionForYouViewHolders holders;
    public final String text;
    public final int action;

    public QuestionForYouClickListener(QuestionForYouViewHolders holders, String text, int action) {
        this.action = action;
        this.holders = holders;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.holders.clickItem0(this.text, view);
                break;
            case 1:
                this.holders.clickItem1(this.text, view);
                break;
            default:
                this.holders.clickItem2(this.text, view);
        }
    }
}
