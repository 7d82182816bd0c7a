/*
 * Draws one character of an amount as its own small view, choosing one of three looks in the
 * constructor: a boxed character, a bare comma, or a boxed rupee sign. The rupee sign is used for
 * the first position when fromNorleTix is set. The character is written into both the boxed text
 * and the comma text, and visibility decides which one shows; the rupee text view is hidden in
 * every case. The setters only change fields, so the display always reflects the values passed to
 * the constructor.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import app.analytics.params.HomeCardUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;

import in.landeno.pregnancy.baby.app.R;

public final class EarnCoinsView extends LinearLayout {
    public char value;
    public boolean fromNorleTix;
    public int index;
    public final TextView userTxt;
    public final CardView card;
    public final TextView userTxtComma;
    public final TextView userTxtRupees;

    public final char getValue() {
        return this.value;
    }

    public final void setValue(char value) {
        this.value = value;
    }

    public final void setFromNorleTix(boolean fromNorleTix) {
        this.fromNorleTix = fromNorleTix;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public EarnCoinsView(@NotNull Context context, char value, boolean fromNorleTix, int index) {
        super(context);
        this.value = value;
        this.fromNorleTix = fromNorleTix;
        this.index = index;
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.view_coins_item, this);
        this.userTxt = this.findViewById(R.id.userTxt);
        this.card = this.findViewById(R.id.card);
        this.userTxtComma = this.findViewById(R.id.userTxtComma);
        this.userTxtRupees = this.findViewById(R.id.userTxtRupees);
        // Each view is null-checked because findViewById returns null when the layout lacks that
        // id.
        TextView textView = this.userTxt;
        if(textView != null){
            textView.setText(String.valueOf(this.value));
        }

        textView = this.userTxtComma;
        if(textView != null){
            textView.setText(String.valueOf(this.value));
        }

        // The leading slot replaces the character with a rupee sign. For example, value '1' at
        // index 0 with fromNorleTix set shows ₹ in the box, and the '1' remains only in the hidden
        // comma view.
        if(this.fromNorleTix && this.index == 0){
            textView = this.userTxt;
            if(textView != null){
                textView.setText("₹");
            }

            CardView cardView = this.card;
            if(cardView != null){
                HomeCardUtils.makeVisible(cardView);
            }

            textView = this.userTxtComma;
            if(textView != null){
                HomeCardUtils.makeGone(textView);
            }

            textView = this.userTxtRupees;
            if(textView != null){
                HomeCardUtils.makeGone(textView);
            }
        } else if(String.valueOf(this.value).equals(",") || StringsKt.contains(String.valueOf(this.value), ",",false)){
            CardView cardView = this.card;
            if(cardView != null){
                HomeCardUtils.makeGone(cardView);
            }

            textView = this.userTxtComma;
            if(textView != null){
                HomeCardUtils.makeVisible(textView);
            }

            textView = this.userTxtRupees;
            if(textView != null){
                HomeCardUtils.makeGone(textView);
            }
        } else {
            // Any other character, such as '5', is shown boxed, with the comma text hidden.
            CardView cardView = this.card;
            if(cardView != null){
                HomeCardUtils.makeVisible(cardView);
            }

            textView = this.userTxtComma;
            if(textView != null){
                HomeCardUtils.makeGone(textView);
            }

            textView = this.userTxtRupees;
            if(textView != null){
                HomeCardUtils.makeGone(textView);
            }
        }
    }
}
