/*
 * Callback that shares through the given ShareHelper with one string parameter.
 */
package app.callbacks8;

import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public interface PermissionSharer {

    void shareForPermission(ShareHelper shareHelper, String param);
}
