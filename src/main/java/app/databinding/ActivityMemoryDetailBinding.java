/*
 * Holds the memory detail screen's views and its included progress bar binding as public final
 * fields, which a subclass fills through one constructor call. Several parameters are stored under
 * other names. centerIv becomes ivShare, firstRow and secondRow become llPostMemory and llSeePost,
 * and infoTv and hintTv become tvShare and tvToolbarWhen.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public abstract class ActivityMemoryDetailBinding extends androidx.databinding.ViewDataBinding {

    public final TouchImageView photoView;
    public final AppCompatImageView leftIv;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView rightIv;
    /**
     * Binding of the included progress bar layout, passed in already built rather than made here.
     */
    public final LayoutProgressBarBinding headerBinding;
    public final LinearLayout llPostMemory;
    public final LinearLayout llSeePost;
    public final LinearLayout thirdRow;
    public final AppCompatTextView captionTv;
    public final AppCompatTextView counterTv;
    public final TextView tvShare;
    public final TextView tvToolbarWhen;

    public ActivityMemoryDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TouchImageView photoView
            , AppCompatImageView leftIv
            , AppCompatImageView centerIv
            , AppCompatImageView rightIv
            , LayoutProgressBarBinding headerBinding
            , LinearLayout firstRow
            , LinearLayout secondRow
            , LinearLayout thirdRow
            , AppCompatTextView captionTv
            , AppCompatTextView counterTv
            , TextView infoTv
            , TextView hintTv
        ) {
        // Passes 1, as ActivityContestDetailsBinding and ActivityExploreAllToolsBinding do. The fields below stay null
        // while the base constructor runs.
        super(bindingComponent, root, 1);
        this.photoView = photoView;
        this.leftIv = leftIv;
        // Parameter position, not name, decides each field: the subclass passes bindings[10], the
        // view with id ivShare, as centerIv, and it lands here.
        this.ivShare = centerIv;
        this.rightIv = rightIv;
        this.headerBinding = headerBinding;
        this.llPostMemory = firstRow;
        this.llSeePost = secondRow;
        this.thirdRow = thirdRow;
        this.captionTv = captionTv;
        this.counterTv = counterTv;
        this.tvShare = infoTv;
        this.tvToolbarWhen = hintTv;
    }
}
