package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import p4.f_2;

/**
 * No included layouts, so null is passed for them and I() has no child to clear.
 */
public final class RecentSearchBinding extends GenericBinding {


    public static final SparseIntArray recentSearchViewIds =
            new SparseIntArray();

    public long recentSearchDirtyFlags = -1L;

    static {
        recentSearchViewIds.put(R.id.llRecentSearch, 1);
        recentSearchViewIds.put(R.id.tvRecentSearches, 2);
        recentSearchViewIds.put(R.id.rvSearchHistory, 3);
    }

    public RecentSearchBinding(View rootView) {
        // Four slots, 0 to 3: the root in slot 0 plus the three mapped ids.
        this(rootView, f_2.Q(rootView, 4, null, recentSearchViewIds));
    }

    private RecentSearchBinding(View rootView, Object[] objectArrays) {
        super(rootView, 0, null);
        LinearLayout llRecentSearch = (LinearLayout) objectArrays[1];
        RecyclerView rvSearchHistory = (RecyclerView) objectArrays[3];
        TextView tvRecentSearches = (TextView) objectArrays[2];

        LinearLayoutCompat rlRoot = (LinearLayoutCompat) objectArrays[0];
        rlRoot.setTag(null);
        U(rootView);
        O();
    }

    @Override
    public void I() {
        synchronized(this) {
            recentSearchDirtyFlags = 0;
        }
    }

    @Override
    public boolean M() {
        synchronized(this) {
            if (recentSearchDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            // A single bit (value 1) is set. M() reports dirty until I() resets it to 0.
            recentSearchDirtyFlags = 1;
        }
        S();
    }

}
