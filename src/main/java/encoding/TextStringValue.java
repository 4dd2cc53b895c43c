package encoding;

import org.bouncycastle.asn1.DERIA5String;

/**
 * A DER IA5 string under the name its callers use.
 */
public class TextStringValue extends DERIA5String {
    public TextStringValue(String string) {
        super(string);
    }
}
