/*
 * Turns a SecureRandom into entropy sources. Each get call returns a new source fixed at the
 * requested bit count, and every generateSeed call yields that many bits rounded up to whole
 * bytes. DRBG-type randoms are read with nextBytes, while any other SecureRandom is asked for
 * generateSeed.
 */
package crypto.drbg;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.X931SecureRandom;

public class SecureRandomProvider
    implements EntropySourceProvider
{
    public final SecureRandom random;
    public final boolean reseed;

    public SecureRandomProvider(SecureRandom random, boolean reseed)
    {
        this.random = random;
        this.reseed = reseed;
    }

    public static SecureRandom getRandom(SecureRandomProvider provider)
    {
        return provider.random;
    }

    @Override
    public EntropySource get(final int bitsRequired)
    {
        // bitsRequired is captured per source, so sources from separate calls can differ in size.
        return new EntropySource()
        {
            private int entropySize = bitsRequired;

            @Override
            public int bitLength()
            {
                return entropySize;
            }

            @Override
            public byte[] generateSeed()
            {
                // DRBG-based randoms are read directly instead of asking them for a seed
                if (getRandom(SecureRandomProvider.this) instanceof SP800SecureRandom || getRandom(SecureRandomProvider.this) instanceof X931SecureRandom)
                {
                    // (entropySize + 7) / 8 rounds up to whole bytes: 256 bits gives 32 bytes and
                    // 100 bits gives 13.
                    byte[] rv = new byte[(entropySize + 7) / 8];
                    getRandom(SecureRandomProvider.this).nextBytes(rv);
                    return rv;
                }
                return getRandom(SecureRandomProvider.this).generateSeed((entropySize + 7) / 8);
            }
        };
    }
}
