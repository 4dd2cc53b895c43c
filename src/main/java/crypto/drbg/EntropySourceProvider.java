/*
 * Hands out an EntropySource sized by bitsRequired; DrbgBuilder asks for entropyStrength bits.
 */
package crypto.drbg;

public interface EntropySourceProvider
{
    EntropySource get(final int bitsRequired);
}
