/*
 * Binds the daily horoscope screen's views from a root view and attaches debounced tap handlers
 * for collapse, share and read more. Eight views are only stored on the screen. The other three
 * are stored, given a listener that calls back into the screen, and also kept in this binding.
 * Calling unbind clears the screen's fields, then detaches the three listeners, and may run only
 * once per binding.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class DailyHoroscopeActivity_ViewBinding implements Unbinder {
    public DailyHoroscopeActivity target;

    /**
     * Held separately from the screen's ivCollapse field so its listener can still be removed
     * after that field is set to null.
     */
    public View viewIvCollapse;

    public View viewTvShare;

    public View viewTvReadMore;

    public DailyHoroscopeActivity_ViewBinding(final DailyHoroscopeActivity target, View source) {
        this.target = target;

        View view;
        // These are plain lookups: each throws if the view is missing or not of the expected
        // class, and the quoted field name appears in that error.
        target.switchNotification = Utils.castView(Utils.findRequiredView(source, R.id.switchNotification, "field 'switchNotification'"), R.id.switchNotification, "field 'switchNotification'", SwitchCompat.class);
        target.rvSigns = Utils.castView(Utils.findRequiredView(source, R.id.rvSigns, "field 'rvSigns'"), R.id.rvSigns, "field 'rvSigns'", RecyclerView.class);
        target.layoutBottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.rlBottomSheet, "field 'layoutBottomSheet'"), R.id.rlBottomSheet, "field 'layoutBottomSheet'", RelativeLayout.class);
        target.ivSignImage = Utils.castView(Utils.findRequiredView(source, R.id.ivSignImage, "field 'ivSignImage'"), R.id.ivSignImage, "field 'ivSignImage'", AppCompatImageView.class);
        target.tvSignName = Utils.castView(Utils.findRequiredView(source, R.id.tvSignName, "field 'tvSignName'"), R.id.tvSignName, "field 'tvSignName'", TextView.class);
        target.tvCurrentDate = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate'"), R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
        target.tvBody = Utils.castView(Utils.findRequiredView(source, 2131366622, "field 'tvBody'"), 2131366622, "field 'tvBody'", TextView.class);
        // This id resolves against another package's R class, but the view must still be present
        // under source or the lookup throws.
        target.tvDate = Utils.castView(Utils.findRequiredView(source, com.landeno.dalnolor.R.id.tvDate, "field 'tvDate'"), com.landeno.dalnolor.R.id.tvDate, "field 'tvDate'", TextView.class);
        // For clickable views, one lookup serves both the field and the listener. Its message
        // names both, since a missing view breaks each of them.
        view = Utils.findRequiredView(source, R.id.ivCollapse, "field 'ivCollapse' and method 'collapse'");
        target.ivCollapse = Utils.castView(view, R.id.ivCollapse, "field 'ivCollapse'", AppCompatImageView.class);
        viewIvCollapse = view;
        view.setOnClickListener(new DailyHoroscopeCollapseListener(target));
        view = Utils.findRequiredView(source, 2131367369, "field 'tvShare' and method 'share'");
        target.tvShare = Utils.castView(view, 2131367369, "field 'tvShare'", TextView.class);
        viewTvShare = view;
        view.setOnClickListener(new DailyHoroscopeShareListener(target));
        view = Utils.findRequiredView(source, R.id.tv_read_more, "field 'tvReadMore' and method 'readMore'");
        target.tvReadMore = Utils.castView(view, R.id.tv_read_more, "field 'tvReadMore'", TextView.class);
        viewTvReadMore = view;
        view.setOnClickListener(new DailyHoroscopeReadMoreListener(target));
    }

    @Override
    public final void unbind() {
        DailyHoroscopeActivity target = this.target;
        // Reaching this point with a null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchNotification = null;
        target.rvSigns = null;
        target.layoutBottomSheet = null;
        target.ivSignImage = null;
        target.tvSignName = null;
        target.tvCurrentDate = null;
        target.tvBody = null;
        target.tvDate = null;
        target.ivCollapse = null;
        target.tvShare = null;
        target.tvReadMore = null;

        // Listeners are removed after the fields are cleared, using the views kept in this binding
        // rather than the screen's now-null fields.
        viewIvCollapse.setOnClickListener(null);
        viewIvCollapse = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewTvReadMore.setOnClickListener(null);
        viewTvReadMore = null;
    }
}
