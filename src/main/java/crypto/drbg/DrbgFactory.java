package crypto.drbg;

public interface DrbgFactory
{
    /**
     * Builds a DRBG that draws its reseed material from the given entropy source.
     */
    u4202.u438d_2 create(EntropySource entropySource);
}
