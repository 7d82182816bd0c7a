/*
 * Shows a list of groups, each with a radio button, for picking one group. mSelectedItem holds the
 * chosen row, -1 meaning none, and getSelectedGroup turns it into the group. Each holder sends
 * taps on the row and on its radio button to one shared SelectGroupClickListener built with that
 * holder. Binding sets each row's radio button checked only when its position equals
 * mSelectedItem.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.di.AppEntryPoint;
import app.jobs.ResourceUtil;
import app.prefs.SharedPreferencesUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonGroupDetail;

import java.util.ArrayList;

public class SelectGroupRecyclerAdapter extends RecyclerView.Adapter {


    Activity activity;
    ArrayList<CommonGroupDetail> member_groups;
    /**
     * Index of the chosen row, or -1 when none has been chosen.
     */
    int mSelectedItem = -1;

    /**
     * Filled in by each MyViewHolder as it is built, not by the adapter's constructor.
     */
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;


    public SelectGroupRecyclerAdapter(Activity activity, ArrayList<CommonGroupDetail> member_groups) {
        this.activity = activity;
        this.member_groups = member_groups;
    }

    @Override
    public int getItemCount() {
        if (member_groups != null)
            return member_groups.size();
        else
            return 0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ResourceUtil.inflateLayout(parent, R.layout.select_group_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Returns null for -1, for a null list, or for any index the list rejects, so callers get null
     * instead of an exception.
     */
    private CommonGroupDetail getGroupByIndex(int position) {
        if (position != -1) {
            try {
                return member_groups.get(position);
            } catch (Exception e) {
                return null;
            }
        }
        return null;

    }

    public CommonGroupDetail getSelectedGroup() {
       return getGroupByIndex(mSelectedItem);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Sends RecyclerView's generic bind call to the typed overload below.
        onBindViewHolder(((MyViewHolder) holder), position);
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // For an invalid position this is null, and the NPE on the next call is caught below,
            // leaving the row unbound.
            CommonGroupDetail commonGroupDetail = getGroupByIndex(position);
            String tempString = commonGroupDetail.getName();
            String name = tempString;
            holder.tvQAGroup.setText(name);
            holder.tvGUID.setText(commonGroupDetail.getGuid());
            holder.tvSelectGroupTitle.setText(name);
            // Cleared before the description is parsed, so a null description still leaves the
            // field empty instead of showing a recycled row's text.
            holder.tvSelectGroupDes.setText("");
            if (tempString.contains("[X]")) {
                // A group whose name contains "[X]" is squeezed to zero size with FrameLayout
                // params, which hides it in the list.
                holder.llSelectedGroup.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }


            // Keeps only the text before the first "||". Example: "Planning||extra" shows
            // "Planning", and text without "||" shows whole.
            String[] tempCategory = commonGroupDetail.getDescription().split("\\|\\|", 2);
            holder.tvSelectGroupDes.setText(tempCategory[0]);
            //if item not selected show false and vice versa
            holder.rb.setChecked(position == mSelectedItem);


        } catch (Exception e) {
            // Any failure in the steps above is recorded, and the steps after it, including
            // setting the radio button, are skipped.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvQAGroup, tvGUID, tvSelectGroupTitle, tvSelectGroupDes;
        CardView cvSelectedGroup;
        LinearLayout llSelectedGroup;
        AppCompatImageView ivQAGroup;
        RadioButton rb;

        public MyViewHolder(View view) {
            super(view);

            rb = (RadioButton) view.findViewById(R.id.rb);
            llSelectedGroup = (LinearLayout) view.findViewById(R.id.llSelectedGroup);
            cvSelectedGroup =  view.findViewById(R.id.cvSelectGroup);
            tvSelectGroupTitle =  view.findViewById(R.id.tvSelectGroupTitle);
            tvSelectGroupDes =  view.findViewById(R.id.tvSelectGroupDes);
            tvQAGroup =  view.findViewById(R.id.tvQAGroup);
            tvGUID =  view.findViewById(R.id.tvGUID);
            ivQAGroup =  view.findViewById(R.id.ivQAGroup);

            // The app entry point is looked up from the application and cast to
            // SingletonComponentImpl, which supplies the session prefs and the analytics util.
            AppEntryPoint appEntryPoint;
            MyloApplication mMyloApplication = MyloApplication.getInstance();

            appEntryPoint = (AppEntryPoint) g20.l.r(mMyloApplication,
                    AppEntryPoint.class);
            SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) appEntryPoint;
            sharedPreferencesUtil = singletonComponentImpl.getSession();
            firebaseAnalyticsUtil = singletonComponentImpl.getCache();

            // One listener built with this holder serves both the row and its radio button, so
            // either tap is handled the same way.
            SelectGroupClickListener clickListener = new SelectGroupClickListener(this);
            view.setOnClickListener(clickListener);
            rb.setOnClickListener(clickListener);
        }
    }


}
