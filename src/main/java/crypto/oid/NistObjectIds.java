package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Nist Object Identifiers
 *
 */
public interface NistObjectIds
{
    /**
     * Root arc for the algorithm registrations; every constant below is built by branching from
     * it, so changing this string moves all of them.
     */
    static final ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");

    /**
     * Arc 2 under the root, so each hash entry is the root followed by 2 and its own number, e.g.
     * hashAlgorithm3 ends in .2.3.
     */
    static final ASN1ObjectIdentifier hashAlgorithms = nistAlgorithms.branch("2");
    /**
     * The sixteen hash entries are numbered 1 to 16 with no gaps; each field name's suffix matches
     * its final arc.
     */
    static final ASN1ObjectIdentifier hashAlgorithm1 = hashAlgorithms.branch("1");
    static final ASN1ObjectIdentifier hashAlgorithm2 = hashAlgorithms.branch("2");
    static final ASN1ObjectIdentifier hashAlgorithm3 = hashAlgorithms.branch("3");
    static final ASN1ObjectIdentifier hashAlgorithm4 = hashAlgorithms.branch("4");
    static final ASN1ObjectIdentifier hashAlgorithm5 = hashAlgorithms.branch("5");
    static final ASN1ObjectIdentifier hashAlgorithm6 = hashAlgorithms.branch("6");
    static final ASN1ObjectIdentifier hashAlgorithm7 = hashAlgorithms.branch("7");
    static final ASN1ObjectIdentifier hashAlgorithm8 = hashAlgorithms.branch("8");
    static final ASN1ObjectIdentifier hashAlgorithm9 = hashAlgorithms.branch("9");
    static final ASN1ObjectIdentifier hashAlgorithm10 = hashAlgorithms.branch("10");
    static final ASN1ObjectIdentifier hashAlgorithm11 = hashAlgorithms.branch("11");
    static final ASN1ObjectIdentifier hashAlgorithm12 = hashAlgorithms.branch("12");
    static final ASN1ObjectIdentifier hashAlgorithm13 = hashAlgorithms.branch("13");
    static final ASN1ObjectIdentifier hashAlgorithm14 = hashAlgorithms.branch("14");
    static final ASN1ObjectIdentifier hashAlgorithm15 = hashAlgorithms.branch("15");
    static final ASN1ObjectIdentifier hashAlgorithm16 = hashAlgorithms.branch("16");

    /**
     * Arc 1 under the root holds the entries below; the numbering is deliberately not contiguous.
     */
    static final ASN1ObjectIdentifier aesAlgorithms = nistAlgorithms.branch("1");
    /**
     * Entries 1 to 8 form the first group; the field suffix equals the final arc.
     */
    static final ASN1ObjectIdentifier aesAlgorithm1 = aesAlgorithms.branch("1");
    static final ASN1ObjectIdentifier aesAlgorithm2 = aesAlgorithms.branch("2");
    static final ASN1ObjectIdentifier aesAlgorithm3 = aesAlgorithms.branch("3");
    static final ASN1ObjectIdentifier aesAlgorithm4 = aesAlgorithms.branch("4");
    static final ASN1ObjectIdentifier aesAlgorithm5 = aesAlgorithms.branch("5");
    static final ASN1ObjectIdentifier aesAlgorithm6 = aesAlgorithms.branch("6");
    static final ASN1ObjectIdentifier aesAlgorithm7 = aesAlgorithms.branch("7");
    static final ASN1ObjectIdentifier aesAlgorithm8 = aesAlgorithms.branch("8");
    /**
     * The second group starts at 21 rather than 9, so the arcs follow the field suffix, not the
     * line position.
     */
    static final ASN1ObjectIdentifier aesAlgorithm21 = aesAlgorithms.branch("21");
    static final ASN1ObjectIdentifier aesAlgorithm22 = aesAlgorithms.branch("22");
    static final ASN1ObjectIdentifier aesAlgorithm23 = aesAlgorithms.branch("23");
    static final ASN1ObjectIdentifier aesAlgorithm24 = aesAlgorithms.branch("24");
    static final ASN1ObjectIdentifier aesAlgorithm25 = aesAlgorithms.branch("25");
    static final ASN1ObjectIdentifier aesAlgorithm26 = aesAlgorithms.branch("26");
    static final ASN1ObjectIdentifier aesAlgorithm27 = aesAlgorithms.branch("27");
    static final ASN1ObjectIdentifier aesAlgorithm28 = aesAlgorithms.branch("28");
    /**
     * The third group starts at 41; inserting a constant between groups must keep the suffix equal
     * to the arc it branches to.
     */
    static final ASN1ObjectIdentifier aesAlgorithm41 = aesAlgorithms.branch("41");
    static final ASN1ObjectIdentifier aesAlgorithm42 = aesAlgorithms.branch("42");
    static final ASN1ObjectIdentifier aesAlgorithm43 = aesAlgorithms.branch("43");
    static final ASN1ObjectIdentifier aesAlgorithm44 = aesAlgorithms.branch("44");
    static final ASN1ObjectIdentifier aesAlgorithm45 = aesAlgorithms.branch("45");
    static final ASN1ObjectIdentifier aesAlgorithm46 = aesAlgorithms.branch("46");
    static final ASN1ObjectIdentifier aesAlgorithm47 = aesAlgorithms.branch("47");
    static final ASN1ObjectIdentifier aesAlgorithm48 = aesAlgorithms.branch("48");

    /**
     * Arc 3 under the root, so these entries share the prefix ending in .3.
     */
    static final ASN1ObjectIdentifier desAlgorithms = nistAlgorithms.branch("3");
    /**
     * This is the same object as desAlgorithms, not a further branch, so desAlgorithm1 ends in
     * .3.1 and not .3.x.1.
     */
    static final ASN1ObjectIdentifier desAlgorithmsSet = desAlgorithms;
    /**
     * Entries 1 to 16 are contiguous and their field suffix matches the final arc.
     */
    static final ASN1ObjectIdentifier desAlgorithm1 = desAlgorithmsSet.branch("1");
    static final ASN1ObjectIdentifier desAlgorithm2 = desAlgorithmsSet.branch("2");
    static final ASN1ObjectIdentifier desAlgorithm3 = desAlgorithmsSet.branch("3");
    static final ASN1ObjectIdentifier desAlgorithm4 = desAlgorithmsSet.branch("4");
    static final ASN1ObjectIdentifier desAlgorithm5 = desAlgorithmsSet.branch("5");
    static final ASN1ObjectIdentifier desAlgorithm6 = desAlgorithmsSet.branch("6");
    static final ASN1ObjectIdentifier desAlgorithm7 = desAlgorithmsSet.branch("7");
    static final ASN1ObjectIdentifier desAlgorithm8 = desAlgorithmsSet.branch("8");
    static final ASN1ObjectIdentifier desAlgorithm9 = desAlgorithmsSet.branch("9");
    static final ASN1ObjectIdentifier desAlgorithm10 = desAlgorithmsSet.branch("10");
    static final ASN1ObjectIdentifier desAlgorithm11 = desAlgorithmsSet.branch("11");
    static final ASN1ObjectIdentifier desAlgorithm12 = desAlgorithmsSet.branch("12");
    static final ASN1ObjectIdentifier desAlgorithm13 = desAlgorithmsSet.branch("13");
    static final ASN1ObjectIdentifier desAlgorithm14 = desAlgorithmsSet.branch("14");
    static final ASN1ObjectIdentifier desAlgorithm15 = desAlgorithmsSet.branch("15");
    static final ASN1ObjectIdentifier desAlgorithm16 = desAlgorithmsSet.branch("16");

}
