/*
 * Carries one style file's fields for JAXB and JSON transport. Most values live in the
 * FileObjectStub superclass: the inherited properties are re-declared here only to delegate to it
 * while adding XML annotations, and images is the one field this class stores itself. propOrder
 * fixes the XML element order, null properties are left out of JSON, and unknown JSON properties
 * are skipped on read. Instances come from copying any StyleFile bean, from convertBeanToStub, or
 * from parsing JSON. getDataMap feeds equals, so images take part in equality alongside the
 * superclass fields.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Stub class, mainly for JAXB/JSON annotation.
 */
@XmlRootElement(name = "styleFile")
@XmlType(propOrder = {"guid", "managerApp", "appAcl", "gaeAppStub", "ownerUser", "userAcl", "user", "appId", "folder", "name", "description", "version", "fileName", "fileType", "fileLink", "shortLink", "mimeType", "characterSet", "memo", "attributes", "accessType", "viewType", "shareType", "status", "expirationTime", "images", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class StyleFileStub extends FileObjectStub implements StyleFile, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(StyleFileStub.class.getName()); 

    // Instance variables.
    private List<String> images;


    public StyleFileStub()
    {
        // Passes a null bean, which leaves images null and hands null on to the superclass
        // constructor.
        this(null);
    }
    public StyleFileStub(StyleFile bean)
    {
        super(bean);
        // Images are read only when a bean is given, and the list reference returned by getImages
        // is stored directly.
        if(bean != null) {
            this.images = bean.getImages();
        }
    }

    // Each inherited getter from here on is overridden only to put @XmlElement on it, so JAXB
    // emits it as an element in its propOrder position. The matching setters just forward to the
    // superclass so JAXB can also write the property.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getManagerApp()
    {
        return super.getManagerApp();
    }
    @Override
    public void setManagerApp(String managerApp)
    {
        super.setManagerApp(managerApp);
    }

    @Override
    @XmlElement
    public String getAppAcl()
    {
        return super.getAppAcl();
    }
    @Override
    public void setAppAcl(String appAcl)
    {
        super.setAppAcl(appAcl);
    }

    // In XML the struct goes out as a gaeApp element using the concrete stub type. Jackson ignores
    // this getter and uses getGaeApp instead, so JSON carries a single gaeApp property rather than
    // two.
    @Override
    @XmlElement(name = "gaeApp")
    @JsonIgnore
    public GaeAppStructStub getGaeAppStub()
    {
        return super.getGaeAppStub();
    }
    @Override
    public void setGaeAppStub(GaeAppStructStub gaeApp)
    {
        super.setGaeAppStub(gaeApp);
    }

    // Hidden from JAXB. For JSON, @JsonDeserialize makes Jackson build a GaeAppStructStub when
    // reading this property, whatever the declared GaeAppStruct type.
    @Override
    @XmlTransient
    @JsonDeserialize(as = GaeAppStructStub.class)
    public GaeAppStruct getGaeApp()
    {
        return super.getGaeApp();
    }
    @Override
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        super.setGaeApp(gaeApp);
    }

    @Override
    @XmlElement
    public String getOwnerUser()
    {
        return super.getOwnerUser();
    }
    @Override
    public void setOwnerUser(String ownerUser)
    {
        super.setOwnerUser(ownerUser);
    }

    @Override
    @XmlElement
    public String getUserAcl()
    {
        return super.getUserAcl();
    }
    @Override
    public void setUserAcl(String userAcl)
    {
        super.setUserAcl(userAcl);
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @Override
    @XmlElement
    public String getAppId()
    {
        return super.getAppId();
    }
    @Override
    public void setAppId(String appId)
    {
        super.setAppId(appId);
    }

    @Override
    @XmlElement
    public String getFolder()
    {
        return super.getFolder();
    }
    @Override
    public void setFolder(String folder)
    {
        super.setFolder(folder);
    }

    @Override
    @XmlElement
    public String getName()
    {
        return super.getName();
    }
    @Override
    public void setName(String name)
    {
        super.setName(name);
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return super.getDescription();
    }
    @Override
    public void setDescription(String description)
    {
        super.setDescription(description);
    }

    @Override
    @XmlElement
    public String getVersion()
    {
        return super.getVersion();
    }
    @Override
    public void setVersion(String version)
    {
        super.setVersion(version);
    }

    @Override
    @XmlElement
    public String getFileName()
    {
        return super.getFileName();
    }
    @Override
    public void setFileName(String fileName)
    {
        super.setFileName(fileName);
    }

    @Override
    @XmlElement
    public String getFileType()
    {
        return super.getFileType();
    }
    @Override
    public void setFileType(String fileType)
    {
        super.setFileType(fileType);
    }

    @Override
    @XmlElement
    public String getFileLink()
    {
        return super.getFileLink();
    }
    @Override
    public void setFileLink(String fileLink)
    {
        super.setFileLink(fileLink);
    }

    @Override
    @XmlElement
    public String getShortLink()
    {
        return super.getShortLink();
    }
    @Override
    public void setShortLink(String shortLink)
    {
        super.setShortLink(shortLink);
    }

    @Override
    @XmlElement
    public String getMimeType()
    {
        return super.getMimeType();
    }
    @Override
    public void setMimeType(String mimeType)
    {
        super.setMimeType(mimeType);
    }

    @Override
    @XmlElement
    public String getCharacterSet()
    {
        return super.getCharacterSet();
    }
    @Override
    public void setCharacterSet(String characterSet)
    {
        super.setCharacterSet(characterSet);
    }

    @Override
    @XmlElement
    public String getMemo()
    {
        return super.getMemo();
    }
    @Override
    public void setMemo(String memo)
    {
        super.setMemo(memo);
    }

    @Override
    @XmlElement
    public List<String> getAttributes()
    {
        return super.getAttributes();
    }
    @Override
    public void setAttributes(List<String> attributes)
    {
        super.setAttributes(attributes);
    }

    @Override
    @XmlElement
    public String getAccessType()
    {
        return super.getAccessType();
    }
    @Override
    public void setAccessType(String accessType)
    {
        super.setAccessType(accessType);
    }

    @Override
    @XmlElement
    public String getViewType()
    {
        return super.getViewType();
    }
    @Override
    public void setViewType(String viewType)
    {
        super.setViewType(viewType);
    }

    @Override
    @XmlElement
    public String getShareType()
    {
        return super.getShareType();
    }
    @Override
    public void setShareType(String shareType)
    {
        super.setShareType(shareType);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    // A boxed Long, so an unset time is null and is left out of JSON by the NON_NULL rule.
    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return super.getExpirationTime();
    }
    @Override
    public void setExpirationTime(Long expirationTime)
    {
        super.setExpirationTime(expirationTime);
    }


    // Unlike the other properties, images are kept in this class, not the superclass, and the
    // getter returns the stored list itself.
    @Override
    @XmlElement
    public List<String> getImages()
    {
        return images;
    }
    public void setImages(List<String> images)
    {
        this.images = images;
    }

    
    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }

    @Override
    protected Map<String,Object> getDataMap()
    {
        // Starts from the superclass's field map and adds this list under the key images, so
        // equals compares the superclass entries plus images.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("images", images);
        return dataMap;
    }


    @Override
    public int hashCode()
    {
        // Mixes the superclass hash with the images hash. With a superclass hash of 10 and null
        // images, the result is 31*(10+7)+0 = 527.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (images == null) ? 0 : images.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

    // Equal when the other object is of the same class with the same fields, images included.
    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // StyleFileStub, even with identical data.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Compares the two field maps entry by entry, so two stubs holding equal values in
        // different list instances count as equal.
        return getDataMap().equals(((StyleFileStub) obj).getDataMap());
    }

    public static StyleFileStub convertBeanToStub(StyleFile bean)
    {
        StyleFileStub stub = null;
        // A bean that is already a stub is returned as is, not copied, so changes through the
        // result affect the caller's object. A null bean yields null, and any other bean is copied
        // into a new stub.
        if(bean instanceof StyleFileStub) {
            stub = (StyleFileStub) bean;
        } else {
            if(bean != null) {
                stub = new StyleFileStub(bean);
            }
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Gives the JSON text, which is null when writing fails.
        return toJsonString();
    }

    public static StyleFileStub fromString(String str)
    {
        return fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        try {
            // Success is logged only at FINER, unlike the list wrapper's INFO. Any write failure
            // is logged at WARNING and yields null.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of StyleFileStub object: " + jsonStr);
            return jsonStr;
        } catch(JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileStub object as a string.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileStub object as a string.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileStub object as a string.", ex);
        }
        return null;
    }
    
    public static StyleFileStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are skipped, and a gaeApp object is read as GaeAppStructStub.
            // Malformed input gives null after a WARNING log instead of an exception.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, StyleFileStub.class);
        } catch(JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileStub object.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileStub object.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileStub object.", ex);
        }
        return null;
    }

}
