/*
 * Copies a bit string into a wrapper with a hex text form.
 */
package security.x509.ext;

import encoding.BitStringValue;

public class NetscapeCertTypeExtension extends BitStringValue {
    public NetscapeCertTypeExtension(BitStringValue src) {
        super(src.getBytes(), src.getPadBits());
    }

    @Override
    public String toString() {
        // Masking with 255 keeps the first byte unsigned, so -64 prints as c0; empty data throws.
        return "NetscapeCertType: 0x" + Integer.toHexString(data[0] & 255);
    }
}
