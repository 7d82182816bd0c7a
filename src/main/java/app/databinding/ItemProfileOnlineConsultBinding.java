/*
 * Abstract binding that keeps a card, a circular avatar and seven text views, all passed in by a
 * subclass. The constructor order (card, avatar, name, age, week, due, status, size, weight)
 * differs from the field order, and each argument fills the field of the same name. 0 goes to the
 * base as the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemProfileOnlineConsultBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CircularImageView avatar;
    public final CardView card;
    public final TextView ageText;
    public final TextView nameText;
    public final TextView dueText;
    public final TextView statusText;
    public final TextView weightText;
    public final TextView weekText;
    public final TextView sizeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemProfileOnlineConsultBinding(androidx.databinding.DataBindingComponent bindingComponent,View view,CardView card,CircularImageView avatar,TextView nameText,TextView ageText,TextView weekText,TextView dueText,TextView statusText,TextView sizeText,TextView weightText) {
        super(bindingComponent, view, 0);
        this.card=card;
        this.avatar=avatar;
        this.nameText=nameText;
        this.ageText=ageText;
        this.weekText=weekText;
        this.dueText=dueText;
        this.statusText=statusText;
        this.sizeText=sizeText;
        this.weightText=weightText;

    }
}
