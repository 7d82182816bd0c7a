package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cart.BaseActivity;
import app.databinding.ActivityViewAllTagsBindingImpl;
import butterknife.ButterKnife;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonMeta;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.tags.ViewAllTagsAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

/**
 * All tags, one page at a time. CallbackDispatcher kind 28 appends each page of the tag list
 * request (a ResponseListTagsData) to tags, and builds the adapter on the first page with data.
 * Written from its callers, its ButterKnife binding and its layout's binding (ActivityViewAllTagsBindingImpl).
 * Which request loads the pages is not known (no ApiService method is named for it), so nothing
 * here sends it.
 */
public class ViewAllTagsActivity extends BaseActivity implements ActivityCallbacks {

    /** Read by the tag holders before they open this screen; nothing else reads it. */
    public static final int DEFAULT_FLAG = 0;

    public RecyclerView rvTags;

    public LinearLayout llBottomLoading;

    public ProgressBar pbLoadMore;

    public TextView tvErrorLoading;

    public ActivityViewAllTagsBindingImpl binding;

    /** The tags of every page received so far, in the order the adapter shows them. */
    public final ArrayList<TagsWithID> tags = new ArrayList<>();

    public ViewAllTagsAdapter adapter;

    public WrapContentLinearLayoutManager layoutManager;

    /** The paging data of the last page received. */
    public CommonMeta meta;

    /** True while a page request is out; the response handler clears it. */
    public boolean loading;

    /** How many pages have been received; 0 or 1 means the next page replaces the list. */
    public int count;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_all_tags;
    }

    @Override
    public final void initViews() {
        binding = (ActivityViewAllTagsBindingImpl) screenLayout;
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAllGroup));
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ViewAllTagsActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
