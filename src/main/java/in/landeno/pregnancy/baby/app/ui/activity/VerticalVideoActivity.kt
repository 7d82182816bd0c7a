/*
 * Shows a VerticalVideoFragment full screen on a black background, passing it the
 * VerticalVideoData that arrived with the launching intent. newIntent stores the data under the
 * key "value". onCreate reads it back under that key and places it in the fragment's arguments
 * under the same key. The fragment is added to flContainer only on first creation. Any exception
 * during setup is swallowed, which leaves the screen without a fragment.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.cart.BaseActivity
import app.databinding.ActivityCommonFragmentBinding
import callbacks.ActivityCallbacks
import app.ui.general.VerticalVideoFragment
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.VerticalVideoData

class VerticalVideoActivity : BaseActivity(), ActivityCallbacks {

    /**
     * This stays uninitialized when the intent lacks the "value" extra. Reading it at
     * bundle.putSerializable then throws, the catch swallows the error, and no fragment is added.
     */
    lateinit var verticalVideoData: VerticalVideoData
    lateinit var binding: ActivityCommonFragmentBinding

    companion object {
        @JvmStatic
        fun newIntent(context: Context, verticalVideoData: VerticalVideoData): Intent {
            val intent = Intent(context, VerticalVideoActivity::class.java)
            // The key "value" must match the key read in onCreate.
            intent.putExtra("value", verticalVideoData)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_common_fragment
    override fun initViews() {}
    override fun getStripData(): StripData = PreferenceHelper.createStripData("VerticalVideoActivity").apply {
        sharedPreferences = preferenceManager
        isFromlogin = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)

        // The binding is obtained after super.onCreate and is cast outside the try block. If it is
        // not an ActivityCommonFragmentBinding, the cast throws ClassCastException and the
        // activity crashes.
        binding = screenLayout as ActivityCommonFragmentBinding

        try {
            if (intent != null && intent.hasExtra("value")) {
                // The extra is cast to VerticalVideoData, so a value of any other type throws
                // inside the try block and is ignored.
                verticalVideoData = intent.getSerializableExtra("value") as VerticalVideoData
            }
            binding.contentFrame.setBackgroundColor(Color.parseColor("#000000"))
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            val fm: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            val bundle = Bundle()
            bundle.putSerializable("value", verticalVideoData)
            val petFrag = VerticalVideoFragment()
            petFrag.arguments = bundle
            // On recreation the FragmentManager restores the fragment it already holds, so adding
            // another one would stack a duplicate in flContainer. The new fragment built above is
            // simply discarded in that case.
            if (savedInstanceState == null) {
                transaction.add(R.id.flContainer, petFrag, null)
                transaction.commit()
            }
        } catch (e: Exception) {
            // Failures while setting up the screen are ignored
        }
    }
}
