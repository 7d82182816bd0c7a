/*
 * Binds the second of two KeyValuePairsData entries into an inflated hospital-feature row and
 * checks that the key becomes the title and the value the body. The binding gets an empty
 * DataBindingComponent, then the root, then the body and title views in that order. Swapping the
 * two text views in the constructor would send the assertions to the wrong views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import app.databinding.ItemClinicHospitalFeatureViewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.KeyValuePairsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicHospitalFeatureViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A partner hospital's feature grid (ClinicVerifiedLocationPartnerViewHolder hands it the
 * hospital's keyValuePairsData), each row item_clinic_hospital_feature_view bound by
 * ItemClinicHospitalFeatureViewBindingImpl as the app's DataBinderMapperImpl binds it: body, then title (the app has no
 * binding adapters, so its DataBindingComponent is empty).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClinicHospitalFeatureAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun eachFeatureShowsItsNameAsTitleAndItsValueAsBody() {
        // There are two pairs and position 1 is bound, so a holder that always read the first
        // entry would show "Beds" and "120".
        val adapter = ClinicHospitalFeatureAdapter(arrayListOf(KeyValuePairsData("Beds", "120"), KeyValuePairsData("NICU", "Level III")))
        val root = LayoutInflater.from(context).inflate(R.layout.item_clinic_hospital_feature_view, null, false)
        val title = root.findViewById<AppCompatTextView>(R.id.title)
        val body = root.findViewById<AppCompatTextView>(R.id.body)

        // ClinicHospitalFeatureViewHolder is its own class in the viewholder package and is built
        // straight from the binding, not through the adapter.
        adapter.onBindViewHolder(ClinicHospitalFeatureViewHolder(ItemClinicHospitalFeatureViewBindingImpl(object : DataBindingComponent {}, root, body, title)), 1)

        assertEquals(listOf("NICU", "Level III"), listOf(title.text.toString(), body.text.toString()))
        // The item count equals the size of the list given to the constructor.
        assertEquals(2, adapter.itemCount)
    }
}
