/*
 * Holds direct references to the views of a clinic card: the card, image and price layouts, the
 * image, a feature list, name and address texts, several price texts, a description and a
 * separator. Subclasses pass in views already found, and each one is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClinicCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout imageLayout;
    public final ConstraintLayout priceLayout;
    public final ImageView clinicImage;
    public final RecyclerView featureRecycler;
    public final TextView clinicName;
    public final TextView addressText;
    public final TextView priceText;
    public final TextView priceMonthText;
    public final TextView strikePriceText;
    public final TextView startingText;
    public final TextView descriptionText;
    public final View separatorView;

    public ClinicCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, ConstraintLayout rootLayout2, ConstraintLayout imageLayout2,
            ConstraintLayout priceLayout2, ImageView clinicImage2, RecyclerView featureRecycler2, TextView clinicName2,
            TextView addressText2, TextView priceText2, TextView priceMonthText2, TextView strikePriceText2,
            TextView startingText2, TextView descriptionText2, View separatorView2) {
        // The third argument is the number of observable fields this binding tracks; 0 means none,
        // so no field-change callbacks are registered.
        super(dataBindingComponent, rootView, 0);
        // Each parameter goes to the field of the same name without the trailing 2, and a null
        // argument is stored as is.
        this.rootLayout = rootLayout2;
        this.imageLayout = imageLayout2;
        this.priceLayout = priceLayout2;
        this.clinicImage = clinicImage2;
        this.featureRecycler = featureRecycler2;
        this.clinicName = clinicName2;
        this.addressText = addressText2;
        this.priceText = priceText2;
        this.priceMonthText = priceMonthText2;
        this.strikePriceText = strikePriceText2;
        this.startingText = startingText2;
        this.descriptionText = descriptionText2;
        this.separatorView = separatorView2;
    }
}
