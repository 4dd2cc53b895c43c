// Stands in for the MSA OAID SDK's IdSupplierImpl (com.bun.miitmdid, not served): the empty supplier, with no OAID.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public String getOAID() {
        return "";
    }
}
