package security.x509.ext;

import encoding.TextStringValue;

public class NetscapeRevocationUrlExtension extends TextStringValue {
    public NetscapeRevocationUrlExtension(TextStringValue data) {
        super(data.getString());
    }

    @Override
    public String toString() {
        // Output is a fixed label followed by the stored string unchanged.
        return "NetscapeRevocationURL: " + getString();
    }
}
