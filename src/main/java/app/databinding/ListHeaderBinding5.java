package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * List header holder with an image, two ConstraintLayout containers, a title and a recycler.
 */
public abstract class ListHeaderBinding5 extends ViewDataBinding {
    public final AppCompatImageView image;

    public final ConstraintLayout container;

    public final AppCompatTextView titleText;

    public final ConstraintLayout wheelContainer;

    public final RecyclerView recycler;

    /**
     * Two ConstraintLayout parameters sit in different positions. Swapping them compiles but
     * exchanges container and wheelContainer.
     */
    public ListHeaderBinding5(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView image, ConstraintLayout container, AppCompatTextView titleText,
            ConstraintLayout wheelContainer, RecyclerView recycler) {
        // Passes 0 to the parent; no child binding fields are declared.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.wheelContainer = wheelContainer;
        this.recycler = recycler;
    }

}
