/*
 * Shows one row per daily horoscope entry, from a list held by reference: the name as subtitle,
 * the date as title and an image loaded with Glide, with the pattern drawable as placeholder and
 * error image. Row clicks go to a listener object built with the adapter and the bound position.
 * The DailyHoroscopeListener is stored through its setter, and the analytics helper is fetched
 * once in the constructor.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.DailyHoroscopeObject;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import java.util.ArrayList;

import app.analytics.FirebaseAnalyticsUtil;
import callbacks.DailyHoroscopeListener;
import app.component.SingletonComponentImpl;
import app.databinding.ItemViewHoroscopeBinding;
import app.launch.AppEntryPoint;

public class DailyHoroscopeAdapter extends RecyclerView.Adapter<DailyHoroscopeAdapter.MyViewHolder> {

    DailyHoroscopeListener listener;
    private Context context;
    private ArrayList<DailyHoroscopeObject> data;
    /**
     * Fetched from the application's singleton component once per adapter instance.
     */
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    public DailyHoroscopeAdapter(Context ctx, ArrayList<DailyHoroscopeObject> data) {
        this.context = ctx;
        this.data = data;
        firebaseAnalyticsUtil = ((SingletonComponentImpl) g20.l.r(
                MyloApplication.getInstance(),
                AppEntryPoint.class)).getCache();
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read with no check.
        return data.size();
    }

    /**
     * May be set at any time after construction; the new listener replaces the stored one.
     */
    public void setDailyHoroscopeListener(DailyHoroscopeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DailyHoroscopeObject value = data.get(position);
        holder.binding.subtitleText.setText(value.getName());
        holder.binding.titleText.setText(value.getDate());
        // Only the image depends on a non-null context; the two texts are set regardless.
        if(context != null){
            String url = value.getImage();
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(PdpUtils.createDefaultInstance().placeholder(R.drawable.pattern).error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .listener(new DailyHoroscopeImageListener(this, value))
                    .into(holder.binding.iconView);
        }
        // Captures the position from this bind, so a change to the list needs a notify before
        // clicks map to the right entry.
        holder.binding.container.setOnClickListener(new DailyHoroscopeItemClickListener(this, position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemViewHoroscopeBinding binding = (ItemViewHoroscopeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_view_horoscope, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Static, so a holder keeps no reference to the adapter, only to its binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemViewHoroscopeBinding binding;
        public MyViewHolder(ItemViewHoroscopeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
