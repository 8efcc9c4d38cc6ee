/*
 * Declares, without implementing, the OAuth-side operations: reading the consumer key, resolving
 * the current patron with an optional scope and realm flag, authenticating a given patron, and
 * checking roles and admin status.
 */
package com.pelmetor.ws.platform;

import java.util.List;

public abstract class OAuthPlatformService
{
    public abstract String getConsumerKey();

    public abstract Patron getCurrentPatron();

    public abstract Patron getCurrentPatron(String scope);

    public abstract Patron getCurrentPatron(boolean realmNotDeclared);

    public abstract Patron getCurrentPatron(String scope, boolean realmNotDeclared);

    public abstract Patron authenticate(Patron authInfo);

    public abstract List<String> getPatronRoles();

    public abstract boolean isPatronAdmin();

}
