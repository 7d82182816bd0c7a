package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageGridBindingBase
extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0; set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final RelativeLayout gridLayout;
    public final ShapeableImageView image1;
    public final ShapeableImageView image2;
    public final ShapeableImageView image3;
    public final ShapeableImageView image4;
    public final ShapeableImageView image5;
    public final ShapeableImageView image6;
    public final AppCompatImageView iconImage1;
    public final AppCompatImageView iconImage2;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView titleText;
    public final RelativeLayout footerLayout;
    public final ConstraintLayout sectionLayout1;
    public final ConstraintLayout sectionLayout2;
    public final ConstraintLayout sectionLayout3;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Binding is purely positional. Six ShapeableImageViews map in order to image1 through image6
     * and two AppCompatImageViews to iconImage1 and iconImage2. The first RelativeLayout goes to
     * gridLayout and the second to footerLayout. The first ConstraintLayout goes to cardLayout and
     * the last three to sectionLayout1 to sectionLayout3. Misordered arguments of one type compile
     * unnoticed.
     */
    public ShapeImageGridBindingBase(androidx.databinding.DataBindingComponent component, View view, RelativeLayout relativeLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, ShapeableImageView shapeableImageView6, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
        super(component, view, 0);
        this.gridLayout = relativeLayout;
        this.image1 = shapeableImageView;
        this.image2 = shapeableImageView2;
        this.image3 = shapeableImageView3;
        this.image4 = shapeableImageView4;
        this.image5 = shapeableImageView5;
        this.image6 = shapeableImageView6;
        this.iconImage1 = appCompatImageView;
        this.iconImage2 = appCompatImageView2;
        this.cardLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.footerLayout = relativeLayout2;
        this.sectionLayout1 = constraintLayout2;
        this.sectionLayout2 = constraintLayout3;
        this.sectionLayout3 = constraintLayout4;
    }
}
