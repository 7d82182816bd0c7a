/*
 * Abstract data binding that holds a RecyclerView and two AppCompatTextView references for one
 * item layout. The constructor stores each view in a public final field and registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSelectPackageViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int VIEW_TYPE = 0;
    public final RecyclerView recyclerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Views are stored exactly as passed, so a null argument leaves that field null for the life
     * of the binding.
     */
    public ItemSelectPackageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // 0 is passed here, where ItemTopicFeaturedArticleBinding passes 2.
        super(bindingComponent, rootView, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
