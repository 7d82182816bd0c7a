/*
 * Abstract binding holding two lists, two icons, two relative layouts and one nested binding, each
 * assigned once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a screen with two lists. contentBinding, a nested LayoutLoadingAnimBinding, is the
 * only field that is not a plain view.
 */
public abstract class FragmentPdpGalleryBinding extends androidx.databinding.ViewDataBinding
{
    public final RelativeLayout folderLayout;
    public final AppCompatImageView backIcon;
    public final LayoutLoadingAnimBinding contentBinding;
    public final RecyclerView listTwo;
    public final AppCompatImageView addIcon;
    public final RelativeLayout headerLayout;
    public final RecyclerView listOne;

    /**
     * Parameter order differs from field order: a subclass passes backIcon, headerLayout,
     * contentBinding, addIcon, folderLayout, listOne and listTwo in that order, and the two lists
     * share a type, so swapping them would still compile.
     */
    public FragmentPdpGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView backIcon, RelativeLayout headerLayout, LayoutLoadingAnimBinding contentBinding, AppCompatImageView addIcon, RelativeLayout folderLayout, RecyclerView listOne, RecyclerView listTwo) {
        // Passes 1 as the local field count, where the bindings here without a nested binding pass
        // 0.
        super(bindingComponent, view, 1);
        this.folderLayout = folderLayout;
        this.backIcon = backIcon;
        this.contentBinding = contentBinding;
        this.listTwo = listTwo;
        this.addIcon = addIcon;
        this.headerLayout = headerLayout;
        this.listOne = listOne;
    }
}
