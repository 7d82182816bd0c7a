/*
 * Shows a list of week labels in which one week is highlighted with a circle and white text.
 * selectedPosition is a 1-based week number, so the item at index selectedPosition - 1 is the
 * highlighted one. Item size is computed from display width and density on each bind. A tap hands
 * the adapter, the holder and the position to WeekSelectClickListener. The adapter also remembers
 * the circle and label of the last highlighted item it bound.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import app.prefs.SharedPreferencesUtil;
import app.jobs.ResourceUtil;

import java.util.ArrayList;

public class WeekSelectAdapter extends RecyclerView.Adapter<WeekSelectAdapter.MyViewHolder> {
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;
    Activity activity;
    ArrayList<String> weeks;
    /**
     * Updated whenever the selected item is bound, and stays null if that item is never bound.
     */
    CircleImageView lastCircleImageView;
    TextView lastTextView;
    private int selectedPosition;
    /**
     * Null when the three-argument constructor is used.
     */
    PositionSelectListener mOnItemClicked;

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    public WeekSelectAdapter(Activity sectionActivity, ArrayList<String> weeks, int selectedWeek) {
        this.activity = sectionActivity;
        this.weeks = weeks;
        this.selectedPosition = selectedWeek;
    }

    public WeekSelectAdapter(Activity sectionActivity, ArrayList<String> weeks, int selectedWeek, PositionSelectListener onItemClicked) {
        this.activity = sectionActivity;
        this.weeks = weeks;
        this.mOnItemClicked = onItemClicked;
        this.selectedPosition = selectedWeek;

    }

    @Override
    public WeekSelectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Preferences and analytics are fetched from the singleton component on every holder
        // creation, so both fields stay null until the first onCreateViewHolder.
        SingletonComponentImpl singletonComponent = (SingletonComponentImpl) g20.l.r(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = singletonComponent.getSharedPreferencesUtil();
        firebaseAnalyticsUtil = singletonComponent.getFirebaseAnalyticsUtil();
        View rootView = ResourceUtil.inflateLayout(parent, R.layout.select_week_item_layout, parent, false);
        WeekSelectAdapter.MyViewHolder holder = new WeekSelectAdapter.MyViewHolder(rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(WeekSelectAdapter.MyViewHolder holder, int position) {
        holder.tvWeek.setText(weeks.get(position));
        float pixels, mulitiplier = 36;
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Converts 36 dp to pixels, rounding by adding 0.5 before the cast. At density 3.0, 36 × 3
        // + 0.5 = 108.5, which becomes 108.
        pixels = (mulitiplier * scale + 0.5f);
        float mulitiplier_margin = 2;
        // A 2 dp margin on each side: at density 3.0, 2 × 3 + 0.5 = 6.5, which becomes 6 px.
        float pixelsMargin = (mulitiplier_margin * scale + 0.5f);
        // If the window manager or display cannot be obtained, dm keeps its default width of 0 and
        // items become zero pixels wide.
        DisplayMetrics dm = new DisplayMetrics();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(dm);
                }
            }
        }
        // Each item takes 17% of the display width. A 1080 px display gives 183.6, which is cast
        // to 183.
        int width = (int) (dm.widthPixels * 0.17);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, (int) pixels);
        params.setMargins((int) pixelsMargin, (int) pixelsMargin, (int) pixelsMargin, (int) pixelsMargin);
        holder.flMain.setLayoutParams(params);
        // selectedPosition is a week number, so week 5 highlights index 4.
        if (selectedPosition - 1 == position) {
            holder.circularView.setVisibility(View.VISIBLE);
            holder.tvWeek.setTextColor(Color.WHITE);
            lastCircleImageView = holder.circularView;
            lastTextView = holder.tvWeek;
        } else {
            holder.circularView.setVisibility(View.GONE);
            // Restores the layout's original text colors, because a recycled holder may have been
            // left white.
            holder.tvWeek.setTextColor(holder.defaultTextColors);
        }
        // A new listener is created on each bind with the current holder and position.
        holder.flMain.setOnClickListener(new WeekSelectClickListener(this, holder, position));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvWeek;
        CircleImageView circularView;
        FrameLayout flMain;
        private final ColorStateList defaultTextColors;

        public MyViewHolder(View view) {
            super(view);
            circularView = view.findViewById(R.id.circularView);
            tvWeek = view.findViewById(R.id.tvWeek);
            // Captured before any binding, so the layout's original colors can be restored when an
            // item is not selected.
            defaultTextColors = tvWeek.getTextColors();
            flMain = view.findViewById(R.id.flMain);
        }
    }

}
