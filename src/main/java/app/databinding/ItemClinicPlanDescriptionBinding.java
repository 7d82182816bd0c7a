/*
 * Abstract binding for a plan feature row that keeps its root layout and heading text in final
 * fields.
 */
package app.databinding;

import android.view.View;

public abstract class ItemClinicPlanDescriptionBinding extends androidx.databinding.ViewDataBinding      {

    
    public static final int DEFAULT_INDEX = 0 ;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout ;
    public final androidx.appcompat.widget.AppCompatTextView titleText ;
    

    public ItemClinicPlanDescriptionBinding(View root , androidx.appcompat.widget.AppCompatTextView     articleHeading, androidx.constraintlayout.widget.ConstraintLayout     rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        // DEFAULT_INDEX, which is 0, is passed as the count of observable fields, and
        // articleHeading is stored as titleText.
        super(bindingComponent, root, DEFAULT_INDEX);
        this.rootLayout = rootLayout;
        this.titleText = articleHeading;
    }
}
