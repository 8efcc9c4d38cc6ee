/*
 * Abstract contract for app identity: its id, public certificates, and signing bytes as the app.
 */
package com.pelmetor.ws.platform;

import java.util.List;

public abstract class AppIdentityPlatformService
{
    public abstract String getAppId();

    public abstract List<X509PublicCertificate> getPublicCertificatesForApp();

    public abstract SignedKey signForApp(byte[] bytesToSign);

}
