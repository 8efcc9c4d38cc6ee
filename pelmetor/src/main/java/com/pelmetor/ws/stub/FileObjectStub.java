/*
 * Mutable copy of any FileObject: the copying constructor reads every property once, and the
 * setters change fields one at a time afterwards. A non-stub app descriptor is copied into a
 * GaeAppStructStub, because the constructor and setGaeApp use the same wrapping step. Equality
 * compares the maps built by getDataMap, which subclasses widen. hashCode folds only the fields
 * declared here, so equal stubs always share a hash. JSON output comes from the single mapper that
 * JsonUtil shares.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.FileObject;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Holds the FileObject fields for ScriptFileStub and StyleFileStub. It binds no XML property of
 * its own: the subclasses annotate their overrides, in their own propOrder.
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class FileObjectStub implements FileObject, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Used only by toJsonString, to record a failed write.
     */
    private static final Logger log = Logger.getLogger(FileObjectStub.class.getName());

    private String guid;
    private String managerApp;
    private String appAcl;
    /**
     * Held as the stub type rather than the interface, so the field is Serializable and can be
     * bound. Any other GaeAppStruct is copied into a stub on the way in.
     */
    private GaeAppStructStub gaeApp;
    private String ownerUser;
    private String userAcl;
    private String user;
    private String appId;
    private String folder;
    private String name;
    private String description;
    private String version;
    private String fileName;
    private String fileType;
    private String fileLink;
    private String shortLink;
    private String mimeType;
    private String characterSet;
    private String memo;
    /**
     * Stored by reference in both the constructor and setAttributes. The list is therefore shared
     * with whoever supplied it, and later changes to it show up here, in equals and in hashCode.
     */
    private List<String> attributes;
    private String accessType;
    private String viewType;
    private String shareType;
    private String status;
    /**
     * The three times are nullable Long values taken as given; nothing here checks their order or
     * range.
     */
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    public FileObjectStub()
    {
        // Delegating with null gives a stub whose every field is null, ready to be filled by
        // setters or by a JSON or XML reader.
        this(null);
    }
    // Copies the FileObject properties of any implementation; gaeApp becomes a GaeAppStructStub.
    // A null bean leaves every field null.
    public FileObjectStub(FileObject bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.managerApp = bean.getManagerApp();
            this.appAcl = bean.getAppAcl();
            // Goes through setGaeApp rather than plain assignment, so a non-stub descriptor from
            // the bean is copied into a GaeAppStructStub.
            setGaeApp(bean.getGaeApp());
            this.ownerUser = bean.getOwnerUser();
            this.userAcl = bean.getUserAcl();
            this.user = bean.getUser();
            this.appId = bean.getAppId();
            this.folder = bean.getFolder();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.version = bean.getVersion();
            this.fileName = bean.getFileName();
            this.fileType = bean.getFileType();
            this.fileLink = bean.getFileLink();
            this.shortLink = bean.getShortLink();
            this.mimeType = bean.getMimeType();
            this.characterSet = bean.getCharacterSet();
            this.memo = bean.getMemo();
            // The bean's list object is taken as it is, not copied.
            this.attributes = bean.getAttributes();
            this.accessType = bean.getAccessType();
            this.viewType = bean.getViewType();
            this.shareType = bean.getShareType();
            this.status = bean.getStatus();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    public String getGuid()
    {
        return guid;
    }
    /**
     * Each setter stores its argument without any check, null included. Because equals and
     * hashCode read these fields, changing a stub while it is a key in a hash-based map or set
     * leaves it under its old hash, where lookups no longer find it.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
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

    /**
     * Returns the same object as getGaeApp, typed as the stub so callers can change it in place.
     * Such changes also alter this stub's equals and hashCode.
     */
    public GaeAppStructStub getGaeAppStub()
    {
        return gaeApp;
    }
    /**
     * Stores the given stub itself, whereas setGaeApp copies any value that is not a stub.
     */
    public void setGaeAppStub(GaeAppStructStub gaeApp)
    {
        this.gaeApp = gaeApp;
    }
    @Override
    public GaeAppStruct getGaeApp()
    {
        return gaeApp;
    }
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        // Worked cases: null stores null. A GaeAppStructStub is stored as is and stays shared with
        // the caller. Any other implementation is copied field by field, so later changes to the
        // source are not seen here. Casting null succeeds, so the first branch handles both of its
        // cases.
        if(gaeApp == null || gaeApp instanceof GaeAppStructStub) {
            this.gaeApp = (GaeAppStructStub) gaeApp;
        } else {
            this.gaeApp = new GaeAppStructStub(gaeApp);
        }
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


    // A fresh mutable map on each call; the subclasses add their own entries.
    protected Map<String, Object> getDataMap()
    {
        // Each key is the field's name and each value is the field itself, nulls included, which
        // HashMap permits. Because equals compares these maps, a field left out here would be
        // ignored by equals.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("managerApp", managerApp);
        dataMap.put("appAcl", appAcl);
        dataMap.put("gaeApp", gaeApp);
        dataMap.put("ownerUser", ownerUser);
        dataMap.put("userAcl", userAcl);
        dataMap.put("user", user);
        dataMap.put("appId", appId);
        dataMap.put("folder", folder);
        dataMap.put("name", name);
        dataMap.put("description", description);
        dataMap.put("version", version);
        dataMap.put("fileName", fileName);
        dataMap.put("fileType", fileType);
        dataMap.put("fileLink", fileLink);
        dataMap.put("shortLink", shortLink);
        dataMap.put("mimeType", mimeType);
        dataMap.put("characterSet", characterSet);
        dataMap.put("memo", memo);
        dataMap.put("attributes", attributes);
        dataMap.put("accessType", accessType);
        dataMap.put("viewType", viewType);
        dataMap.put("shareType", shareType);
        dataMap.put("status", status);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    /**
     * Covers only the fields declared here, so stubs that differ only in subclass entries share a
     * hash, and equals still tells them apart. Different values can also collide: the names "Aa"
     * and "BB" both hash to 2112, so such stubs hash alike yet are unequal.
     */
    @Override
    public int hashCode()
    {
        // Folds the fields in declaration order with multiplier 31; a null adds 0.
        return Arrays.hashCode(new Object[] {guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, createdTime, modifiedTime});
    }

    @Override
    public boolean equals(Object obj)
    {
        // Comparing runtime classes rather than using instanceof means a ScriptFileStub never
        // equals a StyleFileStub with the same fields, and it keeps equals symmetric.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            // getDataMap dispatches to the subclass on both sides, so subclass entries are
            // compared. Map equality then compares gaeApp with GaeAppStructStub.equals and
            // attributes with List.equals.
            return getDataMap().equals(((FileObjectStub) obj).getDataMap());
        }
    }

    // Returns json representation, or null when serialization fails.
    public String toJsonString()
    {
        try {
            // Serializes the runtime object, so subclass properties are written too.
            return JsonUtil.getJsonObjectMapper().writeValueAsString(this);
        } catch (IOException e) {
            // The failure is logged at WARNING with its exception and null is returned, so callers
            // must check for null before using the result.
            log.log(Level.WARNING, "Failed to write FileObjectStub object as a string.", e);
        }
        return null;
    }
}
