/*
 * Collects object identifiers for vendor certificate extensions and algorithms as constants. Each
 * is built either from a full dotted string or by appending arcs to a base defined earlier in the
 * interface.
 */
package security.x509.ext;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface NetscapeOids {
    /**
     * Interface fields are implicitly public, static and final and initialize top to bottom, so
     * every base must come before the branches that use it; branching from a later field would see
     * null and throw.
     */
    ASN1ObjectIdentifier netscapeCertExtensions = new ASN1ObjectIdentifier("2.16.840.1.113730.1");
    /**
     * branch appends arcs to the base: "1" here yields 2.16.840.1.113730.1.1, and "12" below
     * yields 2.16.840.1.113730.1.12.
     */
    ASN1ObjectIdentifier netscapeCertType = NetscapeOids.netscapeCertExtensions.branch("1");
    ASN1ObjectIdentifier netscapeBaseUrl = NetscapeOids.netscapeCertExtensions.branch("2");
    ASN1ObjectIdentifier netscapeRevocationUrl = NetscapeOids.netscapeCertExtensions.branch("3");
    ASN1ObjectIdentifier netscapeCaRevocationUrl = NetscapeOids.netscapeCertExtensions.branch("4");
    ASN1ObjectIdentifier netscapeRenewalUrl = NetscapeOids.netscapeCertExtensions.branch("7");
    ASN1ObjectIdentifier netscapeCaPolicyUrl = NetscapeOids.netscapeCertExtensions.branch("8");
    ASN1ObjectIdentifier netscapeSslServerName = NetscapeOids.netscapeCertExtensions.branch("12");
    ASN1ObjectIdentifier netscapeComment = NetscapeOids.netscapeCertExtensions.branch("13");
    ASN1ObjectIdentifier verisignExtensions = new ASN1ObjectIdentifier("2.16.840.1.113733.1");
    /**
     * A multi-arc branch adds several levels at once, so "6.3" gives 2.16.840.1.113733.1.6.3.
     */
    ASN1ObjectIdentifier verisignCzagExtension = NetscapeOids.verisignExtensions.branch("6.3");
    ASN1ObjectIdentifier verisignExtension_6_9 = NetscapeOids.verisignExtensions.branch("6.9");
    ASN1ObjectIdentifier verisignExtension_6_11 = NetscapeOids.verisignExtensions.branch("6.11");
    ASN1ObjectIdentifier verisignExtension_6_13 = NetscapeOids.verisignExtensions.branch("6.13");
    ASN1ObjectIdentifier verisignExtension_6_15 = NetscapeOids.verisignExtensions.branch("6.15");
    ASN1ObjectIdentifier verisignExtension_8_1 = NetscapeOids.verisignExtensions.branch("8.1");
    ASN1ObjectIdentifier novellExtensions = new ASN1ObjectIdentifier("2.16.840.1.113719");
    ASN1ObjectIdentifier novellCertAttribute = NetscapeOids.novellExtensions.branch("1.9.4.1");
    ASN1ObjectIdentifier entrustExtensions = new ASN1ObjectIdentifier("1.2.840.113533.7");
    ASN1ObjectIdentifier entrustExtension_65_0 = NetscapeOids.entrustExtensions.branch("65.0");
    ASN1ObjectIdentifier entrustExtension_66_10 = NetscapeOids.entrustExtensions.branch("66.10");
    ASN1ObjectIdentifier ideaCbc = new ASN1ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
    ASN1ObjectIdentifier cryptlib = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029");
    /**
     * Two-level chain: cryptlibAlgorithm extends cryptlib and the numbered entries extend it
     * again, so cryptlibAlgorithm_1_1 is 1.3.6.1.4.1.3029.1.1.1.
     */
    ASN1ObjectIdentifier cryptlibAlgorithm = NetscapeOids.cryptlib.branch("1");
    ASN1ObjectIdentifier cryptlibAlgorithm_1_1 = NetscapeOids.cryptlibAlgorithm.branch("1.1");
    ASN1ObjectIdentifier cryptlibAlgorithm_1_2 = NetscapeOids.cryptlibAlgorithm.branch("1.2");
    ASN1ObjectIdentifier cryptlibAlgorithm_1_3 = NetscapeOids.cryptlibAlgorithm.branch("1.3");
    ASN1ObjectIdentifier cryptlibAlgorithm_1_4 = NetscapeOids.cryptlibAlgorithm.branch("1.4");
    /**
     * Name suffixes mirror the appended arcs, so blake2_2_4 is 1.3.6.1.4.1.1722.12.2.2.4.
     */
    ASN1ObjectIdentifier blake2 = new ASN1ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
    ASN1ObjectIdentifier blake2_1_5 = NetscapeOids.blake2.branch("1.5");
    ASN1ObjectIdentifier blake2_1_8 = NetscapeOids.blake2.branch("1.8");
    ASN1ObjectIdentifier blake2_1_12 = NetscapeOids.blake2.branch("1.12");
    ASN1ObjectIdentifier blake2_1_16 = NetscapeOids.blake2.branch("1.16");
    ASN1ObjectIdentifier blake2_2_4 = NetscapeOids.blake2.branch("2.4");
    ASN1ObjectIdentifier blake2_2_5 = NetscapeOids.blake2.branch("2.5");
    ASN1ObjectIdentifier blake2_2_7 = NetscapeOids.blake2.branch("2.7");
    ASN1ObjectIdentifier blake2_2_8 = NetscapeOids.blake2.branch("2.8");
    ASN1ObjectIdentifier scrypt = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
}
