/*
 * Holds six views of the product discussion section as final fields, set only in the constructor.
 * DEFAULT_INDEX, which is 0, goes to the base class as its count of observed local fields.
 */
package app.databinding;

import android.view.View;

public abstract class ItemCommunityProductDiscussionOuterBinding extends androidx.databinding.ViewDataBinding      {

    
    public static final int DEFAULT_INDEX = 0 ;

    public final android.widget.TextView labelText ;
    public final android.view.View leftDivider ;
    public final android.view.View rightDivider ;
    public final androidx.cardview.widget.CardView cardView ;
    public final androidx.recyclerview.widget.RecyclerView recyclerView ;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout ;
    

    /**
     * Parameter names and order differ from the field declarations: constraintOffer becomes
     * rootLayout, the TextView becomes labelText, view11 becomes leftDivider and view7 becomes
     * rightDivider.
     */
    public ItemCommunityProductDiscussionOuterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.constraintlayout.widget.ConstraintLayout     constraintOffer, androidx.cardview.widget.CardView     expertNutridietsSection, androidx.recyclerview.widget.RecyclerView     expertsNutriDiets, android.widget.TextView     expertsNutridiets, android.view.View     view11, android.view.View     view7) {
        super(bindingComponent, root, DEFAULT_INDEX);
        this.rootLayout = constraintOffer;
        this.cardView = expertNutridietsSection;
        this.recyclerView = expertsNutriDiets;
        this.labelText = expertsNutridiets;
        this.leftDivider = view11;
        this.rightDivider = view7;
    }
}
