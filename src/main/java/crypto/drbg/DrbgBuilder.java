/*
 * Assembles DRBG-backed randoms. The builder holds an entropy provider, an optional SecureRandom,
 * two strengths and a personalization string. Each build call pairs a fresh entropy source of
 * entropyStrength bits with a factory that creates a BouncyCastle HMAC or hash DRBG. Factories
 * capture the nonce, personalization and strength when built, so a later setPersonalizationString
 * call does not affect randoms already built.
 */
package crypto.drbg;

import java.security.SecureRandom;

import org.bouncycastle.util.Arrays;

public class DrbgBuilder
{
    public final EntropySourceProvider entropyProvider;
    public final SecureRandom random;
    /**
     * Both default to 256, and nothing here changes them. BouncyCastle's DRBG constructors reject
     * a strength the digest or MAC cannot support and an entropy source smaller than the strength.
     */
    public int securityStrength = 256;
    public int entropyStrength = 256;
    public byte[] personalizationString;

    public DrbgBuilder(SecureRandom random, boolean predictionResistant)
    {
        this.random = random;
        // The same SecureRandom is kept for SP800SecureRandom and also wrapped as the entropy
        // provider.
        this.entropyProvider = new SecureRandomProvider(random, predictionResistant);
    }

    public DrbgBuilder(EntropySourceProvider entropySourceProvider)
    {
        // A supplied provider comes with no SecureRandom, so null is what the build methods pass
        // on.
        this.random = null;
        this.entropyProvider = entropySourceProvider;
    }

    public SP800SecureRandom buildWithSource(org.bouncycastle.crypto.Digest entropySource, byte[] nonce, boolean predictionResistant)
    {
        // The nonce array is stored by reference in the factory, so changing it after this call
        // changes what the factory uses.
        return new SP800SecureRandom(random, entropyProvider.get(entropyStrength), new DirectFactory(entropySource, nonce, personalizationString, securityStrength), predictionResistant);
    }

    public SP800SecureRandom buildWithCustomSource(org.bouncycastle.crypto.Mac supplier, byte[] nonce, boolean predictionResistant)
    {
        return new SP800SecureRandom(random, entropyProvider.get(entropyStrength), new SourceFactory(supplier, nonce, personalizationString, securityStrength), predictionResistant);
    }

    /**
     * Set the personalization string for DRBG.
     *
     * @param personalizationString the personalization string for the underlying DRBG.
     * @return the current builder.
     */
    public DrbgBuilder setPersonalizationString(byte[] personalizationString)
    {
        // Cloning keeps later edits to the caller's array out of the builder; BouncyCastle's clone
        // returns null for null.
        this.personalizationString = Arrays.clone(personalizationString);
        return this;
    }

    public static class SourceFactory
        implements DrbgFactory
    {
        public final org.bouncycastle.crypto.Mac source;
        public final byte[] nonce;
        public final byte[] personalization;
        public final int strength;

        public SourceFactory(org.bouncycastle.crypto.Mac source, byte[] nonce, byte[] personalizationString, int securityStrength)
        {
            this.source = source;
            this.nonce = nonce;
            this.personalization = personalizationString;
            this.strength = securityStrength;
        }

        @Override
        public org.bouncycastle.crypto.prng.drbg.SP80090DRBG create(EntropySource entropySource)
        {
            // BouncyCastle's HMAC DRBG takes the MAC, strength, entropy source, personalization,
            // then nonce, in that order.
            return new org.bouncycastle.crypto.prng.drbg.HMacSP800DRBG(source, strength, entropySource, personalization, nonce);
        }
    }


    public static class DirectFactory
        implements DrbgFactory
    {
        public final org.bouncycastle.crypto.Digest source;
        public final byte[] nonce;
        public final byte[] personalization;
        public final int strength;

        public DirectFactory(org.bouncycastle.crypto.Digest entropySource, byte[] nonce, byte[] personalizationString, int securityStrength)
        {
            this.source = entropySource;
            this.nonce = nonce;

            this.personalization = personalizationString;
            this.strength = securityStrength;
        }

        @Override
        public org.bouncycastle.crypto.prng.drbg.SP80090DRBG create(EntropySource entropySource)
        {
            // Same argument order for the hash DRBG, with the Digest stored under the name source.
            return new org.bouncycastle.crypto.prng.drbg.HashSP800DRBG(source, strength, entropySource, personalization, nonce);
        }
    }
}
