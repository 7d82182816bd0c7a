package app.measure;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public View view;
    public int extraHeight;
    public boolean fixed;

    // A ScrollView reports its padding plus the full height of its child; a gone view counts as 0.
    public final int getContentHeight() {
        if (view.getVisibility() == View.GONE) return 0;
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int i = scrollView.getPaddingTop() + scrollView.getPaddingBottom();
            // The view must have a child here: getChildAt(0) returns null on an empty ScrollView,
            // and this line then throws.
            return i + scrollView.getChildAt(0).getMeasuredHeight();
        }
        return view.getMeasuredHeight();
    }
}
