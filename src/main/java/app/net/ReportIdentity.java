/*
 * Abstract supplier of the identifiers and user info that events carry when one is configured.
 */
package app.net;

import com.g.is.UserInfo;

public abstract class ReportIdentity {
    public ReportIdentity() {
    }

    public abstract String getOaid();

    public abstract String getSmId();

    public abstract UserInfo getUserInfo();
}
