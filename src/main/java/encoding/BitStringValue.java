package encoding;

import org.bouncycastle.asn1.DERBitString;

/**
 * A DER bit string whose subclasses read its bytes as {@code data}.
 */
public class BitStringValue extends DERBitString {
    protected final byte[] data;

    public BitStringValue(byte[] data, int padBits) {
        super(data, padBits);
        this.data = getBytes();
    }
}
