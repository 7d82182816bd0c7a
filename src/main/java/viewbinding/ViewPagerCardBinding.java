package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the trust capsule card that fragment_general_tab includes as cvTrustCapsule.
 * FragmentGeneralTabBindingImpl binds it only to check it; nothing reads its views, so it holds its root.
 */
public final class ViewPagerCardBinding implements ViewBinding {
    private final View rootView;

    private ViewPagerCardBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPagerCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewPagerCardBinding(rootView);
    }
}
