/*
 * Persists a style file record through JDO: it inherits the common file fields from
 * FileObjectDataObject and adds a list of image strings. The constructors chain from fewest to
 * most arguments, filling the rest with null, and only the widest one calls the superclass. The
 * datastore key string comes from the guid, and the image list is added to the superclass's data
 * map, equality check and hash code.
 */
package com.pelmetor.ws.data;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.StyleFile;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Detachable lets loaded instances be used after their persistence manager closes; complete-table
 * stores each class with all inherited fields in its own table.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class StyleFileDataObject extends FileObjectDataObject implements StyleFile
{
    private static final Logger log = Logger.getLogger(StyleFileDataObject.class.getName());
    
    // The list of images in this file.
    @Persistent(defaultFetchGroup = "true")
    private List<String> images;



    public StyleFileDataObject()
    {
        this(null);
    }
    /**
     * Leaves every other field null, including the created and modified times.
     */
    public StyleFileDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, 
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 
                null, null);
    }
    /**
     * Same as the widest constructor, with created and modified times left null.
     */
    public StyleFileDataObject(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId,
            String folder, String name, String description, String version, String fileName, String fileType,
            String fileLink, String shortLink, String mimeType, String characterSet, String memo,
            List<String> attributes, String accessType, String viewType, String shareType, String status,
            Long expirationTime, List<String> images)
    {
        this(guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId,
             folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, images, null, null);
    }
    public StyleFileDataObject(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId,
            String folder, String name, String description, String version, String fileName, String fileType,
            String fileLink, String shortLink, String mimeType, String characterSet, String memo,
            List<String> attributes, String accessType, String viewType, String shareType, String status,
            Long expirationTime, List<String> images, Long createdTime, Long modifiedTime)
    {
        super(guid, managerApp, appAcl, gaeApp, ownerUser, userAcl, user, appId,
                folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, createdTime, modifiedTime);
        this.images = images;
    }

    /**
     * Builds an encoded datastore key string with kind StyleFileDataObject and the guid as name;
     * renaming the class changes the kind and so every key it yields.
     */
    public static String composeKey(String guid)
    {
        return KeyFactory.createKeyString(StyleFileDataObject.class.getSimpleName(), guid);
    }
    /**
     * The key depends only on the guid, so two objects with equal guids get the same key.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

   
    
    @Override
    public List<String> getImages()
    {
        // Returns the stored list itself, so changes made by callers alter this object's state.
        return this.images;
    }
    public void setImages(List<String> images)
    {
        this.images = images;
    }
    
    
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        // Stores the image list under the key images, replacing any entry of that name from the
        // superclass map.
        dataMap.put("images", images);

        return dataMap;
    }
    
    
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so a subclass instance never equals this object
        // even when all fields match.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        StyleFile thatObj = (StyleFile) obj;
        if(super.equals(obj) == false) return false;
        // Two null lists count as equal; otherwise the lists are compared element by element and
        // in order with List.equals.
        if((this.images == null && thatObj.getImages() != null)
                || (this.images != null && thatObj.getImages() == null)
                || (this.images != null && this.images.equals(thatObj.getImages()) == false)) return false;
        return true;
    }
    @Override
    public int hashCode()
    {
        // Combines the superclass hash with the image list hash, matching the fields that equals
        // compares; for example, a superclass hash of 10 with null images gives (10 + 7) * 31 + 0
        // = 527.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.images == null) ? 0 : this.images.hashCode();
        _hash =  31 * _hash + delta;        
        return _hash;
    }
    
}
