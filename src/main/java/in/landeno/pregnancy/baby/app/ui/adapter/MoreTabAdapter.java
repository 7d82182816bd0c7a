/*
 * Lists the extra home tabs, each with a title in the session language and an icon loaded by
 * Glide. A tap on a row goes through PaymentClickListener to handleTabClick. handleTabClick casts
 * the listener to HomeActivity, moves its view pager to the tab's page and, depending on the tab's
 * key, loads a web URL or opens the tag page. Any listener passed to setListener must therefore be
 * a HomeActivity.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.FirebaseAnalyticsUtil;
import caching.CacheStrategy;
import ui.animation.PaymentClickListener;
import app.component.SingletonComponentImpl;
import entrypoints.AppEntryPoint;
import imaging.ImageLoadOptions;
import app.helpers.ServiceLocator;
import listeners.MoreTabListener;

import java.util.ArrayList;

public class MoreTabAdapter extends RecyclerView.Adapter<MoreTabAdapter.MyViewHolder>{

    /**
     * Must be a HomeActivity, because handleTabClick casts it and reads that activity's fields
     * directly. While it is null, taps do nothing.
     */
    public MoreTabListener listener;
    private Activity activity;
    ArrayList<HomeTabsItem> moreTabs;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public MoreTabAdapter(Activity activity, ArrayList<HomeTabsItem> moreTabs) {
        this.activity = activity;
        this.moreTabs = moreTabs;
        // The analytics helper is taken from the application's entry point when the adapter is
        // built.
        firebaseAnalyticsUtil = ((SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class)).getCache();
    }

    public void setListener(MoreTabListener optionsListener) {
        this.listener = optionsListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_more_tab, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Tab title in the user's app language
        switch (SessionManager2.getInstance(activity).getLanguage().ordinal()) {
            // The switch uses the Language enum's declaration order, so reordering that enum
            // changes which text is shown. Ordinals not listed here, including 0, fall back to
            // English.
            case 1:
                holder.tvTabName.setText(moreTabs.get(position).getHi());
                break;
            case 2:
                holder.tvTabName.setText(moreTabs.get(position).getBn());
                break;
            case 3:
                holder.tvTabName.setText(moreTabs.get(position).getTe());
                break;
            case 4:
                holder.tvTabName.setText(moreTabs.get(position).getTa());
                break;
            default:
                holder.tvTabName.setText(moreTabs.get(position).getEn());
                break;
        }

        // The icon is loaded only while the activity exists and is not finishing. Otherwise the
        // row keeps no new image.
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity)
                    .load(moreTabs.get(position).getIcon())
                    .apply(((ImageLoadOptions) new ImageLoadOptions(0).diskCacheStrategy(CacheStrategy.AUTOMATIC))
                            .placeholder(R.drawable.ic_pregnancy_music))
                    .listener(new MoreTabImageListener(this,position))
                    .into(holder.ivTabIcon);
        }

        // The listener carries this adapter and the row's position. The number 13 is passed on as
        // given.
        holder.llMain.setOnClickListener(new PaymentClickListener(this,position,13));


    }

    @Override
    public int getItemCount() {
        // moreTabs must not be null.
        return moreTabs.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivTabIcon;
        TextView tvTabName;
        LinearLayout llMain;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            ivTabIcon = itemView.findViewById(R.id.ivTabIcon);
            tvTabName = itemView.findViewById(R.id.tvTabName);
            llMain = itemView.findViewById(R.id.llMain);

        }
    }

    // Entry point for the shared click listener
    public static void onTabClicked(MoreTabAdapter adapter, int pos, View v) {
        // Forwards a click to the private handler, using the position the listener was built with.
        adapter.handleTabClick(pos, v);
    }

    private void handleTabClick(int pos, View v) {
        // The view pager page is the number of main tabs plus pos minus 1. For example, with 4
        // main tabs the first extra tab (pos 0) opens page 3. The key is read from the activity's
        // moreTabItems at the same pos, so that list must be in the same order as moreTabs.
        if (listener == null)
            return;
        ((HomeActivity)listener).clearFragments();
        ((HomeActivity)listener).binding.content.viewPager.setCurrentItem(((HomeActivity)listener).tabItems.size() + pos - 1, false);
        ((HomeActivity)listener).hasPendingRefresh = false;
        // "web" loads the tab's value as a URL in the community fragment, and "tag_page" opens the
        // tag page. Any other key only switches the page before the tab selection is refreshed.
        switch (((HomeActivity)listener).moreTabItems.get(pos).getKey()) {
            case "web":
                ((HomeActivity)listener).communityFragment2.loadUrl(((HomeActivity)listener).moreTabItems.get(pos).getValue());
                break;
            case "tag_page":
                ((HomeActivity)listener).homeFragment2.openTagPage();

                break;
            default:
                break;
        }
        ((HomeActivity)listener).updateTabSelection(((HomeActivity)listener).binding.content.tabLayout.getSelectedTabPosition());
    }

}
