/*
 * Declares the five view references of a bottom sheet layout: a card, a shaped image, an icon, a
 * content container and a caption. Each is final and assigned once in the constructor, with a
 * subclass supplying the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentGiftBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final CardView cardView;


    public final ShapeableImageView photoImage;


    public final ImageView iconImage;


    /**
     * The subclass fills this field from slot 0 of its bindings array and clears that view's tag.
     */
    public final ConstraintLayout contentLayout;


    public final TextView captionText;

    static {
        DEFAULT_INDEX = 0;
    }

    public FragmentGiftBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent,View root,
                                    CardView cardView
            ,ShapeableImageView photoImage
            ,ImageView iconImage
            ,ConstraintLayout contentLayout
            ,TextView captionText
    ){
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
    }
}
