/*
 * A value object of six strings that is persisted only inside a file data object. It is set once
 * through a constructor and then only read, since it has no setters, so changing any value means
 * building a new instance.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.GaeAppStruct;

import java.util.Arrays;

import javax.jdo.annotations.EmbeddedOnly;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Stored embedded in the file data objects, never on its own.
 */
@PersistenceCapable(detachable = "true")
@EmbeddedOnly
public class GaeAppStructDataObject implements GaeAppStruct
{
    @Persistent(defaultFetchGroup = "true")
    private String groupId;
    @Persistent(defaultFetchGroup = "true")
    private String appId;
    @Persistent(defaultFetchGroup = "true")
    private String appDomain;
    @Persistent(defaultFetchGroup = "true")
    private String namespace;
    @Persistent(defaultFetchGroup = "true")
    private String acl;
    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Chains to the full constructor with six nulls, which gives an instance whose every field is
     * null.
     */
    public GaeAppStructDataObject()
    {
        this(null, null, null, null, null, null);
    }
    public GaeAppStructDataObject(String groupId, String appId, String appDomain, String namespace, String acl, String note)
    {
        this.groupId = groupId;
        this.appId = appId;
        this.appDomain = appDomain;
        this.namespace = namespace;
        this.acl = acl;
        this.note = note;
    }

    @Override
    public String getGroupId()
    {
        return groupId;
    }

    @Override
    public String getAppId()
    {
        return appId;
    }

    @Override
    public String getAppDomain()
    {
        return appDomain;
    }

    @Override
    public String getNamespace()
    {
        return namespace;
    }

    @Override
    public String getAcl()
    {
        return acl;
    }

    @Override
    public String getNote()
    {
        return note;
    }

    private Object[] values()
    {
        return new Object[] {groupId, appId, appDomain, namespace, acl, note};
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equal only to another GaeAppStructDataObject whose six values all match, with null
        // matching null. FileObjectDataObject.equals and hashCode rely on this and on the hashCode
        // below when they compare their embedded gaeApp.
        return (obj instanceof GaeAppStructDataObject) && Arrays.equals(values(), ((GaeAppStructDataObject) obj).values());
    }
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(values());
    }
}
