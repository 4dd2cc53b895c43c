/*
 * Decides whether an error should be reported for a key. It uses the adx manager's rule for that
 * key or, when there is no rule, a fixed set of codes.
 */
package ad.cache;

import android.text.TextUtils;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;

public final class ErrorReportFilter {

    public static boolean isReportableError(String key, int error, String errorMsg) {
        AdSetting.Data.As.Ermr reportErrorMsg = AdTool.getAdTool().getAdxManager().getReportErrorMsg(key);
        if (reportErrorMsg == null) {
            // Without a server rule only these built-in error codes are reported
            if (error == 20001 && !TextUtils.isEmpty(errorMsg) && !errorMsg.contains("设置了底价")) {
                return true;
            }
            if (error == 109502) {
                return true;
            }
            return error == 112001;
        }
        // With a rule, the code must be listed in er_cd as a string. Any er_ms entry found inside
        // the message then blocks reporting, and an empty or missing er_ms reports every listed
        // code.
        if (reportErrorMsg.getEr_cd() != null && reportErrorMsg.getEr_cd().size() > 0 && reportErrorMsg.getEr_cd().contains(String.valueOf(error))) {
            if (reportErrorMsg.getEr_ms() == null || reportErrorMsg.getEr_ms().size() <= 0) {
                return true;
            }
            for (int index = 0; index < reportErrorMsg.getEr_ms().size(); index++) {
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains((CharSequence) reportErrorMsg.getEr_ms().get(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
