/*
 * Holds typed references to a card item layout's views: a card container, three icons, a shaped
 * image, a title and a body text. It extends the data binding base class, which receives the
 * component and root view before the constructor stores each child in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding10 extends androidx.databinding.ViewDataBinding {
    public static final int defaultId = 0;
    public final CardView cardView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final ShapeableImageView shapeImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    public CardItemBinding10(androidx.databinding.DataBindingComponent component, View view, CardView cardView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, ShapeableImageView shapeImage, AppCompatTextView titleText, AppCompatTextView bodyText) {
        // Zero tells the base class there are no observable local fields to track.
        super(component, view, 0);
        this.cardView = cardView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
