/*
 * Drives the Next handling of AddressEditorActionListener over an address form whose binding is
 * built by hand. form creates each view and passes it to the binding's generated constructor in
 * that constructor's order. Only the six text fields are added to a common root, so focus can be
 * read back with root.findFocus. The test walks the chain one field at a time. Each step makes a
 * new listener with the field's kind and checks which field then holds focus.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ItemsOfAddressPageBindingImpl
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "Next" on the address form's keyboard, as AddEditAddressActivityStatic wires it on its form
 * (ItemsOfAddressPageBinding): name is noteEdit (kind 3), mobile addressEdit (1), pincode referralEdit (4),
 * address line 1 nameEdit (0), line 2 emailEdit (2), city phoneEdit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressEditorActionListenerTest {

    /**
     * Views are built under the app's theme so the material widgets find the attributes they read.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun form(): ItemsOfAddressPageBindingImpl {
        val root = LinearLayout(context)
        // Each field joins root as it is made, so findFocus on the root can reach it.
        fun edit() = TextInputEditText(context).also(root::addView)
        fun layout() = TextInputLayout(context)
        fun icon() = AppCompatImageView(context)
        // Arguments follow the generated constructor's order, and the six edit() calls supply the
        // six text fields the steps refer to.
        return ItemsOfAddressPageBindingImpl(
            null, root, AppCompatAutoCompleteTextView(context), CheckBox(context), AppCompatAutoCompleteTextView(context),
            icon(), icon(), icon(), icon(), icon(), icon(), LinearLayout(context), LinearLayout(context), RelativeLayout(context),
            edit(), edit(), edit(), edit(), edit(), edit(),
            layout(), layout(), layout(), layout(), layout(), layout(), layout(), TextView(context), layout(),
        )
    }

    @Test
    fun nextMovesFromEachFieldToTheFollowingOneWithTheCursorAtItsEnd() {
        val form = form()
        form.emailEdit.setText("Near city park")
        val steps = listOf(
            3 to form.addressEdit, 1 to form.referralEdit, 4 to form.nameEdit, 0 to form.emailEdit, 2 to form.phoneEdit,
        )
        for ((kind, next) in steps) {
            // The view and key event are passed as null, and true means the listener handled Next.
            assertEquals(true, AddressEditorActionListener(form, kind).onEditorAction(null, EditorInfo.IME_ACTION_NEXT, null))
            assertEquals(next, form.root.findFocus())
        }
        // "Near city park" is 14 characters long, and when focus moved into emailEdit the cursor
        // was put after the last one.
        assertEquals(14, form.emailEdit.selectionStart)

        // Done and other actions are left to the field.
        assertEquals(false, AddressEditorActionListener(form, 2).onEditorAction(null, EditorInfo.IME_ACTION_DONE, null))
        // Focus stays on city from the last step.
        assertEquals(form.phoneEdit, form.root.findFocus())
    }
}
