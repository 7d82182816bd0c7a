/*
 * Abstract data-binding holder for a screen: its constructor receives each looked-up view and two
 * nested bindings, and stores each one once in a public final field. The generated Impl subclass
 * supplies these arguments by casting slots from its mapBindings array, so the view behind every
 * field depends on the slot chosen there. Beyond the super call, only assignment happens here;
 * dirty flags, rebinding and lifecycle forwarding live in the Impl.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the timer screen views plus two nested bindings, includedBinding and headerBinding.
 */
public abstract class ActivityBabyMusicBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageSix;
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageOne;
    /**
     * The Impl fills this from slot 17 (the cardOne argument) and cvMainTop from slot 14, so the
     * parameter names run opposite to top and bottom.
     */
    public final CardView cvMainBottom;
    public final CardView cvMainTop;
    public final Chronometer chronometer;
    public final FrameLayout frameOne;
    public final FrameLayout flMainAdManagerTop;
    public final FrameLayout flMainAdManagerBottom;
    /**
     * A nested binding rather than a view; the Impl passes slot 4 here and registers it with
     * setContainedBinding when it is non-null.
     */
    public final ItemViewAboutBabyMusicBinding includedBinding;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    /**
     * The Impl passes slot 25 (pbTimer) for loadingBar and slot 31 (PbMusic) for progressBar.
     */
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TopStripBinding headerBinding;

    /**
     * The argument order differs sharply from the field order. progressBar comes first while
     * loadingBar comes much later, and both are ProgressBars, so swapping them compiles.
     */
    public ActivityBabyMusicBinding(DataBindingComponent bindingComponent, View view, ProgressBar progressBar, AppBarLayout appBar, FrameLayout frameOne, CardView cardOne, CardView cardTwo, FrameLayout frameTwo, FrameLayout frameThree, AppCompatImageView imageOne, ItemViewAboutBabyMusicBinding includedBinding, TopStripBinding headerBinding, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, ProgressBar loadingBar, RecyclerView listOne, RecyclerView listTwo, AppCompatImageView imageSix, TextView titleText, AppCompatImageView imageSeven, TextView subtitleText, TextView timeText, Chronometer chronometer, TextView footerText) {
        // 2 is the local field count handed to ViewDataBinding; the fields below are still null
        // while the superclass constructor runs.
        super(bindingComponent, view, 2);
        this.progressBar = progressBar;
        this.appBar = appBar;
        this.frameOne = frameOne;
        this.cvMainBottom = cardOne;
        this.cvMainTop = cardTwo;
        // frameTwo goes to the bottom ad frame and frameThree to the top one, matching slots 16
        // and 13 in the Impl.
        this.flMainAdManagerBottom = frameTwo;
        this.flMainAdManagerTop = frameThree;
        this.imageOne = imageOne;
        // Both nested bindings are stored as given; the Impl's invalidateAll, hasPendingBindings
        // and setLifecycleOwner call them without a null test, so they need to be non-null there.
        this.includedBinding = includedBinding;
        this.headerBinding = headerBinding;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.loadingBar = loadingBar;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.imageSix = imageSix;
        this.titleText = titleText;
        this.imageSeven = imageSeven;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.chronometer = chronometer;
        this.footerText = footerText;
    }
}
