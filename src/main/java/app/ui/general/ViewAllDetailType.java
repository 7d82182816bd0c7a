package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse;

/**
 * Used with Gson.fromJson in TagListFragment to parse cached tag details.
 */
class ViewAllDetailType extends eq.a_2<ViewAllDetailResponse> {
    public ViewAllDetailType() {
    }
}
