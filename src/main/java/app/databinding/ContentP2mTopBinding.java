/*
 * Abstract binding that holds five image views, four labels and three cards of one layout as final
 * fields, filled once by ContentP2mTopBindingImpl from its mapped view slots. The constructor
 * takes the three cards first, then the five images, then the four labels, an order unlike the
 * field declarations, so a caller must match arguments by position and not by field order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class ContentP2mTopBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView firstImage;    public final AppCompatImageView secondImage;    public final AppCompatImageView thirdImage;    public final AppCompatImageView fourthImage;    public final AppCompatImageView fifthImage;    public final TextView firstLabel;    public final CardView firstCard;    public final TextView secondLabel;    public final CardView secondCard;    public final TextView thirdLabel;    public final TextView fourthLabel;    public final CardView thirdCard;

    /**
     * The parameter named third receives the layout root in ContentP2mTopBindingImpl, so thirdCard
     * ends up as the root card.
     */
    public ContentP2mTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
 CardView first,
 CardView second,
 CardView third,
 AppCompatImageView image,
 AppCompatImageView secondImageView,
 AppCompatImageView thirdImageView,
 AppCompatImageView fourthImageView,
 AppCompatImageView fifthImageView,
 TextView firstText,
 TextView secondText,
 TextView thirdText,
 TextView fourthText) {
        // The 0 means no observable local fields, which agrees with onFieldChange in the
        // implementation always returning false.
        super(bindingComponent, root, 0);
        this.firstImage = image;
 this.secondImage = secondImageView;
 this.thirdImage = thirdImageView;
 this.fourthImage = fourthImageView;
 this.fifthImage = fifthImageView;
 this.firstLabel = firstText;
 this.firstCard = first;
 this.secondLabel = secondText;
 this.secondCard = second;
 this.thirdLabel = thirdText;
 this.fourthLabel = fourthText;
 this.thirdCard = third;
    }
}
