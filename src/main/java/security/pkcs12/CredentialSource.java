/*
 * Contract exposing an id, label, credential and secret for one entry.
 */
package security.pkcs12;

import credential.CredentialInfo;

public interface CredentialSource {
    String getId();

    String getLabel();

    CredentialInfo getCredential();

    String getSecret();
}
