/*
 * Object identifiers for hash, AES and signature algorithms, each built by appending arcs to one
 * root. Every constant hangs off the root through one of three arc constants, hash at 2, AES at 1
 * and signatures at 3, and branch returns a new identifier with one more arc. Interface fields are
 * implicitly public, static and final, and they are initialised in the order they appear. Each arc
 * constant must therefore stay above the entries that branch from it, because a forward reference
 * to a field that is not yet declared will not compile.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Nist Object Identifiers
 *
 */
public interface NistObjectIds
{
    /**
     * The root of the arc, "2.16.840.1.101.3.4". Every other constant in this interface equals
     * this string followed by one or two more arcs.
     */
    static final ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Arc 2 under the root, so each hash entry is the root followed by 2 and its own number, e.g.
     * id_sha512 ends in .2.3.
     */
    static final ASN1ObjectIdentifier hashAlgorithms = nistAlgorithms.branch("2");
    /**
     * The sixteen hash entries are numbered 1 to 16 with no gaps.
     */
    static final ASN1ObjectIdentifier id_sha256 = hashAlgorithms.branch("1");
    /**
     * The full dotted form is the root plus ".2.2", giving "2.16.840.1.101.3.4.2.2".
     */
    static final ASN1ObjectIdentifier id_sha384 = hashAlgorithms.branch("2");
    static final ASN1ObjectIdentifier id_sha512 = hashAlgorithms.branch("3");
    static final ASN1ObjectIdentifier id_sha224 = hashAlgorithms.branch("4");
    static final ASN1ObjectIdentifier id_sha512_224 = hashAlgorithms.branch("5");
    static final ASN1ObjectIdentifier id_sha512_256 = hashAlgorithms.branch("6");
    static final ASN1ObjectIdentifier id_sha3_224 = hashAlgorithms.branch("7");
    static final ASN1ObjectIdentifier id_sha3_256 = hashAlgorithms.branch("8");
    static final ASN1ObjectIdentifier id_sha3_384 = hashAlgorithms.branch("9");
    static final ASN1ObjectIdentifier id_sha3_512 = hashAlgorithms.branch("10");
    /**
     * The two SHAKE entries sit at 11 and 12, between the SHA-3 digests and the HMAC entries.
     */
    static final ASN1ObjectIdentifier id_shake128 = hashAlgorithms.branch("11");
    static final ASN1ObjectIdentifier id_shake256 = hashAlgorithms.branch("12");
    /**
     * The HMAC-with-SHA3 entries, 13 to 16, follow the same size order as the SHA-3 digests at 7
     * to 10, so each HMAC number is its digest's number plus 6.
     */
    static final ASN1ObjectIdentifier id_hmacWithSHA3_224 = hashAlgorithms.branch("13");
    static final ASN1ObjectIdentifier id_hmacWithSHA3_256 = hashAlgorithms.branch("14");
    static final ASN1ObjectIdentifier id_hmacWithSHA3_384 = hashAlgorithms.branch("15");
    static final ASN1ObjectIdentifier id_hmacWithSHA3_512 = hashAlgorithms.branch("16");

    /**
     * AES entries use arc 1, so for example id_aes256_GCM is "2.16.840.1.101.3.4.1.46".
     */
    static final ASN1ObjectIdentifier aesAlgorithms = nistAlgorithms.branch("1");
    /**
     * Entries 1 to 8 form the first group.
     */
    static final ASN1ObjectIdentifier id_aes128_ECB = aesAlgorithms.branch("1");
    /**
     * Within each key-size group the mode keeps the same offset: CBC is 2, 22 and 42.
     */
    static final ASN1ObjectIdentifier id_aes128_CBC = aesAlgorithms.branch("2");
    static final ASN1ObjectIdentifier id_aes128_OFB = aesAlgorithms.branch("3");
    static final ASN1ObjectIdentifier id_aes128_CFB = aesAlgorithms.branch("4");
    static final ASN1ObjectIdentifier id_aes128_wrap = aesAlgorithms.branch("5");
    static final ASN1ObjectIdentifier id_aes128_GCM = aesAlgorithms.branch("6");
    static final ASN1ObjectIdentifier id_aes128_CCM = aesAlgorithms.branch("7");
    static final ASN1ObjectIdentifier id_aes128_wrap_pad = aesAlgorithms.branch("8");
    /**
     * The second group starts at 21 rather than 9.
     */
    static final ASN1ObjectIdentifier id_aes192_ECB = aesAlgorithms.branch("21");
    /**
     * Each 192-bit entry is its 128-bit counterpart plus 20, for example GCM 6 becomes 26.
     */
    static final ASN1ObjectIdentifier id_aes192_CBC = aesAlgorithms.branch("22");
    static final ASN1ObjectIdentifier id_aes192_OFB = aesAlgorithms.branch("23");
    static final ASN1ObjectIdentifier id_aes192_CFB = aesAlgorithms.branch("24");
    static final ASN1ObjectIdentifier id_aes192_wrap = aesAlgorithms.branch("25");
    static final ASN1ObjectIdentifier id_aes192_GCM = aesAlgorithms.branch("26");
    static final ASN1ObjectIdentifier id_aes192_CCM = aesAlgorithms.branch("27");
    static final ASN1ObjectIdentifier id_aes192_wrap_pad = aesAlgorithms.branch("28");
    /**
     * The third group starts at 41.
     */
    static final ASN1ObjectIdentifier id_aes256_ECB = aesAlgorithms.branch("41");
    /**
     * Each 256-bit entry is its 128-bit counterpart plus 40, for example CCM 7 becomes 47.
     */
    static final ASN1ObjectIdentifier id_aes256_CBC = aesAlgorithms.branch("42");
    static final ASN1ObjectIdentifier id_aes256_OFB = aesAlgorithms.branch("43");
    static final ASN1ObjectIdentifier id_aes256_CFB = aesAlgorithms.branch("44");
    static final ASN1ObjectIdentifier id_aes256_wrap = aesAlgorithms.branch("45");
    static final ASN1ObjectIdentifier id_aes256_GCM = aesAlgorithms.branch("46");
    static final ASN1ObjectIdentifier id_aes256_CCM = aesAlgorithms.branch("47");
    static final ASN1ObjectIdentifier id_aes256_wrap_pad = aesAlgorithms.branch("48");

    /**
     * Signature entries use arc 3, so dsa_with_sha256 is "2.16.840.1.101.3.4.3.2".
     */
    static final ASN1ObjectIdentifier sigAlgorithms = nistAlgorithms.branch("3");
    /**
     * This is the same object as sigAlgorithms, not a further branch, so dsa_with_sha224 ends in
     * .3.1 and not .3.x.1.
     */
    static final ASN1ObjectIdentifier id_dsa_with_sha2 = sigAlgorithms;
    /**
     * Entries 1 to 16 are contiguous.
     */
    static final ASN1ObjectIdentifier dsa_with_sha224 = id_dsa_with_sha2.branch("1");
    static final ASN1ObjectIdentifier dsa_with_sha256 = id_dsa_with_sha2.branch("2");
    static final ASN1ObjectIdentifier dsa_with_sha384 = id_dsa_with_sha2.branch("3");
    static final ASN1ObjectIdentifier dsa_with_sha512 = id_dsa_with_sha2.branch("4");
    /**
     * DSA with SHA-3 takes 5 to 8, which is the SHA-2 numbering 1 to 4 plus 4.
     */
    static final ASN1ObjectIdentifier id_dsa_with_sha3_224 = id_dsa_with_sha2.branch("5");
    static final ASN1ObjectIdentifier id_dsa_with_sha3_256 = id_dsa_with_sha2.branch("6");
    static final ASN1ObjectIdentifier id_dsa_with_sha3_384 = id_dsa_with_sha2.branch("7");
    static final ASN1ObjectIdentifier id_dsa_with_sha3_512 = id_dsa_with_sha2.branch("8");
    /**
     * ECDSA with SHA-3, 9 to 12, keeps the size order 224, 256, 384, 512 used by the DSA entries.
     */
    static final ASN1ObjectIdentifier id_ecdsa_with_sha3_224 = id_dsa_with_sha2.branch("9");
    static final ASN1ObjectIdentifier id_ecdsa_with_sha3_256 = id_dsa_with_sha2.branch("10");
    static final ASN1ObjectIdentifier id_ecdsa_with_sha3_384 = id_dsa_with_sha2.branch("11");
    static final ASN1ObjectIdentifier id_ecdsa_with_sha3_512 = id_dsa_with_sha2.branch("12");
    /**
     * RSA PKCS#1 v1.5 with SHA-3 closes the run at 13 to 16, in the same size order.
     */
    static final ASN1ObjectIdentifier id_rsassa_pkcs1_v1_5_with_sha3_224 = id_dsa_with_sha2.branch("13");
    static final ASN1ObjectIdentifier id_rsassa_pkcs1_v1_5_with_sha3_256 = id_dsa_with_sha2.branch("14");
    static final ASN1ObjectIdentifier id_rsassa_pkcs1_v1_5_with_sha3_384 = id_dsa_with_sha2.branch("15");
    static final ASN1ObjectIdentifier id_rsassa_pkcs1_v1_5_with_sha3_512 = id_dsa_with_sha2.branch("16");

}
