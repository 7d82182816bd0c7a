package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click listener that calls the ask() method when clicked.
 *
 * This class is used by the WebFragment_ViewBinding to connect
 * the "repost_article" button to the fragment.
 */
public final class RepostClickListener extends DebouncingOnClickListener {
    // A reference to the fragment that will handle the click.
    public final WebFragment fragment;

    public RepostClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // When the button is clicked, call the fragment's ask() method.
        fragment.ask();
    }
}
