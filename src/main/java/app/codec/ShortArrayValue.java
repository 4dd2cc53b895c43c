/*
 * Wraps a short array as a BouncyCastle private key parameter, copying it on construction and on
 * each get.
 */
package app.codec;

import org.bouncycastle.util.Arrays;

public class ShortArrayValue extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {

    public final short[] shorts;

    public ShortArrayValue(short[] shorts) {
        super(true);
        this.shorts = Arrays.clone(shorts);
    }

    public short[] getShorts() {
        return Arrays.clone(shorts);
    }
}
