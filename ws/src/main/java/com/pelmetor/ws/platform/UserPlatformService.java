/*
 * Declares, without implementing, how the current patron is found and authenticated through
 * several routes, how login and logout URLs are built, and how authentication, roles and admin
 * status are checked.
 */
package com.pelmetor.ws.platform;

import java.util.List;
import java.util.Set;

public abstract class UserPlatformService 
{
    public abstract Patron getCurrentPatron();

    public abstract Patron authenticate();
    public abstract Patron authenticateThroughApp();
    public abstract Patron authenticateThroughGoogle();
    public abstract Patron authenticateThroughOpenID();
    public abstract Patron authenticateThroughOpenID(String authProviderUrl, Set<String> authAttributes);

    /**
     * Each later login URL overload adds federated identity, then provider URL and requested
     * attributes; this class sets no defaults, so each implementation decides how omitted values
     * are treated.
     */
    public abstract String createLoginURL(String destinationURL, String authDomain);
    public abstract String createLoginURL(String destinationURL, String authDomain, String federatedIdentity);
    public abstract String createLoginURL(String destinationURL, String authDomain, String federatedIdentity,
                               String federatedProviderURL, Set<String> requestedFederatedIdentityAttributes);
    public abstract String createLogoutURL(String destinationURL);
    public abstract String createLogoutURL(String destinationURL, String authDomain);

    public abstract boolean isPatronAuthenticated();

    public abstract List<String> getPatronRoles();
    public abstract boolean isPatronAdmin();

}
