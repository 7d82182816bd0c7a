/*
 * Sends a click either to the static size chart handler of ProductVariantsViewHolder or to the
 * static section handler of ProfileSectionViewHolder, passing both the stored context and data
 * plus the clicked view.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper;

import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ProfileSectionViewHolder;

public final class ProfileVariantClickListener implements View.OnClickListener {
    // Selects which handler runs on click.
    public final int switching_field;
    public final Context context;
    public final ResponseGeneralData data;

    public ProfileVariantClickListener(Context context2, ResponseGeneralData responseGeneralData, int i) {
        this.switching_field = i;
        this.context = context2;
        this.data = responseGeneralData;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 takes the size chart path; every other value, for example 1, takes the profile
        // section path.
        switch (this.switching_field) {
            case 0:
                ProductVariantsViewHolder.onSizeChartClick(context, data, view);
                return;
            default:
                ProfileSectionViewHolder.onSectionClick(context, data, view);
                return;
        }
    }
}
