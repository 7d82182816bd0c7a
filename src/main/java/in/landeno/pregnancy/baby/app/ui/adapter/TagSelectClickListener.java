/*
 * Makes the tapped tag the only selected one in its list and announces the choice on the default
 * EventBus.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.payload.TagsHolder;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import org.greenrobot.eventbus.EventBus;

public final class TagSelectClickListener implements View.OnClickListener { public final  SelectTagRecyclerAdapter adapter;public final  TagsWithID tag;@Override
public void onClick(View view)
        {
        int i;
        SelectTagRecyclerAdapter tagAdapter;
        // Every tag is cleared first, so at most one stays selected. An empty list skips straight
        // to selecting the tapped tag.
        for (i = 0;; i++)
        {
        tagAdapter = adapter;
        if (i >= tagAdapter.tagList.size())
        break;tagAdapter.tagList.get(i).setSelection(false);
        }TagsWithID selectedTag = tag;
        {
        // The list is redrawn before a TagsHolder event carrying the chosen tag is posted to
        // subscribers.
        selectedTag.setSelection(true);tagAdapter.notifyDataSetChanged();TagsHolder event = new TagsHolder();event.tags = selectedTag;EventBus.getDefault().post(event);}

        }   public TagSelectClickListener(SelectTagRecyclerAdapter adapter, TagsWithID tag)
{
        this.adapter = adapter;this.tag = tag;
        }
}
