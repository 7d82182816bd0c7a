/*
 * Holds final references to one layout's action button, two icon views, a circular avatar, a tab
 * container and tab strip, a progress bar, a RecyclerView, two text views and the nested
 * LayoutProgressBarBinding headerBinding, each set once by the constructor. A subclass supplies
 * these objects by position, so the parameter order decides which object each field receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityContestDetailsBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final AppCompatImageView leftIconIv;
    public final AppCompatImageView rightIconIv;
    public final CircularImageView avatarIv;
    public final LinearLayout tabContainer;
    /**
     * This is a nested binding, not a view. The subclass forwards invalidation, pending-work
     * checks, execution and the lifecycle owner to it.
     */
    public final LayoutProgressBarBinding headerBinding;
    public final ProgressBar progressBar;
    public final RecyclerView pagerList;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleTv;
    public final AppCompatTextView subtitleTv;

    /**
     * Several parameters share a type, such as the two AppCompatImageViews and the two
     * AppCompatTextViews. Swapping them at a call site still compiles and quietly exchanges the
     * views those fields hold.
     */
    public ActivityContestDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton
            , AppCompatImageView leftIconIv
            , AppCompatImageView rightIconIv
            , CircularImageView avatarIv
            , LinearLayout tabContainer
            , LayoutProgressBarBinding headerBinding
            , ProgressBar progressBar
            , RecyclerView pagerList
            , TabLayout tabLayout
            , AppCompatTextView titleTv
            , AppCompatTextView subtitleTv
        ) {
        // Passes 1 where bases without a nested binding pass 0. ActivityExploreAllToolsBinding and
        // ActivityMemoryDetailBinding, which also hold one, pass 1 too.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.leftIconIv = leftIconIv;
        this.rightIconIv = rightIconIv;
        this.avatarIv = avatarIv;
        this.tabContainer = tabContainer;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.pagerList = pagerList;
        this.tabLayout = tabLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }
}
