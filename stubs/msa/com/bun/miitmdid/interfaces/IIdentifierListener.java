// Stands in for the MSA OAID SDK's IIdentifierListener (com.bun.miitmdid, not served): told the ids once they are known.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
