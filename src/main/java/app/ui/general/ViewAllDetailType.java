/*
 * Gson TypeToken that TagListFragment uses to parse cached JSON into a ViewAllDetailResponse.
 */
package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse;

class ViewAllDetailType extends com.google.gson.reflect.TypeToken<ViewAllDetailResponse> {
    public ViewAllDetailType() {
    }
}
