package in.landeno.pregnancy.baby.app.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import apps.LazyViewModel;
import in.landeno.pregnancy.baby.app.data.models.InstalledAppInfo;
import app.material.button.SortComparator;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 returns installed applications. Any other mode builds InstalledAppInfo entries from the installedApps
 * value, ordered by the SortComparator comparator.
 */
public final class InstalledAppsLoader implements v00.a_2 {
    public final int mode;
    public final LazyViewModel viewModel;

    public InstalledAppsLoader(LazyViewModel lazyViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // 128 is PackageManager.GET_META_DATA.
                return ((PackageManager) this.viewModel.packageManager).getInstalledApplications(128);
            default:
                LazyViewModel lazyViewModel = this.viewModel;
                PackageManager packageManager = (PackageManager) lazyViewModel.packageManager;
                ArrayList arrayList = new ArrayList();
                List installedApps = (List) ((h00.n_2) lazyViewModel.installedApps).getValue();
                SortComparator comparator = new SortComparator(lazyViewModel, 1);
                for (ApplicationInfo applicationInfo : (List<ApplicationInfo>) i00.o_2.z0(comparator, installedApps)) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 128);
                        String label = packageManager.getApplicationLabel(applicationInfo).toString();
                        String packageName = applicationInfo.packageName;
                        String versionName = packageInfo.versionName;
                        // Treated as a system app unless the package reports application info without the system flag
                        boolean isSystem = !(packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 1) == 0);
                        arrayList.add(new InstalledAppInfo(label, packageName, versionName, isSystem));
                    } catch (Exception e) {
                        // A package whose lookup throws is passed to Crashlytics and skipped, so the
                        // result can be shorter than the input list.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // Empty when no package could be read.
                return arrayList;
        }
    }
}
