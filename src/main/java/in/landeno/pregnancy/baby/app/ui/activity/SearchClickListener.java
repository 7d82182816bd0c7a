/*
 * Handles clicks on the search screen by mode: 0 clears the input's focus and closes the screen, 1
 * starts voice search, 2 clears the search and closes the screen, and any other mode only clears
 * focus.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        switch (i) {
            case 0:
                this.activity.binding.searchInput.clearFocus();
                this.activity.finish();
                return;
            case 1:
                this.activity.startVoiceSearch();
                return;
            case 2:
                this.activity.clearSearch();
                this.activity.finish();
                return;
            default:
                // Only this path guards its call; an exception is recorded to Crashlytics and
                // swallowed rather than thrown.
                try {
                    this.activity.binding.searchInput.clearFocus();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
        }
    }
}
