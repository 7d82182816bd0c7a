/*
 * Shows a feed item's tags as tappable text rows. onCreateViewHolder inflates
 * list_item_tag_feed_detail, finds its tvTagName child and wraps that child with the root in a
 * TitleTextPair held by MyViewHolder. Binding writes the tag description and attaches a
 * TagClickListener built with the adapter, the position and the holder. The screen, content id and
 * analytics helper are package-private fields, so classes in this package can read them.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.jobs.ResourceUtil;
import app.databinding.TitleTextPair;
import app.launch.AppEntryPoint;

import java.util.ArrayList;

public class FeedDetailTagRecyclerAdapter extends RecyclerView.Adapter {

	String screen;
	int contentId;
	ArrayList<TagsWithID> tags;
	FirebaseAnalyticsUtil firebaseAnalyticsUtil;

	public FeedDetailTagRecyclerAdapter(ArrayList<TagsWithID> tags, String screen, int contentId) {
		this.tags = tags;
		this.screen=screen;
		this.contentId=contentId;
		// The analytics helper comes from the application-wide service locator, so the adapter can
		// be built from a list, a screen name and a content id alone.
		firebaseAnalyticsUtil= ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getFirebaseAnalyticsUtil();
	}

	@Override
	public int getItemCount() {
		return tags.size();
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = ResourceUtil.inflateLayout(parent, R.layout.list_item_tag_feed_detail, parent, false);
		// The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
		LinearLayout container = (LinearLayout) view;
		TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTagName);
		// A layout without tvTagName fails at inflation time with the missing resource name,
		// rather than later at bind time.
		if (titleText == null) {
			String resourceName = view.getResources().getResourceName(R.id.tvTagName);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		return new MyViewHolder(new TitleTextPair(container, titleText));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Forwards to the typed overload below. The cast holds because onCreateViewHolder only
		// builds MyViewHolder.
		onBindViewHolder((MyViewHolder) holder, position);
	}

	public void onBindViewHolder(MyViewHolder holder, final int position) {

		// The "" prefix shows a null description as the text "null" rather than throwing.
		holder.binding.titleText.setText("" + tags.get(position).getDescription());

		// The listener gets the position at bind time, and a rebind replaces it.
		holder.binding.titleText.setOnClickListener(new TagClickListener(this, position, holder));
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		private TitleTextPair binding;

		public MyViewHolder(TitleTextPair view) {
			super(view.container);
			binding = view;
		}
	}

}
