package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Like the other classes here without a nested-binding argument, this passes 0 to super.
 */
public abstract class CardTextBinding4 extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView captionText;

    public final TextView leftText;

    public final TextView rightText;

    public final AppCompatTextView footerText;

    public final ShapeableImageView shapedImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Five parameters are AppCompatTextView. Passing two of them in the wrong order compiles but
     * binds the wrong views.
     */
    public CardTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,  AppCompatTextView titleText,  ShapeableImageView shapedImage,  AppCompatTextView subtitleText,  AppCompatTextView captionText,  TextView leftText,  TextView rightText,  AppCompatTextView footerText) {
        super(bindingComponent, root, 0);
                this.captionText = captionText;
                this.leftText = leftText;
                this.rightText = rightText;
                this.footerText = footerText;
                this.shapedImage = shapedImage;
                this.subtitleText = subtitleText;
                this.titleText = titleText;
            }

    public static final int defaultFlag = 0;

    /**
     * Inflates item_pdp_variant_bottom_sheet_inner (the layout the data-binding mapper builds this binding for).
     */
    public static CardTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_variant_bottom_sheet_inner, root, attachToRoot);
    }
}
