/*
 * Wraps a byte array as a BouncyCastle non-private key parameter, copying it on construction and
 * on each get.
 */
package app.codec;

import org.bouncycastle.util.Arrays;

public class ByteArrayValue extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        super(false);
        this.bytes = Arrays.clone(bytes);

    }

    public byte[] getBytes() {
        return Arrays.clone(bytes);
    }
}
