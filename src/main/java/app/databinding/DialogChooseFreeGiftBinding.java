/*
 * Holds final references to a dialog's views plus one nested binding for an included loading
 * layout, all set once in the constructor after the base ViewDataBinding constructor runs.
 * DialogChooseFreeGiftBindingImpl supplies them from its slot array. It then links, invalidates
 * and executes the nested binding, and passes it the lifecycle owner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding one nested binding, stripBinding, alongside plain views. All references are final
 * and fixed at construction.
 */
public abstract class DialogChooseFreeGiftBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass fills this from slot 11, not from the root slot 0, which goes to contentLayout.
     * Its setTag(null) therefore acts on the slot 11 view.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * A binding, not a view. It is stored as given, and the subclass skips setContainedBinding
     * when it is null.
     */
    public final LayoutLoadingAnimFreebieBinding stripBinding;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    public DialogChooseFreeGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LayoutLoadingAnimFreebieBinding stripBinding, LinearLayout container, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        // Passes 1 to the superclass, as LayoutBottomSheetOfferDetailPopupDialogBinding does. The bases without a nested binding
        // field pass 0.
        super(bindingComponent, root_, 1);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.stripBinding = stripBinding;
        this.container = container;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
