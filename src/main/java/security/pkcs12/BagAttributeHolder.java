package security.pkcs12;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import encoding.ObjectIdentifier;

public interface BagAttributeHolder {
    /**
     * Attributes are read and written by object identifier key.
     */
    ASN1Encodable getBagAttribute(ObjectIdentifier oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ObjectIdentifier oid, ASN1Encodable obj);
}
