/*
 * Stores the create-note screen's app bar, button, two inputs, image, progress bar, error text and
 * nested toolbar binding, each assigned once in the constructor from views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Unlike most bindings in this package, this class declares no ROOT_INDEX.
 */
public abstract class ActivityCreateNoteBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button submitButton;
    /**
     * Both inputs are EditText, so only argument order decides which field gets which view; the
     * Impl passes slot 8, then slot 7.
     */
    public final EditText emailInput;
    public final EditText passwordInput;
    /**
     * Held as an TopStripBinding rather than a View, so the toolbar's views are reached
     * through this object.
     */
    public final TopStripBinding toolbar;
    public final AppCompatImageView logoView;
    public final ProgressBar progressBar;
    public final TextView errorView;

    public ActivityCreateNoteBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final AppBarLayout appBar, final Button submitButton, final EditText emailInput, final EditText passwordInput, final TopStripBinding toolbar, final AppCompatImageView logoView, final ProgressBar progressBar, final TextView errorView) {
        // Passes 1 as the base constructor's int argument, where
        // ActivityCreateReviewProductBinding passes 0.
        super(dataBindingComponent, view, 1);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.toolbar = toolbar;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }
}
