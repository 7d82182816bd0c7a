/*
 * Forwards a click on any view to a stored CardView by calling callOnClick on it, so extra views
 * can act as a tap on the card.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardClickListener implements View.OnClickListener {
    public final int type;
    public final CardView cardView;

    public CardClickListener(CardView cardView, int type) {
        this.type = type;
        this.cardView = cardView;
    }

    public final void onClick(View view) {
        this.cardView.callOnClick();
    }
}
