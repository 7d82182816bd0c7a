package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loading view that activity_qna_tab includes as loadingAnim.
 * ActivityQnaTabBindingImpl binds it only to check it; nothing reads its views, so it holds its root.
 */
public final class LoadingAnimViewBinding implements ViewBinding {
    private final View rootView;

    private LoadingAnimViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LoadingAnimViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingAnimViewBinding(rootView);
    }
}
