/*
 * Creates a BouncyCastle SP 800-90 DRBG drawing from the given source.
 */
package crypto.drbg;

public interface DrbgFactory
{
    org.bouncycastle.crypto.prng.drbg.SP80090DRBG create(EntropySource entropySource);
}
