/*
 * Scrolls TopicFilterFragment's list by a fixed distance when run, with index choosing the
 * direction and the amount. Cases 0 and 2 scroll up by 200 dp and log the same debug line. Case 1
 * scrolls down by 100 dp. Any other index scrolls 100 dp to the left.
 */
package app.ui.general;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment;


import app.databinding.FragmentTopicDetailFilterBinding;
import app.comments.AppUtils;

public final class TopicScrollRunnable
implements Runnable {
    public final int index;
    public final TopicFilterFragment fragment;

    public TopicScrollRunnable(TopicFilterFragment topicFilterFragment, int n5) {
        this.index = n5;
        this.fragment = topicFilterFragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                Log.d("ScrollPos", "3");
                FragmentTopicDetailFilterBinding binding = this.fragment.binding;
                // These checks let a run with no binding or no list end without effect.
                if (binding != null) {
                    RecyclerView recyclerView = binding.listRecycler;
                    if (recyclerView != null) {
                        // The distance goes through AppUtils.dpToPx before scrolling; a negative
                        // dy moves toward the top.
                        recyclerView.smoothScrollBy(0, AppUtils.dpToPx(-200));
                    }
                }
                return;
            }
            case 1: {
                FragmentTopicDetailFilterBinding binding = this.fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.listRecycler;
                    if (recyclerView != null) {
                        // A positive dy moves toward the end of the list.
                        recyclerView.smoothScrollBy(0, AppUtils.dpToPx(100));
                    }
                }
                return;
            }
            case 2: {
                Log.d("ScrollPos", "3");
                FragmentTopicDetailFilterBinding binding = this.fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.listRecycler;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollBy(0, AppUtils.dpToPx(-200));
                    }
                }
                return;
            }
            default: {
                FragmentTopicDetailFilterBinding binding = this.fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.listRecycler;
                    if (recyclerView != null) {
                        // A negative dx scrolls left, and a dy of 0 keeps the vertical position.
                        recyclerView.smoothScrollBy(AppUtils.dpToPx(-100), 0);
                    }
                }
            }
        }
    }
}
