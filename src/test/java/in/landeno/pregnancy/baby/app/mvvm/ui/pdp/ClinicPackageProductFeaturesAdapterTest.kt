/*
 * Binds the second of two ClinicInfoItem features into an inflated features row and checks that
 * its feature text appears in tvClinicFeatures. Both items have an empty image. The image view
 * goes to the binding, but only the label and the item count are asserted.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ItemClinicPackageMainProductFeaturesViewBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicInfoItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicPackageProductFeaturesViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A clinic package card's feature list (ClinicPackageProductFeaturesMainViewHolder hands it the
 * card's features), each row item_clinic_package_main_product_features_view bound by
 * ItemClinicPackageMainProductFeaturesViewBindingImpl as the app's DataBinderMapperImpl binds it: ivClinicDes, tvClinicFeatures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClinicPackageProductFeaturesAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun eachFeatureRowShowsTheFeature() {
        // Two features are given, so binding position 1 shows which entry the holder reads.
        val adapter = ClinicPackageProductFeaturesAdapter(arrayListOf(
            ClinicInfoItem(feature = "3 ultrasound scans", image = ""), ClinicInfoItem(feature = "Monthly gynaecologist visit", image = ""),
        ))
        val root = LayoutInflater.from(context).inflate(R.layout.item_clinic_package_main_product_features_view, null, false)
        val label = root.findViewById<AppCompatTextView>(R.id.tvClinicFeatures)

        // A null DataBindingComponent comes first, then the root, the image view and the label in
        // constructor order. The label object passed here is the one asserted below.
        adapter.onBindViewHolder(ClinicPackageProductFeaturesViewHolder(ItemClinicPackageMainProductFeaturesViewBindingImpl(null, root, root.findViewById<AppCompatImageView>(R.id.ivClinicDes), label)), 1)

        assertEquals("Monthly gynaecologist visit", label.text.toString())
        // The item count equals the two features given to the constructor.
        assertEquals(2, adapter.itemCount)
    }
}
