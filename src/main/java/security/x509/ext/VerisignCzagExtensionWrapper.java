/*
 * Rebuilds an IA5 string from another's text so that printing prefixes it with the Verisign
 * extension label.
 */
package security.x509.ext;

import org.bouncycastle.asn1.DERIA5String;

public class VerisignCzagExtensionWrapper extends DERIA5String {
    public VerisignCzagExtensionWrapper(DERIA5String src) {
        super(src.getString());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + getString();
    }
}
