/*
 * Shows four weekly tracker cards. Card i is filled from data entry i when the list has one, and
 * otherwise from a built-in drawable and label. Images load through Glide with ic_user_profile as
 * placeholder and error image and a listener for each card. Every card click goes to
 * CardClickListener with the bound position. Binding uses the Context captured in
 * onCreateViewHolder, which RecyclerView always calls for a holder before binding it.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.helpers.ServiceLocator;
import app.prefs.SharedPreferencesUtil;
import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

import java.util.ArrayList;

public class WeeklyTrackerCardsAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<ResponseListFetchHomeCardsDetails> data;
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public WeeklyTrackerCardsAdapter(ArrayList<ResponseListFetchHomeCardsDetails> data, SharedPreferencesUtil sharedPreferencesUtil) {
        this.data = data;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        // The analytics util comes from the application's singleton component, looked up once per
        // adapter through ServiceLocator.
        MyloApplication appCtx = MyloApplication.getInstance();
        AppEntryPoint provider = (AppEntryPoint) ServiceLocator.get(appCtx, AppEntryPoint.class);
        firebaseAnalyticsUtil = ((SingletonComponentImpl) provider).getCache();
    }

    @Override
    public int getItemCount() {
        // Fixed at four whatever the data size; for example, with two entries cards 0 and 1 come
        // from data and cards 2 and 3 use fallbacks.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        // viewHolder has the static type MyViewHolder, so this call picks the more specific
        // overload below instead of recursing.
        onBindViewHolder(viewHolder, position);
    }

    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {
        int pos = viewHolder.getAdapterPosition();
        // Switches on getAdapterPosition, not on the position argument. NO_POSITION (-1) falls
        // into the empty default, and the holder keeps its earlier image and text.
        switch (pos) {
            case 0:
                if(data != null && data.size()>0 ){
                    // Without a Context the Glide load is skipped, but the title is still set from
                    // data.
                    if(context != null){
                        com.bumptech.glide.Glide.with(context).load(data.get(0).getImage())
                                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile)).error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile))).listener(
                                        new FirstCardImageListener(this))
                                .into(viewHolder.ivWeeklyTrackerCard);
                    }
                    viewHolder.tvWeeklyTrackerCard.setText(data.get(0).getTitle());
                }else{
                    // The fallback calls ContextCompat with context, which onCreateViewHolder has
                    // already set.
                    viewHolder.ivWeeklyTrackerCard.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_weekly_tracker_baby));
                    viewHolder.tvWeeklyTrackerCard.setText("Your Baby");
                }
                break;
            case 1:
                if(data != null && data.size()>1 ){
                    if(context != null){
                        // Cards 1 to 3 follow card 0's pattern, each with its own index, fallback
                        // drawable and listener.
                        com.bumptech.glide.Glide.with(context).load(data.get(1).getImage())
                                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile)).error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile))).listener(
                                        new SecondCardImageListener(this))
                                .into(viewHolder.ivWeeklyTrackerCard);
                    }
                    viewHolder.tvWeeklyTrackerCard.setText(data.get(1).getTitle());
                }else{
                    viewHolder.ivWeeklyTrackerCard.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_weekly_tracker_fitness));
                    viewHolder.tvWeeklyTrackerCard.setText("Your Body");
                }

                break;
            case 2:
                if(data != null && data.size()>2 ){
                    if(context != null){
                        com.bumptech.glide.Glide.with(context).load(data.get(2).getImage())
                                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile)).error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile))).listener(
                                        new ThirdCardImageListener(this)).into(viewHolder.ivWeeklyTrackerCard);
                    }
                    viewHolder.tvWeeklyTrackerCard.setText(data.get(2).getTitle());
                }else{
                    viewHolder.ivWeeklyTrackerCard.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_weekly_tracker_food));
                    // The fallback labels for cards 2 and 3 are split over two lines with a
                    // newline.
                    viewHolder.tvWeeklyTrackerCard.setText("Recepie\nCorner");
                }

                break;
            case 3:
                if(data != null && data.size()>3 ){
                    if(context != null){
                        com.bumptech.glide.Glide.with(context).load(data.get(3).getImage())
                                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile)).error(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_profile))).listener(
                                        new FourthCardImageListener(this)).into(viewHolder.ivWeeklyTrackerCard);
                    }
                    viewHolder.tvWeeklyTrackerCard.setText(data.get(3).getTitle());
                }else{
                    viewHolder.ivWeeklyTrackerCard.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_weekly_tracker_pregnant));
                    viewHolder.tvWeeklyTrackerCard.setText("Fitness\nCorner");
                }

                break;
            default:

        }

        // The click listener gets the position argument from bind time, while the content above
        // was chosen by adapter position.
        viewHolder.cvMain.setOnClickListener(new CardClickListener(this,position));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each created holder overwrites the shared context with its parent's, and the bind code
        // reuses it.
        context = parent.getContext();
        return new MyViewHolder(ResourceUtil.inflateLayout(parent, R.layout.layout_weekly_tracker_card, parent, false));
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; its three views
     * are looked up once, when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView ivWeeklyTrackerCard;
        TextView tvWeeklyTrackerCard;
        CardView cvMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivWeeklyTrackerCard = itemView.findViewById(R.id.ivWeeklyTrackerCard);
            tvWeeklyTrackerCard = itemView.findViewById(R.id.tvWeeklyTrackerCard);
            cvMain = itemView.findViewById(R.id.cvMain);
        }
    }

}
