/*
 * Exercises the DRBG builder, the entropy helper and the NIST identifier table only through their
 * public calls. The first test reuses one builder, with a personalization string, for both a
 * digest-based and an HMAC-based generator. A shared helper checks that each generator produces
 * output, reseeds and supplies seeds. The other tests build their own objects, so no state carries
 * from one test to the next.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.junit.Test;

import crypto.drbg.DrbgBuilder;
import crypto.drbg.EntropySource;
import crypto.drbg.EntropyUtils;
import crypto.drbg.SP800SecureRandom;
import crypto.oid.NistObjectIds;

public class DrbgBuilderTest {
    /**
     * Draws 40 bytes, reseeds with extra input and draws 40 more. The two draws must differ, and
     * the first must not be all zeros. Finally generateSeed(16) must return exactly 16 bytes.
     */
    private static void assertRandomBytes(SP800SecureRandom random) {
        byte[] first = new byte[40];
        random.nextBytes(first);
        random.reseed(new byte[] {1, 2, 3});
        byte[] second = new byte[40];
        random.nextBytes(second);
        assertFalse(Arrays.equals(first, second));
        assertFalse(Arrays.equals(first, new byte[40]));
        assertEquals(16, random.generateSeed(16).length);
    }

    @Test
    public void hashAndHmacDrbgsYieldFreshBytesOfTheAskedLengthAndReseed() {
        DrbgBuilder builder = new DrbgBuilder(new SecureRandom(), false).setPersonalizationString(new byte[] {7});
        assertRandomBytes(builder.buildWithSource(new SHA256Digest(), new byte[] {9, 9}, false));
        assertRandomBytes(builder.buildWithCustomSource(new HMac(new SHA256Digest()), new byte[] {9, 9}, true));
    }

    @Test
    public void entropyBytesAreGatheredFromSeveralSeeds() {
        // Each generateSeed call yields the next two counting bytes, matching the 16-bit length
        // reported. Five bytes therefore need three calls, giving 1,2 then 3,4 then 5,6, and the
        // assertion expects only the first five in order.
        EntropySource source = new EntropySource() {
            byte next;

            @Override
            public int bitLength() {
                return 16;
            }

            @Override
            public byte[] generateSeed() {
                return new byte[] {++next, ++next};
            }
        };
        assertTrue(Arrays.equals(new byte[] {1, 2, 3, 4, 5}, EntropyUtils.generateBytes(source, 5)));
    }

    @Test
    public void nistIdentifiersBranchFromTheirRoot() {
        // Pins the dotted form of id_sha512, so any change in how the identifier is built from its
        // root shows up here.
        assertEquals("2.16.840.1.101.3.4.2.3", NistObjectIds.id_sha512.getId());
    }
}
