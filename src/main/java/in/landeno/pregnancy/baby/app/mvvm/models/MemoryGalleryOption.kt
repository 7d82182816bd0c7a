/*
 * Pairs a ResolveInfo with an Intent, both mutable, in one plain object.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import android.content.Intent
import android.content.pm.ResolveInfo

class MemoryGalleryOption(var resolveInfo: ResolveInfo, var intent: Intent) {}
