/*
 * Holds the fields shared by stored file records, keeps the record's datastore key in step with
 * its guid, and supplies field-by-field equality, hashing and a name-to-value map that subclasses
 * build on. The constructor and setGuid both send the guid through createKey, so a subclass's
 * createKey runs inside this constructor. At that point the fields the subclass declares are still
 * at their defaults, while the guid is already stored. The private values array and FIELD_NAMES
 * must stay in the same order, because getDataMap pairs them by index and equals and hashCode
 * compare them position by position.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.FileObject;
import com.pelmetor.ws.GaeAppStruct;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * The persistent fields that script and style files share. Each subclass is stored as its own
 * kind, and its records are keyed by the encoded datastore key that its createKey builds from the
 * guid.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class FileObjectDataObject implements FileObject
{
    /**
     * Map keys for getDataMap, one for each entry of values() and in the same order: 27 names for
     * 27 values, from guid to modifiedTime. A new field has to go in at the same index in both
     * arrays. Otherwise getDataMap pairs names with the wrong values, or runs past the end of this
     * array when values() is the longer one.
     */
    private static final String[] FIELD_NAMES = {"guid", "managerApp", "appAcl", "gaeApp", "ownerUser", "userAcl", "user", "appId", "folder", "name", "description", "version", "fileName", "fileType", "fileLink", "shortLink", "mimeType", "characterSet", "memo", "attributes", "accessType", "viewType", "shareType", "status", "expirationTime", "createdTime", "modifiedTime"};

    /**
     * The encoded string form of the datastore key, through the DataNucleus App Engine extension.
     * In this class only setGuid assigns it, so it is null whenever the guid is null. It is left
     * out of values(), so it plays no part in equals, hashCode or getDataMap.
     */
    @PrimaryKey
    @Persistent
    @Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
    private String key;

    /**
     * Every persistent field here is in the default fetch group, so it is loaded with the record
     * and can still be read once the object is detached. The guid itself is written only through
     * setGuid, even by the constructor, so the key always follows it.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;
    @Persistent(defaultFetchGroup = "true")
    private String managerApp;
    @Persistent(defaultFetchGroup = "true")
    private String appAcl;
    // Stored embedded, its properties prefixed so that they do not clash with the file's own.
    @Persistent(defaultFetchGroup = "true")
    @Embedded(members = {
        @Persistent(name = "groupId", columns = @Column(name = "gaeAppGroupId")),
        @Persistent(name = "appId", columns = @Column(name = "gaeAppAppId")),
        @Persistent(name = "appDomain", columns = @Column(name = "gaeAppAppDomain")),
        @Persistent(name = "namespace", columns = @Column(name = "gaeAppNamespace")),
        @Persistent(name = "acl", columns = @Column(name = "gaeAppAcl")),
        @Persistent(name = "note", columns = @Column(name = "gaeAppNote"))
    })
    private GaeAppStructDataObject gaeApp;
    @Persistent(defaultFetchGroup = "true")
    private String ownerUser;
    @Persistent(defaultFetchGroup = "true")
    private String userAcl;
    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String appId;
    @Persistent(defaultFetchGroup = "true")
    private String folder;
    @Persistent(defaultFetchGroup = "true")
    private String name;
    @Persistent(defaultFetchGroup = "true")
    private String description;
    @Persistent(defaultFetchGroup = "true")
    private String version;
    @Persistent(defaultFetchGroup = "true")
    private String fileName;
    @Persistent(defaultFetchGroup = "true")
    private String fileType;
    @Persistent(defaultFetchGroup = "true")
    private String fileLink;
    @Persistent(defaultFetchGroup = "true")
    private String shortLink;
    @Persistent(defaultFetchGroup = "true")
    private String mimeType;
    @Persistent(defaultFetchGroup = "true")
    private String characterSet;
    @Persistent(defaultFetchGroup = "true")
    private String memo;
    /**
     * Holds the list it is given by reference, from both the constructor and the setter, so later
     * changes to the caller's list show up in this object and in its equality.
     */
    @Persistent(defaultFetchGroup = "true")
    private List<String> attributes;
    @Persistent(defaultFetchGroup = "true")
    private String accessType;
    @Persistent(defaultFetchGroup = "true")
    private String viewType;
    @Persistent(defaultFetchGroup = "true")
    private String shareType;
    @Persistent(defaultFetchGroup = "true")
    private String status;
    /**
     * The three times are nullable Long objects, so an unset time stays null rather than zero.
     * This class fixes no unit for them.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;
    @Persistent(defaultFetchGroup = "true")
    private Long createdTime;
    @Persistent(defaultFetchGroup = "true")
    private Long modifiedTime;

    // Any GaeAppStruct is stored as a GaeAppStructDataObject; a guid gives the record its key.
    public FileObjectDataObject(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        // Derives the key at construction as well; a null guid leaves the key null and skips
        // createKey.
        setGuid(guid);
        this.managerApp = managerApp;
        this.appAcl = appAcl;
        // A null, or an object already of the stored type, is kept as the same reference. Any
        // other GaeAppStruct is copied into a new GaeAppStructDataObject, because the field and
        // the embedded mapping above accept only that type.
        if(gaeApp == null || gaeApp instanceof GaeAppStructDataObject) {
            this.gaeApp = (GaeAppStructDataObject) gaeApp;
        } else {
            this.gaeApp = new GaeAppStructDataObject(gaeApp.getGroupId(), gaeApp.getAppId(), gaeApp.getAppDomain(), gaeApp.getNamespace(), gaeApp.getAcl(), gaeApp.getNote());
        }
        this.ownerUser = ownerUser;
        this.userAcl = userAcl;
        this.user = user;
        this.appId = appId;
        this.folder = folder;
        this.name = name;
        this.description = description;
        this.version = version;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileLink = fileLink;
        this.shortLink = shortLink;
        this.mimeType = mimeType;
        this.characterSet = characterSet;
        this.memo = memo;
        this.attributes = attributes;
        this.accessType = accessType;
        this.viewType = viewType;
        this.shareType = shareType;
        this.status = status;
        this.expirationTime = expirationTime;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    // The encoded key of the record with this object's guid.
    protected abstract String createKey();

    @Override
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
        // createKey is reached only with a non-null guid, so it can take the guid as present.
        // Calling this again with a different guid replaces the key with one derived from the new
        // guid.
        this.key = (guid == null) ? null : createKey();
    }

    @Override
    public String getManagerApp()
    {
        return managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    public String getAppAcl()
    {
        return appAcl;
    }
    public void setAppAcl(String appAcl)
    {
        this.appAcl = appAcl;
    }

    @Override
    public GaeAppStruct getGaeApp()
    {
        return gaeApp;
    }
    /**
     * Unlike the constructor, this takes only the stored type and converts nothing; passing null
     * clears the embedded value.
     */
    public void setGaeApp(GaeAppStructDataObject gaeApp)
    {
        this.gaeApp = gaeApp;
    }

    @Override
    public String getOwnerUser()
    {
        return ownerUser;
    }
    public void setOwnerUser(String ownerUser)
    {
        this.ownerUser = ownerUser;
    }

    @Override
    public String getUserAcl()
    {
        return userAcl;
    }
    public void setUserAcl(String userAcl)
    {
        this.userAcl = userAcl;
    }

    @Override
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getFolder()
    {
        return folder;
    }
    public void setFolder(String folder)
    {
        this.folder = folder;
    }

    @Override
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getVersion()
    {
        return version;
    }
    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public String getFileName()
    {
        return fileName;
    }
    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    @Override
    public String getFileType()
    {
        return fileType;
    }
    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    @Override
    public String getFileLink()
    {
        return fileLink;
    }
    public void setFileLink(String fileLink)
    {
        this.fileLink = fileLink;
    }

    @Override
    public String getShortLink()
    {
        return shortLink;
    }
    public void setShortLink(String shortLink)
    {
        this.shortLink = shortLink;
    }

    @Override
    public String getMimeType()
    {
        return mimeType;
    }
    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    @Override
    public String getCharacterSet()
    {
        return characterSet;
    }
    public void setCharacterSet(String characterSet)
    {
        this.characterSet = characterSet;
    }

    @Override
    public String getMemo()
    {
        return memo;
    }
    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    @Override
    public List<String> getAttributes()
    {
        return attributes;
    }
    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public String getAccessType()
    {
        return accessType;
    }
    public void setAccessType(String accessType)
    {
        this.accessType = accessType;
    }

    @Override
    public String getViewType()
    {
        return viewType;
    }
    public void setViewType(String viewType)
    {
        this.viewType = viewType;
    }

    @Override
    public String getShareType()
    {
        return shareType;
    }
    public void setShareType(String shareType)
    {
        this.shareType = shareType;
    }

    @Override
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    /**
     * The 27 fields in FIELD_NAMES order, without the key. getDataMap, equals and hashCode all
     * read this one array, so all three cover the same fields.
     */
    private Object[] values()
    {
        return new Object[] {guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, createdTime, modifiedTime};
    }

    // A fresh mutable map on each call; the subclasses add their own entries.
    protected Map<String, Object> getDataMap()
    {
        // A HashMap holds null values, so each field gets an entry even when it is unset, and the
        // map always has all 27 keys.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        Object[] values = values();
        for(int i = 0; i < values.length; i++) {
            // Pairs by index: FIELD_NAMES[0] "guid" gets values[0], and so on up to "modifiedTime"
            // at index 26.
            dataMap.put(FIELD_NAMES[i], values[i]);
        }
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Arrays.equals compares position by position with each element's equals, and a null
        // matches only a null. gaeApp is compared through GaeAppStructDataObject.equals and
        // attributes through List.equals. The key is not compared.
        return (obj instanceof FileObjectDataObject) && Arrays.equals(values(), ((FileObjectDataObject) obj).values());
    }
    @Override
    public int hashCode()
    {
        // Hashes the same array that equals compares, so equal objects hash alike; unequal ones
        // can still collide.
        return Arrays.hashCode(values());
    }
}
