/*
 * Binds the story screen's view pager, toolbar title and API-call button from a root view. It also
 * connects the button to the screen's btnClick through a debouncing listener. Calling unbind
 * reverses all of this, and it may be called only once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

public class CreateContentStory_ViewBinding implements Unbinder {
    public CreateContentStory target;

    /**
     * Kept here so unbind can still remove the click listener after the screen's btnApiCall1 field
     * has been cleared.
     */
    public View viewBtnApiCall1;

    public CreateContentStory_ViewBinding(final CreateContentStory target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is absent or of the wrong class, and the quoted text
        // names the field in that error.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerContentPost, "field 'viewPager'"), R.id.viewPagerContentPost, "field 'viewPager'", CustomViewPager.class);
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131367502, "field 'tvToolbarTitle'"), 2131367502, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnApiCall1, "field 'btnApiCall1' and method 'btnClick'");
        target.btnApiCall1 = Utils.castView(view, R.id.btnApiCall1, "field 'btnApiCall1'", Button.class);
        viewBtnApiCall1 = view;
        view.setOnClickListener(new CreateContentStoryClickListener(target));
    }

    @Override
    public final void unbind() {
        CreateContentStory target = this.target;
        // A second unbind call fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvToolbarTitle = null;
        target.btnApiCall1 = null;

        viewBtnApiCall1.setOnClickListener(null);
        viewBtnApiCall1 = null;
    }
}
