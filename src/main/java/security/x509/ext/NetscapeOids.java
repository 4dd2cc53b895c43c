package security.x509.ext;

import encoding.ObjectIdentifier;

/**
 * Interface fields are implicitly public static final and initialise in declaration order when the
 * interface is first used.
 */
public interface NetscapeOids {
    /**
     * Every branch below is built from a base constant declared above it. Qualified names skip the
     * compiler's forward-reference check, so moving a base below its branches would leave it null
     * when they initialise.
     */
    ObjectIdentifier netscapeCertExtensions = new ObjectIdentifier("2.16.840.1.113730.1");
    ObjectIdentifier netscapeCertType = NetscapeOids.netscapeCertExtensions.branch("1");
    ObjectIdentifier netscapeBaseUrl = NetscapeOids.netscapeCertExtensions.branch("2");
    ObjectIdentifier netscapeRevocationUrl = NetscapeOids.netscapeCertExtensions.branch("3");
    ObjectIdentifier netscapeCaRevocationUrl = NetscapeOids.netscapeCertExtensions.branch("4");
    ObjectIdentifier netscapeRenewalUrl = NetscapeOids.netscapeCertExtensions.branch("7");
    ObjectIdentifier netscapeCaPolicyUrl = NetscapeOids.netscapeCertExtensions.branch("8");
    ObjectIdentifier netscapeSslServerName = NetscapeOids.netscapeCertExtensions.branch("12");
    ObjectIdentifier netscapeComment = NetscapeOids.netscapeCertExtensions.branch("13");
    ObjectIdentifier verisignExtensions = new ObjectIdentifier("2.16.840.1.113733.1");
    /**
     * Suffixes may span several arcs and are relative to their base, so editing a base string
     * shifts every constant built from it.
     */
    ObjectIdentifier verisignCzagExtension = NetscapeOids.verisignExtensions.branch("6.3");
    ObjectIdentifier verisignExtension_6_9 = NetscapeOids.verisignExtensions.branch("6.9");
    ObjectIdentifier verisignExtension_6_11 = NetscapeOids.verisignExtensions.branch("6.11");
    ObjectIdentifier verisignExtension_6_13 = NetscapeOids.verisignExtensions.branch("6.13");
    ObjectIdentifier verisignExtension_6_15 = NetscapeOids.verisignExtensions.branch("6.15");
    ObjectIdentifier verisignExtension_8_1 = NetscapeOids.verisignExtensions.branch("8.1");
    ObjectIdentifier novellExtensions = new ObjectIdentifier("2.16.840.1.113719");
    ObjectIdentifier novellCertAttribute = NetscapeOids.novellExtensions.branch("1.9.4.1");
    ObjectIdentifier entrustExtensions = new ObjectIdentifier("1.2.840.113533.7");
    ObjectIdentifier entrustExtension_65_0 = NetscapeOids.entrustExtensions.branch("65.0");
    ObjectIdentifier entrustExtension_66_10 = NetscapeOids.entrustExtensions.branch("66.10");
    /**
     * Constants without a base are full dotted strings and depend on nothing else here.
     */
    ObjectIdentifier ideaCbc = new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
    ObjectIdentifier cryptlib = new ObjectIdentifier("1.3.6.1.4.1.3029");
    ObjectIdentifier cryptlibAlgorithm = NetscapeOids.cryptlib.branch("1");
    /**
     * These build on a constant that is itself a branch, so they depend on two declarations above.
     */
    ObjectIdentifier cryptlibAlgorithm_1_1 = NetscapeOids.cryptlibAlgorithm.branch("1.1");
    ObjectIdentifier cryptlibAlgorithm_1_2 = NetscapeOids.cryptlibAlgorithm.branch("1.2");
    ObjectIdentifier cryptlibAlgorithm_1_3 = NetscapeOids.cryptlibAlgorithm.branch("1.3");
    ObjectIdentifier cryptlibAlgorithm_1_4 = NetscapeOids.cryptlibAlgorithm.branch("1.4");
    ObjectIdentifier blake2 = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
    ObjectIdentifier blake2_1_5 = NetscapeOids.blake2.branch("1.5");
    ObjectIdentifier blake2_1_8 = NetscapeOids.blake2.branch("1.8");
    ObjectIdentifier blake2_1_12 = NetscapeOids.blake2.branch("1.12");
    ObjectIdentifier blake2_1_16 = NetscapeOids.blake2.branch("1.16");
    ObjectIdentifier blake2_2_4 = NetscapeOids.blake2.branch("2.4");
    ObjectIdentifier blake2_2_5 = NetscapeOids.blake2.branch("2.5");
    ObjectIdentifier blake2_2_7 = NetscapeOids.blake2.branch("2.7");
    ObjectIdentifier blake2_2_8 = NetscapeOids.blake2.branch("2.8");
    ObjectIdentifier scrypt = new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
}
