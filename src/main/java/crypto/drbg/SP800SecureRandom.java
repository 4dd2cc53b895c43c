package crypto.drbg;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

/**
 * A SecureRandom that draws its bytes from a DRBG made by a DrbgFactory (BouncyCastle's own class
 * of this name can only be built inside its package).
 */
public class SP800SecureRandom
    extends SecureRandom
{
    private final SecureRandom randomSource;
    private final EntropySource entropySource;
    private final DrbgFactory drbgFactory;
    private final boolean predictionResistant;
    private SP80090DRBG drbg;

    SP800SecureRandom(SecureRandom randomSource, EntropySource entropySource, DrbgFactory drbgFactory, boolean predictionResistant)
    {
        this.randomSource = randomSource;
        this.entropySource = entropySource;
        this.drbgFactory = drbgFactory;
        this.predictionResistant = predictionResistant;
    }

    @Override
    public void setSeed(byte[] seed)
    {
        synchronized (this)
        {
            if (randomSource != null)
            {
                randomSource.setSeed(seed);
            }
        }
    }

    @Override
    public void setSeed(long seed)
    {
        // Called by the superclass constructor before the fields are set.
        synchronized (this)
        {
            if (randomSource != null)
            {
                randomSource.setSeed(seed);
            }
        }
    }

    @Override
    public void nextBytes(byte[] bytes)
    {
        synchronized (this)
        {
            if (drbg == null)
            {
                drbg = drbgFactory.create(entropySource);
            }
            // A negative result means the DRBG needs a reseed before it can generate more.
            if (drbg.generate(bytes, null, predictionResistant) < 0)
            {
                drbg.reseed(null);
                drbg.generate(bytes, null, predictionResistant);
            }
        }
    }

    @Override
    public byte[] generateSeed(int numBytes)
    {
        return EntropyUtils.generateBytes(entropySource, numBytes);
    }

    /**
     * Force a reseed of the DRBG, mixing in the optional additional input.
     */
    public void reseed(byte[] additionalInput)
    {
        synchronized (this)
        {
            if (drbg == null)
            {
                drbg = drbgFactory.create(entropySource);
            }
            drbg.reseed(additionalInput);
        }
    }
}
