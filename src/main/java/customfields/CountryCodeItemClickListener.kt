/*
 * When a country is picked, takes the text between the first "(" and ")" of the chosen entry and
 * puts it in the country-code field. If the view's context is a UserInfoActivity, it also reports
 * the full entry there.
 */
package customfields

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AdapterView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity

class CountryCodeItemClickListener(
    private val countries: ArrayList<*>,
    private val view: CustomFieldsView,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val CONTENT_TYPE: Int = CustomFieldsView.DEFAULT_VALUE
        // The cast throws if the list element at position is not a String.
        val country = countries!!.get(position) as String
        // Example: "India (+91)" yields "+91". With no "(" the start index is 0. With no ")" the
        // end index is -1, and substring throws.
        val CountryCode = country.substring(country.indexOf("(") + 1, country.indexOf(")"))
        val text = SpannableStringBuilder(CountryCode)
        if (view.etCountryCode != null) {
            view.etCountryCode!!.setText(text)
        }
        if (!CountryCode.equals("+880")) {
        }
        if (countries != null && countries!!.size > 0) {
            // The whole entry is reported under "country_code", not only the extracted code.
            if (view.context is UserInfoActivity) {
                (view.context as UserInfoActivity).trackFieldEntry(
                    0,
                    "country_code",
                    countries!!.get(position) as String
                )
            }
        }
    }
}
