/*
 * Binding for a topic-detail screen with a filter list, a ViewPager2 of topics and a toolbar that
 * includes the content_p2m_top layout. The two static tables lay out a 29-slot array: slot 0 is
 * the root, slot 1 the view holding the include, slot 2 the included layout, and slots 3 to 28 the
 * listed view ids. The included binding, expertBinding, is kept in step with this one, because
 * invalidation, pending checks, execution and the lifecycle owner are each forwarded to it. The
 * framework therefore sees the pair as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentTopicDetailFilterBindingImpl
        extends FragmentTopicDetailFilterBinding {

    // Layouts included in this binding.
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // 29 is the total slot count: the root, the include holder, the included layout, and the
        // 26 ids from slot 3 to 28 below.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The content_p2m_top layout is included inside the view at slot 1, and its binding takes
        // slot 2.
        includedLayouts.setIncludes(1,
                new String[]{"content_p2m_top"},
                new int[]{2},
                new int[]{R.layout.content_p2m_top});
    }

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        // Numbering starts at 3 because slots 0 to 2 are taken by the root, the include holder and
        // the included layout.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.toolbarMain, 4);
        viewIndexes.put(R.id.rlHamburger, 5);
        viewIndexes.put(R.id.ivHamburger, 6);
        viewIndexes.put(R.id.ivPic, 7);
        viewIndexes.put(R.id.vNewNotifications, 8);

        viewIndexes.put(R.id.ivCircularHam, 9);
        viewIndexes.put(R.id.llNewHeader, 10);
        viewIndexes.put(R.id.llFestive, 11);

        viewIndexes.put(R.id.tvQuesAns, 12);
        viewIndexes.put(R.id.diwaliImage, 13);
        viewIndexes.put(R.id.tvOnline, 14);
        viewIndexes.put(R.id.tvToolbarTitle, 15);

        viewIndexes.put(R.id.ivEditDate, 16);
        viewIndexes.put(R.id.ivSearch, 17);
        viewIndexes.put(R.id.flNotificationCenter, 18);

        viewIndexes.put(R.id.ivNotification, 19);
        viewIndexes.put(R.id.tvNotificationBadge, 20);
        viewIndexes.put(R.id.flCartHeader, 21);

        viewIndexes.put(R.id.ivCart, 22);
        viewIndexes.put(R.id.tvCartCount, 23);
        viewIndexes.put(R.id.ivPopUp, 24);

        viewIndexes.put(R.id.cvFilter, 25);
        viewIndexes.put(R.id.rvFilter, 26);
        viewIndexes.put(R.id.vpTopics, 27);

        viewIndexes.put(R.id.rvTopicsLoader, 28);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared, since
        // this binding has no expressions of its own to evaluate.
        executeBindingsOn(expertBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and it makes the binding report pending work when
        // either it or the included layout has some.
        if (expertBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This uses 2 where the other bindings use 1. Any non-zero value counts as pending in
            // hasPendingBindings(). The included binding is marked before requestRebind() runs, so both are pending together.
            dirtyFlags = 2;
        }
        expertBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        expertBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Does not call invalidateAll(), so dirtyFlags starts at 0 and hasPendingBindings() depends only on expertBinding until invalidateAll()
     * runs.
     */
    public FragmentTopicDetailFilterBindingImpl(
            androidx.databinding.DataBindingComponent dc,
            View view,
            CardView cardViewVal,
            FrameLayout frameOneValue,
            FrameLayout itemFrameValue,
            AppCompatImageView imageOneViewValue,
            AppCompatImageView imageTwoViewValue,
            CircleImageView imageThreeViewValue,
            AppCompatImageView imageFourViewValue,
            AppCompatImageView imageFiveViewValue,
            LinearLayout linearLayoutVal,
            ContentP2mTopBinding expertProductBinding,
            RelativeLayout layoutOneValue,
            RelativeLayout layoutTwoValue,
            RecyclerView recyclerViewOne,
            RecyclerView recyclerViewTwo,
            TextView textViewOne,
            TextView textViewTwo,
            TextView textViewThree,
            TextView textViewFour,
            TextView textViewFive,
            View viewOne,
            ViewPager2 pagerValue) {
        // Passes every view and the included binding through in parameter order, so the superclass
        // decides which field each one becomes.
        super(dc, view, cardViewVal, frameOneValue,
                itemFrameValue, imageOneViewValue,
                imageTwoViewValue, imageThreeViewValue,
                imageFourViewValue, imageFiveViewValue,
                linearLayoutVal, expertProductBinding,
                layoutOneValue, layoutTwoValue,
                recyclerViewOne, recyclerViewTwo,
                textViewOne, textViewTwo,
                textViewThree, textViewFour,
                textViewFive, viewOne, pagerValue
        );
    }

    /**
     * Always reports that a field change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value, so setting a variable never fails and
     * never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
