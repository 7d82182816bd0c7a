/*
 * Turns the platform permission result into three abstract callbacks for subclasses.
 * onRequestPermissionsResult splits the permissions by grant result and reports the granted ones.
 * For denied ones it either reports a plain denial or opens the app settings dialog and reports a
 * permanent denial. When the whole request was granted, it also walks the class hierarchy by
 * reflection and invokes every method annotated with AfterPermissionGranted for that request code.
 */
package app.permission

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.glide.BaseMyloActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import b30.c_2
import `in`.landeno.pregnancy.baby.app.R
import java.lang.reflect.InvocationTargetException
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import x7.StringFormatUtils

abstract class BasePermissionActivity : BaseMyloActivity(), c_2 {

    abstract fun onPermissionsGranted(perms: ArrayList<String>, requestCode: Int)

    abstract fun onPermissionsDenied(perms: ArrayList<String>, requestCode: Int)

    abstract fun onPermissionsPermanentlyDenied(perms: ArrayList<String>)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // objects holds only this, so anyObject is always this activity and the c_2 checks below
        // always pass, since the class implements c_2.
        val objects = arrayOf<Any>(this)
        val grantedPermissions = ArrayList<String>()
        val deniedPermissions = ArrayList<String>()
        for (i in permissions.indices) {
            val perm = permissions[i]
            // 0 is PackageManager.PERMISSION_GRANTED and any other result counts as denied. For
            // example, [CAMERA, LOCATION] with results [0, -1] gives granted [CAMERA] and denied
            // [LOCATION].
            if (grantResults[i] == 0) {
                grantedPermissions.add(perm)
            } else {
                deniedPermissions.add(perm)
            }
        }
        val anyObject = objects[0]
        if (grantedPermissions.isNotEmpty() && anyObject is c_2) {
            (anyObject as BasePermissionActivity).onPermissionsGranted(grantedPermissions, requestCode)
        }
        if (deniedPermissions.isNotEmpty() && anyObject is c_2) {
            // A plain denial needs every denied permission to still allow a rationale; if even one
            // returns false (for example after "don't ask again"), the settings branch runs.
            if (deniedPermissions.all { androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                (anyObject as BasePermissionActivity).onPermissionsDenied(deniedPermissions, requestCode)
            } else {
                // At least one permission can no longer be asked for: offer the app settings screen
                val rationale = if (TextUtils.isEmpty(null)) getString(R.string.rationale_ask_again) else null
                // TextUtils.isEmpty(null) is true, so these texts and the rationale above always
                // come from the string resources.
                val title = if (TextUtils.isEmpty(null)) getString(R.string.title_settings_dialog) else null
                val positiveText = if (TextUtils.isEmpty(null)) getString(android.R.string.ok) else null
                val negativeText = if (TextUtils.isEmpty(null)) getString(android.R.string.cancel) else null
                val appSettingsDialog = b30.b_2(this, rationale, title, positiveText, negativeText, 16061)
                val intent = Intent(this, AppSettingsDialogHolderActivity::class.java)
                intent.putExtra("extra_app_settings", appSettingsDialog)
                val startingActivity = appSettingsDialog.h
                // The settings screen opens only if this activity is valid, but
                // onPermissionsPermanentlyDenied is called either way; the result comes back with
                // the same 16061 code passed when the dialog object was built.
                if(StringFormatUtils.isActivityValid(startingActivity)) {
                    startingActivity.startActivityForResult(
                        intent,
                        16061
                    )
                }
                (anyObject as BasePermissionActivity).onPermissionsPermanentlyDenied(deniedPermissions)
            }
        }
        // A mixed result reports the granted part above but runs no annotated methods.
        if (grantedPermissions.isNotEmpty() && deniedPermissions.isEmpty()) {
            // Run the methods annotated with this request code once everything was granted
            val clazz = anyObject.javaClass
            var isViewContainer = false
            // Class names ending in "_" may be AndroidAnnotations subclasses implementing
            // HasViews; for those the search starts at the superclass. If the library is absent,
            // the lookup throws ClassNotFoundException and the flag stays false.
            if (anyObject.javaClass.getSimpleName().endsWith("_")) {
                try {
                    val hasViews = Class.forName("org.androidannotations.api.view.HasViews")
                    if (hasViews.isInstance(anyObject)) {
                        isViewContainer = true
                    }
                } catch (e: ClassNotFoundException) {
                }
            }
            var targetClass: Class<*>? = if (isViewContainer) clazz.superclass else clazz
            // Climbs until superclass is null, so annotated methods declared in base classes also
            // run.
            while (targetClass != null) {
                for (method in targetClass.declaredMethods) {
                    val ann = method.getAnnotation(AfterPermissionGranted::class.java)
                    if (ann != null && ann.value == requestCode) {
                        // A matching method with parameters throws at once, so no later matching
                        // methods run.
                        if (method.parameterTypes.size > 0) {
                            throw RuntimeException("Cannot execute method " + method.name + " because it is non-void method and/or has input parameters.")
                        }
                        try {
                            // Needed so that private annotated methods can be invoked.
                            if (!method.isAccessible) {
                                method.isAccessible = true
                            }
                            method.invoke(anyObject)
                        } catch (e: IllegalAccessException) {
                            // Reflection failures are only logged, and the loop goes on to other
                            // matching methods.
                            Log.e("EasyPermissions", "runDefaultMethod:IllegalAccessException", e)
                        } catch (e: InvocationTargetException) {
                            // InvocationTargetException wraps an exception thrown by the annotated
                            // method itself.
                            Log.e("EasyPermissions", "runDefaultMethod:InvocationTargetException", e)
                        }
                    }
                }
                targetClass = targetClass.superclass
            }
        }
    }
}
