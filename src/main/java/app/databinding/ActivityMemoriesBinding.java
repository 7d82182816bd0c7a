/*
 * Declares a screen's thirty parts as public final fields, set once by the constructor from
 * positional arguments that a generated subclass supplies. Nine fields hold bindings of included
 * layouts rather than views, and one holds a TaskDispatcher. The rest are layouts, a card, a
 * floating action button, images, scroll views, recycler views, text views and plain views.
 * Nothing here binds or changes a view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dispatch3.TaskDispatcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMemoriesBinding extends ViewDataBinding {
    public final ConstraintLayout clSnackBarMain;

    public final ConstraintLayout clTopLoadingView;

    public final CardView cardHeader;

    public final FloatingActionButton fabAction;

    /**
     * listOne and listTwo share one binding type, as do itemOne and itemTwo and gridOne and
     * gridTwo, so only their position in the constructor tells each pair apart.
     */
    public final ItemCameraGalleryOptionBinding listOne;

    public final ItemCameraGalleryOptionBinding listTwo;

    public final ItemMemoriesMomentBinding itemOne;

    public final ItemMemoriesMomentBinding itemTwo;

    /**
     * Despite holding a TopStripBinding, this field is a contained binding, not a view, like sheet
     * and dialogHolder below.
     */
    public final TopStripBinding loadingView;

    public final AppCompatImageView ivDotLine;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final LayoutProgressBarBinding sheet;

    public final LayoutCommonToolbarBinding dialogHolder;

    public final AppCompatImageView lineImg;

    public final LinearLayout linearOne;

    /**
     * Typed as TaskDispatcher rather than a view or binding type, and stored exactly as passed.
     */
    public final TaskDispatcher bindingHolder;

    public final AdSectionBinding gridOne;

    public final AdSectionBinding gridTwo;

    public final LinearLayout linearTwo;

    public final NestedScrollView nsFirstMemory;

    public final NestedScrollView nsMemoryadded;

    public final LinearLayout linearThree;

    public final RecyclerView rvInstructions;

    public final RecyclerView rvMemoriesMain;

    public final RecyclerView rvMemoriesMainNew;

    public final TextView textOne;

    public final TextView textTwo;

    /**
     * viewOne and viewTwo are typed as plain View, so only View operations are available on them
     * without a cast.
     */
    public final View viewOne;

    public final View viewTwo;

    /**
     * Several parameter names differ from the fields they fill: constraintTop goes to
     * clSnackBarMain, constraintBottom to clTopLoadingView, imageOne to ivDotLine and imageFour to
     * lineImg. scrollOne and scrollTwo go to nsFirstMemory and nsMemoryadded. recyclerOne to
     * recyclerThree go to rvInstructions, rvMemoriesMain and rvMemoriesMainNew.
     */
    public ActivityMemoriesBinding(final DataBindingComponent bindingComponent,
            final View root, final ConstraintLayout constraintTop,
            final ConstraintLayout constraintBottom,
            final CardView cardHeader,
            final FloatingActionButton fabAction,
            final ItemCameraGalleryOptionBinding listOne,
            final ItemCameraGalleryOptionBinding listTwo,
            final ItemMemoriesMomentBinding itemOne,
            final ItemMemoriesMomentBinding itemTwo,
            final TopStripBinding loadingView,
            final AppCompatImageView imageOne,
            final AppCompatImageView imageTwo,
            final AppCompatImageView imageThree,
            final LayoutProgressBarBinding sheet,
            final LayoutCommonToolbarBinding dialogHolder,
            final AppCompatImageView imageFour,
            final LinearLayout linearOne,
            final TaskDispatcher bindingHolder,
            final AdSectionBinding gridOne,
            final AdSectionBinding gridTwo,
            final LinearLayout linearTwo,
            final NestedScrollView scrollOne,
            final NestedScrollView scrollTwo,
            final LinearLayout linearThree,
            final RecyclerView recyclerOne,
            final RecyclerView recyclerTwo,
            final RecyclerView recyclerThree,
            final TextView textOne,
            final TextView textTwo,
            final View viewOne,
            final View viewTwo) {
        // Reserves 9 local field slots in ViewDataBinding for observables.
        super(bindingComponent, root, 9);
        // Each assignment copies its argument unchanged with no null check, so a null argument
        // stays null in the field.
        this.clSnackBarMain = constraintTop;
        this.clTopLoadingView = constraintBottom;
        this.cardHeader = cardHeader;
        this.fabAction = fabAction;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.loadingView = loadingView;
        this.ivDotLine = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.sheet = sheet;
        this.dialogHolder = dialogHolder;
        this.lineImg = imageFour;
        this.linearOne = linearOne;
        this.bindingHolder = bindingHolder;
        this.gridOne = gridOne;
        this.gridTwo = gridTwo;
        this.linearTwo = linearTwo;
        this.nsFirstMemory = scrollOne;
        this.nsMemoryadded = scrollTwo;
        this.linearThree = linearThree;
        this.rvInstructions = recyclerOne;
        this.rvMemoriesMain = recyclerTwo;
        this.rvMemoriesMainNew = recyclerThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

}
