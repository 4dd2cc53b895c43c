package crypto.drbg;

/**
 * Definition for an entropy source.
 */
public interface EntropySource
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

}
