package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class RecyclerTextPairBinding extends f_2 {
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText and subtitleText are adjacent AppCompatTextViews, so passing them swapped compiles
     * and shows each text in the other's view.
     */
    public RecyclerTextPairBinding(b_2 _bindingComponent, View _root, RecyclerView itemsRecycler,
                                   AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_root, 0, _bindingComponent);
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
