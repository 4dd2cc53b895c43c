// Stands in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid, not served): gives the device's OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
