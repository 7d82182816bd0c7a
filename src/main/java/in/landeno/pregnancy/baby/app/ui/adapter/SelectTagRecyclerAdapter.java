/*
 * Shows tags as cards and marks the ones already chosen with a follow label. onCreateViewHolder
 * looks up the session prefs and analytics util from the app entry point before inflating each
 * row. Binding sets the tag description and label, and gives each card a TagSelectClickListener
 * holding the adapter and that row's TagsWithID.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.jobs.ResourceUtil;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

import java.util.ArrayList;

public class SelectTagRecyclerAdapter extends RecyclerView.Adapter{

    private Activity activity;
     /**
      * Must be non-null, since getItemCount and binding read it directly.
      */
     ArrayList<TagsWithID> tagList;
    private int mSelectedItem = -1;
    private String currentTag;

    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;



    public SelectTagRecyclerAdapter(Activity activity, ArrayList<TagsWithID> tagList, String currentTag) {
        this.activity = activity;
        this.tagList= tagList;
        this.currentTag = currentTag;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the adapter was built with a null list.
        return tagList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AppEntryPoint appEntryPoint;
        MyloApplication mMyloApplication = MyloApplication.getInstance();

        appEntryPoint = (AppEntryPoint) g20.l.r(mMyloApplication,
                AppEntryPoint.class);
        SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) appEntryPoint;
        // Reassigned each time a holder is created, from the same entry point the application
        // supplies.
        sharedPreferencesUtil = singletonComponentImpl.getSession();
        firebaseAnalyticsUtil = singletonComponentImpl.getCache();

        View itemView = ResourceUtil.inflateLayout(parent, R.layout.select_tag_item_layout, parent, false);
         return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {

            TagsWithID commonGroupDetail = tagList.get(position);
            holder.tvTagText.setText(commonGroupDetail.getDescription());
            // Only tags whose isSelection is true show the follow label; the rest hide it with
            // GONE so it takes no space.
            if (commonGroupDetail.isSelection()){
                holder.tvTagFollow.setVisibility(View.VISIBLE);

            }else {
                holder.tvTagFollow.setVisibility(View.GONE);
            }

            // A new listener is made on every bind, so a recycled card acts on the tag now bound
            // to it, not the earlier one.
            holder.cvSelectTag.setOnClickListener(new TagSelectClickListener(this, commonGroupDetail));

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTagText,tvTagFollow;
        CardView cvSelectTag;

        public MyViewHolder(View view) {
            super(view);

            cvSelectTag = view.findViewById(R.id.cvSelectTag);
            tvTagText = view.findViewById(R.id.tvTagText);
            tvTagFollow =  view.findViewById(R.id.tvTagFollow);
        }
    }

}
