/*
 * Extends LinearLayoutManager so that errors in layout, prefetch and scrolling are recorded to
 * Firebase Crashlytics and swallowed instead of crashing the RecyclerView. Smooth scrolling uses a
 * plain LinearSmoothScroller and predictive item animations are off. The constructors differ only
 * in how they reach the base class and in how they set the wrapHeight flag.
 */
package in.landeno.pregnancy.baby.app.ui.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;


public class WrapContentLinearLayoutManager extends LinearLayoutManager
{
    /**
     * True only when built through the two-int constructor; every other constructor sets it false.
     */
    public final boolean wrapHeight;

    @Override
    public final void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position)
    {
        // The scroller takes the RecyclerView's context and is started through this manager, so
        // the base class drives it toward the target position.
        final RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations()
    {
        // Returning false tells RecyclerView not to run predictive item animations, so it skips
        // the extra pre-layout pass those need.
        return false;
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state)
    {
        try
        {
            super.onLayoutChildren(recycler, state);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void collectAdjacentPrefetchPositions(final int dx, final int dy, final RecyclerView.State state, final RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry)
    {
        // A prefetch failure is recorded, and the registry keeps only the positions added before
        // the throw, so that frame just prefetches less.
        try
        {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void collectInitialPrefetchPositions(final int adapterItemCount, final RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry)
    {
        try
        {
            super.collectInitialPrefetchPositions(adapterItemCount, layoutPrefetchRegistry);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final int scrollVerticallyBy(final int y, final RecyclerView.Recycler recycler, final RecyclerView.State state)
    {
        // The return value is the distance actually scrolled; 0 on failure makes RecyclerView
        // treat the scroll step as consuming nothing.
        try
        {
            return super.scrollVerticallyBy(y, recycler, state);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return 0;
    }

    @Override
    public int scrollHorizontallyBy(final int x, final RecyclerView.Recycler recycler, final RecyclerView.State state)
    {
        // Same rule as scrollVerticallyBy: any exception yields 0.
        try
        {
            return super.scrollHorizontallyBy(x, recycler, state);
        } catch (final Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return 0;
    }

    public WrapContentLinearLayoutManager(final int orientation, final int unused)
    {
        // The base class gets a null context; orientation comes from the argument and the layout
        // is never reversed.
        super(null, orientation, false);
        this.wrapHeight = true;
    }


    public WrapContentLinearLayoutManager(final int orientation)
    {
        super(null, orientation, false);
        this.wrapHeight = false;
    }


    public WrapContentLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.wrapHeight = false;
    }


    public WrapContentLinearLayoutManager()
    {
        // 1 is LinearLayoutManager.VERTICAL, so this form gives an unreversed vertical list.
        super(null, 1, false);
        this.wrapHeight = false;
    }

    public WrapContentLinearLayoutManager(final Context context)
    {
        super(context);
        this.wrapHeight = false;
    }

    public WrapContentLinearLayoutManager(final Context context, final int orientation, final boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
        this.wrapHeight = false;
    }

    /**
     * Not reversed; the form CalendarQuestionFragment, TagsFollowedFragment and GroupFragment call.
     */
    public WrapContentLinearLayoutManager(final Context context, final int orientation)
    {
        super(context, orientation, false);
        this.wrapHeight = false;
    }
}
