package security.pkcs12;

import java.util.Enumeration;

import encoding.KeyMaterial;
import encoding.ObjectIdentifier;

public interface BagAttributeHolder {
    /**
     * Attributes are read and written by object identifier key.
     */
    KeyMaterial getBagAttribute(ObjectIdentifier oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ObjectIdentifier oid, KeyMaterial obj);
}
