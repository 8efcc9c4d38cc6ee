/*
 * Read-only view of an App Engine app: group, id, domain, namespace, ACL and note.
 */
package com.pelmetor.ws;

public interface GaeAppStruct
{
    String getGroupId();

    String getAppId();

    String getAppDomain();

    String getNamespace();

    String getAcl();

    String getNote();
}
