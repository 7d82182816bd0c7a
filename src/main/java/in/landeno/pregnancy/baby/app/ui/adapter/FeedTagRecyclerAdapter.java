/*
 * Shows tags in one of two styles, chosen once per adapter by isNewView. The new style shows a
 * name and a circular avatar loaded from the tag's image URL, with FeedTagClickListener on the
 * row. The other style is a text chip with a randomly tinted background and
 * FeedTagDetailClickListener on its container. onViewRecycled calls destroy on any recycled holder
 * that is a BaseViewHolder.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.databinding.ListItemTagFeedBinding;
import app.databinding.ItemNewRelatedTagsBinding;
import androidx.databinding.DataBindingUtil;
import app.launch.AppEntryPoint;

import java.util.ArrayList;
import java.util.Random;

public class FeedTagRecyclerAdapter extends RecyclerView.Adapter {

	ArrayList<CommonTagDetail> tags;
	private Boolean isNewView;
	FirebaseAnalyticsUtil firebaseAnalyticsUtil;

	/**
	 * isNewView is a boxed Boolean, and it is unboxed in onCreateViewHolder and onBindViewHolder,
	 * so a null flag throws NullPointerException there.
	 */
	public FeedTagRecyclerAdapter(ArrayList<CommonTagDetail> tags, Boolean isNewView) {
		this.tags = tags;
		this.isNewView = isNewView;
		// The analytics helper is fetched from the application-wide service locator at
		// construction.
		firebaseAnalyticsUtil= ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getFirebaseAnalyticsUtil();
	}

	@Override
	public int getItemCount() {
		return tags.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// No member shown here changes the flag, so every holder in one adapter uses the same
		// layout and binding.
		if (isNewView) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			// The null argument is the DataBindingComponent, so the default binding component is
			// used.
			return new MyViewHolder((ItemNewRelatedTagsBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_related_tags, parent, false, null));
		}else{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			return new MyViewHolderNew((ListItemTagFeedBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_tag_feed, parent, false, null));

		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The instanceof checks tie each binding path to the holder type built in
		// onCreateViewHolder.
		if(isNewView && holder instanceof MyViewHolder) {
			MyViewHolder myViewHolder = (MyViewHolder) holder;
			myViewHolder.binding.textName.setText("" + tags.get(position).getDescription());
			// The avatar is loaded from the tag's image URL through GlideAndShareUtils.
			in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadUrl(myViewHolder.binding.circleAvatar,tags.get(position).getImage());
			myViewHolder.binding.layoutRow.setOnClickListener(new FeedTagClickListener(this, position, holder));
		}else if(holder instanceof MyViewHolderNew){
			MyViewHolderNew myviewholdernew=(MyViewHolderNew)holder;
			myviewholdernew.binding.title.setText("" + tags.get(position).getDescription());
			// A new color is drawn on each bind, so the same tag can change color when it scrolls
			// out and is rebound. nextInt(5) returns 0 to 4, so any of the five entries can be
			// picked.
			String[] colors = {"#e25531", "#f59826", "#56bc8a", "#529ecd", "#f64383"};
			Random r = new Random();
			int randomColor = r.nextInt(colors.length);
			myviewholdernew.binding.title.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors[randomColor])));
			// The chip's listener receives the adapter, the bind-time position and the holder.
			myviewholdernew.binding.container.setOnClickListener(new FeedTagDetailClickListener(this, position, holder));
		}
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		ItemNewRelatedTagsBinding binding;

		public MyViewHolder(ItemNewRelatedTagsBinding view) {
			super(view.getRoot());
			binding = view;
		}
	}

	public class MyViewHolderNew extends RecyclerView.ViewHolder {
		private ListItemTagFeedBinding binding;

		public MyViewHolderNew(ListItemTagFeedBinding view) {
			super(view.getRoot());
			binding = view;
		}
	}

	/**
	 * Calls the superclass first, then runs destroy only for holders that are BaseViewHolder
	 * instances. Other holders are left as they are.
	 */
	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);

		if (holder instanceof BaseViewHolder)
		{
			((BaseViewHolder) holder).destroy();
			}
	}
}
