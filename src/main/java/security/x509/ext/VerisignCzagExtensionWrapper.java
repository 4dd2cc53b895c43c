package security.x509.ext;

import encoding.TextStringValue;

public class VerisignCzagExtensionWrapper extends TextStringValue {
    public VerisignCzagExtensionWrapper(TextStringValue src) {
        super(src.getString());
    }

    @Override
    public String toString() {
        // Output is a fixed label followed by the stored string unchanged.
        return "VerisignCzagExtension: " + getString();
    }
}
