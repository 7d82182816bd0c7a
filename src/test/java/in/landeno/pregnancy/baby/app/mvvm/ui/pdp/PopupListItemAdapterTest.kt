package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import app.databinding.ItemPopupListItemBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bullet list of the PDP's info pop-up (PdpPopUpBottomSheet hands it the pop-up's bullets),
 * each row item_popup_list_item bound by ItemPopupListItemBindingImpl as the app's DataBinderMapperImpl
 * binds it: its text view only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupListItemAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun eachBulletHasItsOwnRowInOrder() {
        val bullets = arrayOf("Free returns within 7 days", "Cash on delivery available")
        val adapter = PopupListItemAdapter(bullets, context)

        val shown = bullets.indices.map { position ->
            val root = LayoutInflater.from(context).inflate(R.layout.item_popup_list_item, null, false)
            val text = root.findViewById<TextView>(R.id.text)
            adapter.onBindViewHolder(adapter.PopupListtItemViewHolder(ItemPopupListItemBindingImpl(null, root, text)), position)
            text.text.toString()
        }

        assertEquals(bullets.toList(), shown)
        assertEquals(2, adapter.itemCount)
    }
}
