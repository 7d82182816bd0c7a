/*
 * One scroll listener is shared by four screens, and kind picks the type that target is cast to.
 * Kind 0 hides the keyboard in the address activity. Kind 1 tracks how deep the discover screen
 * has been scrolled and logs an analytics event once that passes 100. Kind 2 stores the last
 * scroll offsets on the product web sheet. Any other kind hides the keyboard in the story editor.
 * A target of the wrong type for its kind fails with a ClassCastException.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.protobuf.StaticHelpers;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.editor.CreateStoryFragment;
import app.lorrefen.ProductWebSheetFragment;
import app.ui.general.DiscoverFragment;

public final class AddressScrollChangeListener implements android.view.View.OnScrollChangeListener {
    public final int kind;
    public final Object target;
    
    public AddressScrollChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @java.lang.Override()
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 0: {
                AddEditAddressActivityStatic activity = (AddEditAddressActivityStatic) target;
                // Hiding happens only when the vertical offset changed and the activity's flag
                // says the keyboard is not already hidden.
                if (!activity.keyboardHidden && scrollY != oldScrollY) {
                    activity.hideKeyboard();
                }
                return;
            }
            case 1: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                if (fragment.getActivity() != null) {
                    int scrolledY = fragment.binding.scrollView.getScrollY();
                    int height = fragment.binding.scrollView.getChildAt(0).getHeight();
                    int screenHeight = StaticHelpers.displaySize(fragment.getActivity().getWindowManager().getDefaultDisplay()).y;
                    Rect rect = new Rect();
                    Window window = fragment.getActivity().getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(rect);
                    int top = rect.top;
                    // Scroll depth in hundredths of a percent, rounded
                    double scaled = Math.round((float) scrolledY
                            / (height - ((window.findViewById(android.R.id.content).getTop() - top) * 3 + screenHeight))
                            * 10000.0);
                    // Example: scrolledY 500, child height 3000, screen height 2000 and no gap
                    // between the content view's top and the visible frame's top give 500 / (3000
                    // - (0 * 3 + 2000)) = 0.5. That scales to 5000, so current is 50.0.
                    double percent = 100.0;
                    double current = scaled / 100.0;
                    // Depth only rises: a value at or below the stored one is ignored. Past 100,
                    // the event carries the depth stored before this call and the stored depth is
                    // capped at 100.
                    if (fragment.scrollPercent < current) {
                        if (current > 100.0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", fragment.binding.titleText.getText().toString());
                            bundle.putLong("time_spent_in_sec", 0L);
                            bundle.putDouble("scroll_perc", fragment.scrollPercent);
                            bundle.putString("screen_name", "All Tools Screen");
                            bundle.putString("screen_Type", "Tool");
                            ((AnalyticsTracker) fragment.analyticsTracker).logEvent("scroll_depth", bundle);
                        } else {
                            percent = current;
                        }
                        fragment.scrollPercent = percent;
                    }
                }
                return;
            }
            case 2: {
                ProductWebSheetFragment tracker = (ProductWebSheetFragment) target;
                tracker.lastScrollX = scrollX;
                tracker.lastScrollY = scrollY;
                return;
            }
            default: {
                CreateStoryFragment fragment = (CreateStoryFragment) target;
                // The flag is set only once a focused view was found and the keyboard hidden. Any
                // exception, such as getActivity returning null for a detached fragment, is
                // recorded to Crashlytics instead of escaping the scroll callback.
                if (!fragment.keyboardHidden && scrollY != oldScrollY) {
                    try {
                        View currentFocus = fragment.getActivity().getCurrentFocus();
                        if (currentFocus != null) {
                            ((InputMethodManager) fragment.getActivity().getSystemService("input_method"))
                                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            fragment.keyboardHidden = true;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
        }
    }
}
