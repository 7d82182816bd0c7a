/*
 * TypeToken subclass that fixes its type argument as ViewAllDetailResponse.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail;

import in.landeno.pregnancy.baby.app.data.models.ViewAllDetailResponse;

import reflect.TypeToken;

public final class ViewAllDetailTypeToken extends TypeToken<ViewAllDetailResponse> {
}
