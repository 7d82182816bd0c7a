/*
 * Binds the language selection screen's views into fields of SelectLanguageActivity. A tap on the
 * "already have account" text calls openLoginActivity, and a tap on the post button calls post.
 * The constructor resolves each field by id from the given root view, casts it and stores it on
 * the activity. It keeps the two clickable views in this binding. unbind nulls the nine view
 * fields, detaches both listeners and clears target, so only the first call succeeds.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the live-bindings flag: non-null after construction, null after unbind.
     */
    public SelectLanguageActivity target;
    /**
     * Both view fields exist only so unbind can remove the listeners attached in the constructor.
     */
    public View postButtonView;
    public View alreadyHaveAccountView;

    /**
     * Any missing id or mismatched view type throws during this constructor. Bindings made before
     * the failure remain, and later fields and listeners stay unset.
     */
    public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity selectLanguageActivity, View view) {
        this.target = selectLanguageActivity;
        selectLanguageActivity.rvLanguages = Utils.castView(Utils.findRequiredView(view, R.id.rvLanguages, "field 'rvLanguages'"), R.id.rvLanguages, "field 'rvLanguages'", RecyclerView.class);
        View alreadyHaveAccount = Utils.findRequiredView(view, R.id.tvAlreadyHaveAccount, "field 'tvAlreadyHaveAccount' and method 'openLoginActivity'");
        // The cast targets the app's VectorDrawableTextView, so the layout must use that custom
        // view at this id for binding to succeed.
        selectLanguageActivity.tvAlreadyHaveAccount = Utils.castView(alreadyHaveAccount, R.id.tvAlreadyHaveAccount, "field 'tvAlreadyHaveAccount'", VectorDrawableTextView.class);
        this.alreadyHaveAccountView = alreadyHaveAccount;
        alreadyHaveAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                // The debounced listener means a fast double tap calls openLoginActivity once
                // rather than twice.
                selectLanguageActivity.openLoginActivity();
            }
        });
        selectLanguageActivity.cvAlready = Utils.castView(Utils.findRequiredView(view, R.id.cvAlready, "field 'cvAlready'"), R.id.cvAlready, "field 'cvAlready'", CardView.class);
        // The id is taken from the com.facebook R class, not the app's R, so the layout must use
        // that library's progress_bar id.
        selectLanguageActivity.progress_bar = Utils.castView(Utils.findRequiredView(view, com.facebook.R.id.progress_bar, "field 'progress_bar'"), com.facebook.R.id.progress_bar, "field 'progress_bar'", LinearLayout.class);
        selectLanguageActivity.tvSelectLanguageHindi = Utils.castView(Utils.findRequiredView(view, R.id.tvSelectLanguageHindi, "field 'tvSelectLanguageHindi'"), R.id.tvSelectLanguageHindi, "field 'tvSelectLanguageHindi'", TextView.class);
        selectLanguageActivity.tvSelectLanguage = Utils.castView(Utils.findRequiredView(view, R.id.tvSelectLanguage, "field 'tvSelectLanguage'"), R.id.tvSelectLanguage, "field 'tvSelectLanguage'", TextView.class);
        View postButton = Utils.findRequiredView(view, R.id.btnPost, "field 'btnPost' and method 'post'");
        selectLanguageActivity.btnPost = Utils.castView(postButton, R.id.btnPost, "field 'btnPost'", Button.class);
        this.postButtonView = postButton;
        // Taps are debounced here too, so post runs once per burst of taps within a main-thread
        // pass.
        postButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickListener
            public void doClick(View clicked) {
                selectLanguageActivity.post();
            }
        });
        selectLanguageActivity.rlLanguages = Utils.castView(Utils.findRequiredView(view, R.id.rlLanguages, "field 'rlLanguages'"), R.id.rlLanguages, "field 'rlLanguages'", RelativeLayout.class);
        // Must be a ShimmerFrameLayout in the layout, otherwise the cast throws.
        selectLanguageActivity.llSmartLiner = Utils.castView(Utils.findRequiredView(view, R.id.llSmartLiner, "field 'llSmartLiner'"), R.id.llSmartLiner, "field 'llSmartLiner'", ShimmerFrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing target before the view fields makes a repeated unbind throw instead of
        // repeating the clearing.
        SelectLanguageActivity selectLanguageActivity = this.target;
        if (selectLanguageActivity != null) {
            this.target = null;
            selectLanguageActivity.rvLanguages = null;
            selectLanguageActivity.tvAlreadyHaveAccount = null;
            selectLanguageActivity.cvAlready = null;
            selectLanguageActivity.progress_bar = null;
            selectLanguageActivity.tvSelectLanguageHindi = null;
            selectLanguageActivity.tvSelectLanguage = null;
            selectLanguageActivity.btnPost = null;
            selectLanguageActivity.rlLanguages = null;
            selectLanguageActivity.llSmartLiner = null;
            // Detaching both listeners drops the views' references to the anonymous listeners that
            // capture the activity.
            this.alreadyHaveAccountView.setOnClickListener(null);
            this.alreadyHaveAccountView = null;
            this.postButtonView.setOnClickListener(null);
            this.postButtonView = null;
            return;
        }
        // Reached on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
