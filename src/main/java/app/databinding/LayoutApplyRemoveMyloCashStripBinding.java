/*
 * Abstract holder for seven views of a cash strip, a checkbox and six TextViews, each kept in a
 * public final field that only the constructor sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The binding of the apply or remove Mylo cash strip (layout_apply_remove_mylo_cash_strip), its views named by their ids.
 */
public abstract class LayoutApplyRemoveMyloCashStripBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatCheckBox applyRemoveMyloCashCheckBox;
    public final TextView tvMyloCashBalance;
    public final TextView tvMyloCashHeading;
    public final TextView tvUseMyloCash;
    public final TextView tvYouSave;
    public final TextView tvYouUsed;
    public final TextView tvYouUsedRs;

    /**
     * The six TextView parameters share a type, so argument order alone decides which field each
     * view fills. The 0 passed to super matches the other base bindings here.
     */
    public LayoutApplyRemoveMyloCashStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatCheckBox applyRemoveMyloCashCheckBox, TextView tvMyloCashBalance, TextView tvMyloCashHeading, TextView tvUseMyloCash, TextView tvYouSave, TextView tvYouUsed, TextView tvYouUsedRs) {
        super(bindingComponent, root, 0);
        this.applyRemoveMyloCashCheckBox = applyRemoveMyloCashCheckBox;
        this.tvMyloCashBalance = tvMyloCashBalance;
        this.tvMyloCashHeading = tvMyloCashHeading;
        this.tvUseMyloCash = tvUseMyloCash;
        this.tvYouSave = tvYouSave;
        this.tvYouUsed = tvYouUsed;
        this.tvYouUsedRs = tvYouUsedRs;
    }
}
