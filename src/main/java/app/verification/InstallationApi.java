package app.verification;

import com.truecaller.android.sdk.common.models.CreateInstallationModel;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import e30.a_2;
import e30.i_2;
import e30.o_2;

import c30.d_2;

import java.util.Map;

/**
 * Create and verify each come in two forms on the same path: one keyed by appKey, one by clientId.
 * Both forms also send fingerPrint and the model.
 */
public interface InstallationApi {
    @o_2("create")
    d_2<Map<String, Object>> createInstallation(@i_2("appKey") String appKey, @i_2("fingerPrint") String fingerPrint, @a_2 CreateInstallationModel model);

    @o_2("verify")
    d_2<Map<String, Object>> verifyInstallation(@i_2("appKey") String appKey, @i_2("fingerPrint") String fingerPrint, @a_2 VerifyInstallationModel model);

    @o_2("create")
    d_2<Map<String, Object>> createInstallationForClient(@i_2("clientId") String clientId, @i_2("fingerPrint") String fingerPrint, @a_2 CreateInstallationModel model);

    @o_2("verify")
    d_2<Map<String, Object>> verifyInstallationForClient(@i_2("clientId") String clientId, @i_2("fingerPrint") String fingerPrint, @a_2 VerifyInstallationModel model);

}
