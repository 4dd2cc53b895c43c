package crypto.drbg;

/**
 * Definition for an entropy source.
 */
public interface EntropySource extends org.bouncycastle.crypto.prng.EntropySource
{
    /**
     * Return the number of bits the entropy source generates at a time.
     *
     * @return bits of input required from the entropy source.
     */
    int bitLength();

    /**
     * Return random values from the source.
     *
     * @return random bytes making up the seed.
     */
    byte[] generateSeed();

    // BouncyCastle's DRBGs read the source through these names.
    @Override
    default boolean isPredictionResistant()
    {
        return false;
    }

    @Override
    default byte[] getEntropy()
    {
        return generateSeed();
    }

    @Override
    default int entropySize()
    {
        return bitLength();
    }
}
