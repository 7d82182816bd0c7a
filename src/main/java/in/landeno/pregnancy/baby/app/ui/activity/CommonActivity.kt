/*
 * Hosts a ContestFragment in a single container and, shortly afterwards, hands it an action
 * through ActionRunnable on the main thread. The image view in the binding gets a click
 * dispatcher. Back press closes the whole activity instead of popping the fragment's back-stack
 * entry.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.ui.general.ContestFragment
import app.databinding.ActivityCommonBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData

class CommonActivity : BaseActivity(), ActivityCallbacks {
    override fun initViews() {
        val fragmentContext = ContestFragment()
        val supportFragmentManager = supportFragmentManager
        val onBeginTransaction = supportFragmentManager.beginTransaction()
        onBeginTransaction.add(R.id.flContainer, fragmentContext)
        onBeginTransaction.addToBackStack("contest")
        onBeginTransaction.commit()
        // Commit is asynchronous, so the 300 ms delay lets the transaction attach the fragment
        // before the runnable with code 3 runs against it.
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(
            fragmentContext,
            3
        ) , 300)
    }

    override fun getStripData(): StripData? {
        // Builds new strip data named after this screen instead of loading stored data.
        val stripData = StripData().apply { screenName = "CommonActivity" }
        stripData.sharedPreferences = preferenceManager
        stripData.isFromlogin = false
        return stripData
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        presenter = this
        // Must be set before super.onCreate, because screenLayout is cast to ActivityCommonBinding
        // right after it.
        screenLayoutEnabled = true
        super.onCreate(bundle)

        val binding: ActivityCommonBinding = screenLayout as ActivityCommonBinding
        binding.imageView.setOnClickListener(
            DispatchClickListener(
                this,
                1
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    companion object {
        const val defaultIndex = 0
    }
}
