/*
 * Describes a script file as a serializable bean for XML and JSON. It inherits nearly every
 * property from FileObjectStub and adds only a list of library strings. Each inherited getter and
 * setter is overridden just to delegate to the parent, so that the getters here can carry
 * @XmlElement and the XML shape is set by this class's propOrder. getDataMap, hashCode and equals
 * build on the parent's versions and fold in libraries. The JSON helpers use the JsonUtil mapper
 * and return null after logging when conversion fails.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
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
 * propOrder must list every property that JAXB maps, including the inherited ones exposed below,
 * or JAXB rejects the class when its context is built. "gaeAppStub" refers to getGaeAppStub, whose
 * element is renamed to gaeApp. NON_NULL leaves null properties out of the JSON, and ignoreUnknown
 * skips JSON fields that have no matching property.
 */
@XmlRootElement(name = "scriptFile")
@XmlType(propOrder = {"guid", "managerApp", "appAcl", "gaeAppStub", "ownerUser", "userAcl", "user", "appId", "folder", "name", "description", "version", "fileName", "fileType", "fileLink", "shortLink", "mimeType", "characterSet", "memo", "attributes", "accessType", "viewType", "shareType", "status", "expirationTime", "libraries", "createdTime", "modifiedTime" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptFileStub extends FileObjectStub implements ScriptFile, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ScriptFileStub.class.getName());

    private List<String> libraries;
    // Passes null on, so every inherited property and libraries start out unset.
    public ScriptFileStub()
    {
        this(null);
    }
    // The parent constructor copies the shared file properties, and this class adds only the list
    // the bean returns from getLibraries. A null bean leaves libraries null.
    public ScriptFileStub(ScriptFile bean)
    {
        super(bean);
        if(bean != null) {
            this.libraries = bean.getLibraries();
        }
    }

    // Like every accessor below except libraries, this one only forwards to FileObjectStub. It
    // exists so that @XmlElement can place the property in this class's propOrder.
    @XmlElement
    @Override
    public String getGuid() 
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid) 
    {
        super.setGuid(guid);
    }

    @XmlElement
    @Override
    public String getManagerApp()
    {
        return super.getManagerApp();
    }
    @Override
    public void setManagerApp(String managerApp)
    {
        super.setManagerApp(managerApp);
    }

    @XmlElement
    @Override
    public String getAppAcl()
    {
        return super.getAppAcl();
    }
    @Override
    public void setAppAcl(String appAcl)
    {
        super.setAppAcl(appAcl);
    }

    // The app data is exposed twice. XML writes it through this stub-typed getter as the gaeApp
    // element, while JSON ignores this getter and uses getGaeApp instead.
    @XmlElement(name = "gaeApp")
    @JsonIgnore
    @Override
    public GaeAppStructStub getGaeAppStub()
    {
        return super.getGaeAppStub();
    }
    @Override
    public void setGaeAppStub(GaeAppStructStub gaeApp)
    {
        super.setGaeAppStub(gaeApp);
    }
    // JSON reads and writes this interface-typed getter, and @JsonDeserialize tells Jackson to
    // build a GaeAppStructStub for it, because the interface type alone cannot be instantiated. It
    // is hidden from XML so the data is not written twice.
    @XmlTransient
    @JsonDeserialize(as=GaeAppStructStub.class)
    @Override
    public GaeAppStruct getGaeApp()
    {
        return super.getGaeApp();
    }
    @Override
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        super.setGaeApp(gaeApp);
    }

    @XmlElement
    @Override
    public String getOwnerUser() 
    {
        return super.getOwnerUser();
    }
    @Override
    public void setOwnerUser(String ownerUser) 
    {
        super.setOwnerUser(ownerUser);
    }

    @XmlElement
    @Override
    public String getUserAcl()
    {
        return super.getUserAcl();
    }
    @Override
    public void setUserAcl(String userAcl)
    {
        super.setUserAcl(userAcl);
    }

    @XmlElement
    @Override
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @XmlElement
    @Override
    public String getAppId()
    {
        return super.getAppId();
    }
    @Override
    public void setAppId(String appId)
    {
        super.setAppId(appId);
    }

    @XmlElement
    @Override
    public String getFolder()
    {
        return super.getFolder();
    }
    @Override
    public void setFolder(String folder)
    {
        super.setFolder(folder);
    }

    @XmlElement
    @Override
    public String getName()
    {
        return super.getName();
    }
    @Override
    public void setName(String name)
    {
        super.setName(name);
    }

    @XmlElement
    @Override
    public String getDescription() 
    {
        return super.getDescription();
    }
    @Override
    public void setDescription(String description) 
    {
        super.setDescription(description);
    }

    @XmlElement
    @Override
    public String getVersion()
    {
        return super.getVersion();
    }
    @Override
    public void setVersion(String version)
    {
        super.setVersion(version);
    }

    @XmlElement
    @Override
    public String getFileName()
    {
        return super.getFileName();
    }
    @Override
    public void setFileName(String fileName)
    {
        super.setFileName(fileName);
    }

    @XmlElement
    @Override
    public String getFileType()
    {
        return super.getFileType();
    }
    @Override
    public void setFileType(String fileType)
    {
        super.setFileType(fileType);
    }

    @XmlElement
    @Override
    public String getFileLink() 
    {
        return super.getFileLink();
    }
    @Override
    public void setFileLink(String fileLink) 
    {
        super.setFileLink(fileLink);
    }

    @XmlElement
    @Override
    public String getShortLink()
    {
        return super.getShortLink();
    }
    @Override
    public void setShortLink(String shortLink)
    {
        super.setShortLink(shortLink);
    }

    @XmlElement
    @Override
    public String getMimeType()
    {
        return super.getMimeType();
    }
    @Override
    public void setMimeType(String mimeType)
    {
        super.setMimeType(mimeType);
    }

    @XmlElement
    @Override
    public String getCharacterSet()
    {
        return super.getCharacterSet();
    }
    @Override
    public void setCharacterSet(String characterSet)
    {
        super.setCharacterSet(characterSet);
    }

    @XmlElement
    @Override
    public String getMemo()
    {
        return super.getMemo();
    }
    @Override
    public void setMemo(String memo)
    {
        super.setMemo(memo);
    }

    @XmlElement
    @Override
    public List<String> getAttributes()
    {
        return super.getAttributes();
    }
    @Override
    public void setAttributes(List<String> attributes)
    {
        super.setAttributes(attributes);
    }

    @XmlElement
    @Override
    public String getAccessType() 
    {
        return super.getAccessType();
    }
    @Override
    public void setAccessType(String accessType) 
    {
        super.setAccessType(accessType);
    }

    @XmlElement
    @Override
    public String getViewType()
    {
        return super.getViewType();
    }
    @Override
    public void setViewType(String viewType)
    {
        super.setViewType(viewType);
    }

    @XmlElement
    @Override
    public String getShareType()
    {
        return super.getShareType();
    }
    @Override
    public void setShareType(String shareType)
    {
        super.setShareType(shareType);
    }

    @XmlElement
    @Override
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @XmlElement
    @Override
    public Long getExpirationTime() 
    {
        return super.getExpirationTime();
    }
    @Override
    public void setExpirationTime(Long expirationTime) 
    {
        super.setExpirationTime(expirationTime);
    }

    // The only property stored in this class itself, and the only getter here that does not
    // delegate to the parent.
    @XmlElement
    @Override
    public List<String> getLibraries()
    {
        return libraries;
    }
    public void setLibraries(List<String> libraries)
    {
        this.libraries = libraries;
    }

    @XmlElement
    @Override
    public Long getCreatedTime() 
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime) 
    {
        super.setCreatedTime(createdTime);
    }

    @XmlElement
    @Override
    public Long getModifiedTime() 
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime) 
    {
        super.setModifiedTime(modifiedTime);
    }


    // Adds libraries to whatever map the parent builds, so equals compares every inherited entry
    // plus the library list. This depends on the parent returning a map that accepts put.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("libraries", libraries);
        return dataMap;
    }

    // Adds 7 to the parent's hash and then folds in the list's hash. Example: with a parent hash
    // of 0, null libraries give 31*7 = 217, and libraries ["a"] add the list hash 31+97 = 128,
    // giving 345. Overflow wraps silently.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        
        delta = (libraries == null) ? 0 : libraries.hashCode();
        _hash = 31*_hash + delta;

        return _hash;
    }

    // Requires the exact same class and then compares the combined data maps. Because List.equals
    // checks order, two stubs with the same libraries in a different order are not equal.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            return getDataMap().equals(((ScriptFileStub) obj).getDataMap());
        }
    }


    // Hands back the same object when it is already a ScriptFileStub, with no copy. Any other
    // ScriptFile is copied through the constructor, and null gives null.
    public static ScriptFileStub convertBeanToStub(ScriptFile bean)
    {
        ScriptFileStub stub = null;
        if(bean instanceof ScriptFileStub) {
            stub = (ScriptFileStub) bean;
        } else if(bean != null) {
            stub = new ScriptFileStub(bean);
        }
        return stub;
    }


    // Returns the JSON form, so the result can be null if serialization fails.
    @Override
    public String toString() 
    {
        return toJsonString();
    }

    public static ScriptFileStub fromString(String str)
    {
        return ScriptFileStub.fromJsonString(str);
    }

    // Returns json representation.
    @Override
    public String toJsonString() 
    {
        // Serializes this object through all its annotated getters, so both the inherited
        // properties and libraries appear. With NON_NULL, unset ones are left out. Failures are
        // logged as warnings and fall through to return null.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ScriptFileStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileStub object as a string.", e);
        }
        return null;
    }

    // Returns null after logging when the text cannot be parsed or mapped into a ScriptFileStub.
    public static ScriptFileStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ScriptFileStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileStub object.", e);
        }
        return null;
    }

}
