package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class CardImageBinding extends f_2 {
    public final CardView cardView;
    public final AppCompatImageView photoImage;


    /**
     * The image comes before the card here, unlike the field order. Both views bind by position.
     */
    public CardImageBinding(View _root, AppCompatImageView photoImage, CardView cardView,
                            b_2 _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.photoImage = photoImage;
    }

    public static final int ROW_TYPE = 0;
}
