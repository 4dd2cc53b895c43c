/*
 * Contract for objects that store attributes keyed by ASN.1 object identifier, with lookup, key
 * enumeration and assignment.
 */
package security.pkcs12;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface BagAttributeHolder {
    ASN1Encodable getBagAttribute(ASN1ObjectIdentifier oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ASN1ObjectIdentifier oid, ASN1Encodable obj);
}
