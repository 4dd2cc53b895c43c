/*
 * Rebuilds an IA5 string from another's text so that printing labels it as a Netscape revocation
 * URL.
 */
package security.x509.ext;

import org.bouncycastle.asn1.DERIA5String;

public class NetscapeRevocationUrlExtension extends DERIA5String {
    public NetscapeRevocationUrlExtension(DERIA5String data) {
        super(data.getString());
    }

    @Override
    public String toString() {
        return "NetscapeRevocationURL: " + getString();
    }
}
