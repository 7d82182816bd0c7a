/*
 * Declares the COD popup binding as nine final view references: three cards, one image, one linear
 * layout and four text views. The constructor stores them exactly as received after it registers
 * the root with ViewDataBinding. The fields cannot be reassigned, so a subclass must resolve every
 * view before it calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class LayoutCodPopupDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds 0, which matches the observed field count passed to the base constructor.
     */
    public static final int DEFAULT_INDEX;

    public final CardView firstCard;


    public final CardView secondCard;


    public final CardView thirdCard;


    public final ImageView logoImage;


    public final LinearLayout infoLayout;


    public final TextView titleText;


    public final TextView subtitleText;


    public final TextView detailText;


    public final TextView footerText;

    static {
        DEFAULT_INDEX = 0;
    }

    public LayoutCodPopupDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,
                               CardView firstCard
            ,CardView secondCard
            ,CardView thirdCard
            ,ImageView logoImage
            ,LinearLayout infoLayout
            ,TextView titleText
            ,TextView subtitleText
            ,TextView detailText
            ,TextView footerText
    ){
        // The 0 tells ViewDataBinding that this layout has no observable fields to watch.
        super(bindingComponent, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
