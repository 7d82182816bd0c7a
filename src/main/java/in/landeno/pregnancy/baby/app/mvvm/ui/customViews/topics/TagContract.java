package in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics;

/**
 * The category tags view's listener: told of the row's impression and of a tag tap.
 */
public interface TagContract {

    void impression();

    void onTagClick(in.landeno.pregnancy.baby.app.data.models.FirebaseConfig config, app.analytics.FirebaseAnalyticsUtil firebaseAnalyticsUtil);
}
