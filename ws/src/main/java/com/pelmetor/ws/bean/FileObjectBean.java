/*
 * Exposes the fields of a FileObjectDataObject through the FileObject interface by forwarding each
 * getter and setter to the data object that a concrete subclass returns from getDataObject. No
 * state is kept here: every accessor calls getDataObject afresh, so the subclass must keep
 * returning the same instance for writes and reads to land on one object. When getDataObject
 * yields null, getters log a warning and return null, and setters log a warning and discard the
 * value, so no accessor throws for a missing data object. The gaeApp field is the only one
 * converted between bean and data-object forms on the way in and out, and hashCode and equals also
 * defer to the data object.
 */
package com.pelmetor.ws.bean;

import com.pelmetor.ws.FileObject;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.data.FileObjectDataObject;
import com.pelmetor.ws.data.GaeAppStructDataObject;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract because the data object lives in the subclass; apart from the static logger this class
 * declares no fields of its own.
 */
public abstract class FileObjectBean extends BeanBase implements FileObject
{
    /**
     * Static and named after this class rather than the subclass, so every FileObjectBean subclass
     * writes its warnings to this one logger.
     */
    private static final Logger log = Logger.getLogger(FileObjectBean.class.getName());

    /**
     * Does nothing, so the subclass's getDataObject must already return a usable object before any
     * accessor runs, or each call only logs a warning.
     */
    public FileObjectBean()
    {
    }
    
    // Subclass must provide the embedded data object.
    public abstract FileObjectDataObject getDataObject();
    
    /**
     * Calls getDataObject twice, once to test and once to read, which relies on the subclass
     * returning the same object both times; every accessor below follows this pattern.
     */
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            // A null result here may mean either a missing data object or an unset guid; only the
            // warning log tells them apart.
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The INFO message is built only when that level is loggable, so the string
            // concatenation is skipped otherwise; guid is the only setter in this class that logs
            // the new value.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            // With no data object the new guid is dropped and the caller gets no error, only this
            // log entry; every setter below behaves the same way.
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * managerApp, appAcl and the other String fields get no checks here: null and empty strings
     * are forwarded unchanged to the data object.
     */
    public String getManagerApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getManagerApp();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setManagerApp(String managerApp)
    {
        if(getDataObject() != null) {
            getDataObject().setManagerApp(managerApp);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getAppAcl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppAcl();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setAppAcl(String appAcl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppAcl(appAcl);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * Builds a new GaeAppStructBean wrapper around the stored struct on each call, so two calls
     * return two distinct wrapper objects.
     */
    public GaeAppStruct getGaeApp()
    {
        if(getDataObject() != null) {
            GaeAppStruct gaeAppStruct = getDataObject().getGaeApp();
            if(gaeAppStruct == null) {
                // A missing gaeApp is logged at INFO and yields null, the same result as a missing
                // data object but at a lower log level.
                log.log(Level.INFO, "gaeApp is null.");
                return null;
            } else {
                // The cast requires the stored struct to be a GaeAppStructDataObject; any other
                // GaeAppStruct implementation held by the data object makes this line throw
                // ClassCastException.
                return new GaeAppStructBean((GaeAppStructDataObject) gaeAppStruct);
            }
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    /**
     * Accepts either form of GaeAppStruct, so a bean obtained from getGaeApp can be passed
     * straight back in.
     */
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        if(getDataObject() != null) {
            // The value is normalised before storing: a GaeAppStructBean is unwrapped with
            // toDataObject, a GaeAppStructDataObject is passed as is, and null or any other
            // GaeAppStruct implementation passes null to the data object. For example, handing in
            // the result of getGaeApp stores whatever that wrapper's toDataObject returns.
            getDataObject().setGaeApp((gaeApp instanceof GaeAppStructBean) ? ((GaeAppStructBean) gaeApp).toDataObject() : ((gaeApp instanceof GaeAppStructDataObject) ? (GaeAppStructDataObject) gaeApp : null));
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getOwnerUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getOwnerUser();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setOwnerUser(String ownerUser)
    {
        if(getDataObject() != null) {
            getDataObject().setOwnerUser(ownerUser);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getUserAcl()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAcl();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setUserAcl(String userAcl)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAcl(userAcl);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * Every plain String field from here to the end follows the same pattern: forward when the
     * data object exists, otherwise log a warning and return null or drop the write.
     */
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getAppId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppId();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setAppId(String appId)
    {
        if(getDataObject() != null) {
            getDataObject().setAppId(appId);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getFolder()
    {
        if(getDataObject() != null) {
            return getDataObject().getFolder();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setFolder(String folder)
    {
        if(getDataObject() != null) {
            getDataObject().setFolder(folder);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getVersion()
    {
        if(getDataObject() != null) {
            return getDataObject().getVersion();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setVersion(String version)
    {
        if(getDataObject() != null) {
            getDataObject().setVersion(version);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getFileName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFileName();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setFileName(String fileName)
    {
        if(getDataObject() != null) {
            getDataObject().setFileName(fileName);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getFileType()
    {
        if(getDataObject() != null) {
            return getDataObject().getFileType();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setFileType(String fileType)
    {
        if(getDataObject() != null) {
            getDataObject().setFileType(fileType);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getFileLink()
    {
        if(getDataObject() != null) {
            return getDataObject().getFileLink();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setFileLink(String fileLink)
    {
        if(getDataObject() != null) {
            getDataObject().setFileLink(fileLink);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getShortLink()
    {
        if(getDataObject() != null) {
            return getDataObject().getShortLink();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setShortLink(String shortLink)
    {
        if(getDataObject() != null) {
            getDataObject().setShortLink(shortLink);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getMimeType()
    {
        if(getDataObject() != null) {
            return getDataObject().getMimeType();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setMimeType(String mimeType)
    {
        if(getDataObject() != null) {
            getDataObject().setMimeType(mimeType);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getCharacterSet()
    {
        if(getDataObject() != null) {
            return getDataObject().getCharacterSet();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setCharacterSet(String characterSet)
    {
        if(getDataObject() != null) {
            getDataObject().setCharacterSet(characterSet);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getMemo()
    {
        if(getDataObject() != null) {
            return getDataObject().getMemo();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setMemo(String memo)
    {
        if(getDataObject() != null) {
            getDataObject().setMemo(memo);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * The list is returned exactly as the data object returns it, with no copy made in this
     * method; setAttributes likewise passes the caller's list straight through.
     */
    public List<String> getAttributes()
    {
        if(getDataObject() != null) {
            return getDataObject().getAttributes();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setAttributes(List<String> attributes)
    {
        if(getDataObject() != null) {
            getDataObject().setAttributes(attributes);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getAccessType()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessType();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setAccessType(String accessType)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessType(accessType);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getViewType()
    {
        if(getDataObject() != null) {
            return getDataObject().getViewType();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setViewType(String viewType)
    {
        if(getDataObject() != null) {
            getDataObject().setViewType(viewType);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getShareType()
    {
        if(getDataObject() != null) {
            return getDataObject().getShareType();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setShareType(String shareType)
    {
        if(getDataObject() != null) {
            getDataObject().setShareType(shareType);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * Times are boxed Long values, so null passes through in both directions, and a null result
     * cannot be told apart from a missing data object except by the log.
     */
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
        }
    }

    /**
     * No setter for createdTime or modifiedTime is defined in this class, so it offers only read
     * access to them.
     */
    public Long getCreatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getCreatedTime();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }

    public Long getModifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getModifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded FileObjectDataObject is null!");
            return null;
        }
    }


    /**
     * Returns 0 without a data object and the data object's own hash otherwise, which keeps
     * hashCode consistent with equals: beans that equals accepts either share an equal data object
     * or both have none.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Equal to a bean of the same class whose data object is equal. Two beans without a data object
     * compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The exact class check, rather than instanceof, means two different concrete subclasses
        // never compare equal even when their data objects are equal, and it keeps equals
        // symmetric across subclasses.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // The cast is reached only when obj has this object's runtime class, which is always a
        // FileObjectBean subclass, so it cannot fail.
        return Objects.equals(getDataObject(), ((FileObjectBean) obj).getDataObject());
    }
    

}
