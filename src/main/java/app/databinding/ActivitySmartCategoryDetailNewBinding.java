/*
 * Holds final references to the views of a screen with two app bars, a card, two images, three
 * lists and two text views. ActivitySmartCategoryDetailNewBindingImpl finds each view and passes
 * it to the constructor, which only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmartCategoryDetailNewBinding extends ViewDataBinding {
    /**
     * Filled from R.id.abToolbarNew, while collapsingAppBar comes from R.id.appBarSmartCat.
     */
    public final AppBarLayout appBar;

    public final AppBarLayout collapsingAppBar;

    /**
     * Filled from R.id.flFab.
     */
    public final CardView cardView;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView coverImage;

    /**
     * firstRecycler, secondRecycler and thirdRecycler come from rvCategoriesData, rvLoading and
     * rvTopFilter.
     */
    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final RecyclerView thirdRecycler;

    /**
     * subtitleText comes from R.id.tvToolabrHeading and titleText from R.id.tvfabCount.
     */
    public final TextView subtitleText;

    public final TextView titleText;

    public ActivitySmartCategoryDetailNewBinding(DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBar, AppBarLayout collapsingAppBar, CardView cardView,
            AppCompatImageView avatarImage, AppCompatImageView coverImage, RecyclerView firstRecycler,
            RecyclerView secondRecycler, RecyclerView thirdRecycler, TextView subtitleText, TextView titleText) {
        // Passes 0 to the parent. Subclasses holding child binding fields pass their count
        // instead, for example 2 in ItemViewContestForYouBinding.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.collapsingAppBar = collapsingAppBar;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
