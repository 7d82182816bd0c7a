/*
 * Lists place search results as rows showing each PlacesDetail's main and secondary text. Tapping
 * a row reads its place id and asks the hosting SearchLocationActivity's places repository to
 * fetch that place's details. It passes the Places API key from NativeKeyManager and a
 * LocationSearchListener built with the activity and 0. Exceptions thrown while binding are sent
 * to Crashlytics instead of being rethrown.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCityBinding
import app.callbacks8.SerializableMarker
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.PlacesDetail
import `in`.landeno.pregnancy.baby.app.ui.activity.LocationSearchListener
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchLocationActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchLocationListener
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The listener is typed as SerializableMarker, but the click handler casts it to
 * SearchLocationListener. Callers must therefore pass that type.
 */
class LocationListAdapter(var list: ArrayList<PlacesDetail>, val context: Context, val listener: SerializableMarker) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemCityBinding = DataBindingUtil.inflate(inflater, R.layout.item_city, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val cityData = list[position]

            // When structured_formatting is null, both text views keep whatever text the recycled
            // view last showed.
            if (cityData.structured_formatting != null) {
                holder.cityTv.text = cityData.structured_formatting?.main_text
                holder.stateTv.text = cityData.structured_formatting?.secondary_text
            }

            // The click handler captures this row's cityData, so a tap fetches details for the
            // place bound at that moment.
            holder.cityCl.setOnClickListener {
                // The null assertion and the cast below run only on tap, outside the try block. A
                // null place_id or another listener type therefore throws there and is not
                // recorded.
                val placeId = cityData.place_id!!
                val searchListener = listener as SearchLocationListener
                val activity: SearchLocationActivity = searchListener.activity
                activity.placesRepository.fetchPlaceDetails(placeId, NativeKeyManager.getGooglePlacesApiKey(), LocationSearchListener(activity, 0))
            }
        } catch (e: Exception) {
            // Catches failures during binding, such as a position outside the list.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    class ViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root) {
        var cityTv: TextView = binding.titleText
        var cityCl: ConstraintLayout = binding.headerLayout
        var stateTv: TextView = binding.subtitleText

    }
}
