/*
 * Mutable, serializable copy of any GaeAppStruct, with value equality over its six strings;
 * FileObjectStub holds one for its gaeApp property.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.GaeAppStruct;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * XML writes the six elements in this order. JSON writing leaves out null properties, and JSON
 * reading ignores properties this class lacks instead of failing.
 */
@XmlType(propOrder = {"groupId", "appId", "appDomain", "namespace", "acl", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GaeAppStructStub implements GaeAppStruct, Serializable
{
    private static final long serialVersionUID = 1L;

    private String groupId;
    private String appId;
    private String appDomain;
    private String namespace;
    private String acl;
    private String note;

    public GaeAppStructStub()
    {
        // Delegates with null, so every property starts null for setters or a JSON or XML reader
        // to fill.
        this(null);
    }
    // Copies the six properties of any implementation; a null bean leaves them all null.
    public GaeAppStructStub(GaeAppStruct bean)
    {
        if(bean != null) {
            this.groupId = bean.getGroupId();
            this.appId = bean.getAppId();
            this.appDomain = bean.getAppDomain();
            this.namespace = bean.getNamespace();
            this.acl = bean.getAcl();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getGroupId()
    {
        return groupId;
    }
    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    @Override
    @XmlElement
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    @XmlElement
    public String getAppDomain()
    {
        return appDomain;
    }
    public void setAppDomain(String appDomain)
    {
        this.appDomain = appDomain;
    }

    @Override
    @XmlElement
    public String getNamespace()
    {
        return namespace;
    }
    public void setNamespace(String namespace)
    {
        this.namespace = namespace;
    }

    @Override
    @XmlElement
    public String getAcl()
    {
        return acl;
    }
    public void setAcl(String acl)
    {
        this.acl = acl;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares, in the same order, so equal stubs share
        // a hash. Unequal stubs can still collide, as notes "Aa" and "BB" do.
        return Arrays.hashCode(new Object[] {groupId, appId, appDomain, namespace, acl, note});
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requires an exact class match, so a subclass instance never equals a plain stub.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            GaeAppStructStub that = (GaeAppStructStub) obj;
            // Arrays.equals compares position by position with null-aware equality, so two stubs
            // whose matching fields are all null are equal.
            return Arrays.equals(new Object[] {groupId, appId, appDomain, namespace, acl, note}, new Object[] {that.groupId, that.appId, that.appDomain, that.namespace, that.acl, that.note});
        }
    }
}
