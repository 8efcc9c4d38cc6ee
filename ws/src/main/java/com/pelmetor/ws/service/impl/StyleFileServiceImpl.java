/*
 * Service layer for StyleFile records that hands every read, search, count, create, update and
 * delete to the StyleFile DAO, which it gets from DAOFactoryManager. On the way out, each
 * StyleFileDataObject the DAO returns is wrapped in a StyleFileBean, so callers only see the
 * StyleFile interface. On the way in, any StyleFile implementation, or a flat list of field
 * values, is turned into a StyleFileDataObject before it reaches the DAO. The shorter overloads
 * fill the missing ordering, grouping, paging and cursor arguments with null and forward to the
 * fullest overload. The class has no instance state; its only field is a static logger.
 */
package com.pelmetor.ws.service.impl;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.bean.GaeAppStructBean;
import com.pelmetor.ws.bean.StyleFileBean;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.dao.DAOFactory;
import com.pelmetor.ws.data.GaeAppStructDataObject;
import com.pelmetor.ws.data.StyleFileDataObject;
import com.pelmetor.ws.exception.BadRequestException;
import com.pelmetor.ws.service.DAOFactoryManager;
import com.pelmetor.ws.service.StyleFileService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StyleFileServiceImpl implements StyleFileService
{
    /**
     * Shared by all instances. Method entry and exit are traced at FINER, and a WARNING is logged
     * when the DAO returns null. Where a message is built by string concatenation, an isLoggable
     * guard skips that work when the level is off.
     */
    private static final Logger log = Logger.getLogger(StyleFileServiceImpl.class.getName());

    /**
     * The factory is not kept in a field. Each service method resolves it through this call, so
     * the class holds no DAO reference of its own.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public StyleFile getStyleFile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result is logged and turned into a null return rather than an exception, so
        // callers must null-check the returned StyleFile.
        StyleFileDataObject dataObj = getDAOFactory().getStyleFileDAO().getStyleFile(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve StyleFileDataObject for guid = " + guid);
            return null;
        }
        // The bean wraps the data object, so callers get the StyleFile interface rather than the
        // storage type.
        StyleFileBean bean = new StyleFileBean(dataObj);
        
        log.finer("END");
        return bean;
    }

    /**
     * Returns one field of the record, chosen by name. The value comes straight from the data
     * object's getter and is not wrapped in a bean. A missing record and an unrecognised field
     * name both give null, so the two cases look the same to the caller. The record is fetched
     * before field is examined, so a null field only fails once a record has been found.
     */
    @Override
    public Object getStyleFile(String guid, String field) throws BaseException
    {
        StyleFileDataObject dataObj = getDAOFactory().getStyleFileDAO().getStyleFile(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve StyleFileDataObject for guid = " + guid);
            return null;
        }

        // Names are matched exactly and case-sensitively with equals, in a fixed chain. For
        // example, "fileName" returns getFileName(), while "filename" falls through every branch
        // and returns null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("managerApp")) {
            return dataObj.getManagerApp();
        } else if(field.equals("appAcl")) {
            return dataObj.getAppAcl();
        } else if(field.equals("gaeApp")) {
            return dataObj.getGaeApp();
        } else if(field.equals("ownerUser")) {
            return dataObj.getOwnerUser();
        } else if(field.equals("userAcl")) {
            return dataObj.getUserAcl();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("folder")) {
            return dataObj.getFolder();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("version")) {
            return dataObj.getVersion();
        } else if(field.equals("fileName")) {
            return dataObj.getFileName();
        } else if(field.equals("fileType")) {
            return dataObj.getFileType();
        } else if(field.equals("fileLink")) {
            return dataObj.getFileLink();
        } else if(field.equals("shortLink")) {
            return dataObj.getShortLink();
        } else if(field.equals("mimeType")) {
            return dataObj.getMimeType();
        } else if(field.equals("characterSet")) {
            return dataObj.getCharacterSet();
        } else if(field.equals("memo")) {
            return dataObj.getMemo();
        } else if(field.equals("attributes")) {
            return dataObj.getAttributes();
        } else if(field.equals("accessType")) {
            return dataObj.getAccessType();
        } else if(field.equals("viewType")) {
            return dataObj.getViewType();
        } else if(field.equals("shareType")) {
            return dataObj.getShareType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("images")) {
            return dataObj.getImages();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        return null;
    }

    @Override
    public List<StyleFile> getStyleFiles(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<StyleFile> list = new ArrayList<StyleFile>();
        // The guids list is passed to the DAO unchanged, and the beans are added in the order the
        // DAO returns its objects.
        List<StyleFileDataObject> dataObjs = getDAOFactory().getStyleFileDAO().getStyleFiles(guids);
        // A null from the DAO becomes an empty list plus a warning, so this method never returns
        // null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve StyleFileDataObject list.");
        } else {
            Iterator<StyleFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StyleFileDataObject dataObj = it.next();
                list.add(new StyleFileBean(dataObj));
            }
        }
        
        log.finer("END");
        return list;
    }

    @Override
    public List<StyleFile> getAllStyleFiles() throws BaseException
    {
        // Passing null for ordering, offset and count leaves all three choices to the DAO; this
        // overload then forwards a null cursor through the next one.
        return getAllStyleFiles(null, null, null);
    }

    @Override
    public List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStyleFiles(ordering, offset, count, null);
    }

    @Override
    public List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllStyleFiles(): ordering="+ordering+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);
        List<StyleFile> list = new ArrayList<StyleFile>();
        // All four arguments, cursor included, go unchanged to the DAO; any paging behaviour is
        // the DAO's.
        List<StyleFileDataObject> dataObjs = getDAOFactory().getStyleFileDAO().getAllStyleFiles(ordering, offset, count, forwardCursor);
        // As in getStyleFiles, a null list from the DAO gives an empty result, never a null one.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve StyleFileDataObject list.");
        } else {
            Iterator<StyleFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StyleFileDataObject dataObj = it.next();
                list.add(new StyleFileBean(dataObj));
            }
        }
        
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor.
        return getAllStyleFileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllStyleFileKeys(): ordering="+ordering+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);
        // Unlike the object-returning list methods, the DAO's key list is returned as it is, so a
        // null from the DAO reaches the caller as null after the warning.
        List<String> keys = getDAOFactory().getStyleFileDAO().getAllStyleFileKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve StyleFile key list.");
        }
        
        log.finer("END");
        return keys;
    }

    @Override
    public List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset, count and cursor with null.
        return findStyleFiles(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and forwards to the full overload.
        return findStyleFiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StyleFileServiceImpl.findStyleFiles(): filter="+filter+"; ordering="+ordering+"; params="+params+"; grouping="+grouping+"; unique="+unique+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);
        List<StyleFile> list = new ArrayList<StyleFile>();
        // The filter, params and values strings are not parsed or checked here; the DAO interprets
        // them.
        List<StyleFileDataObject> dataObjs = getDAOFactory().getStyleFileDAO().findStyleFiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null from the DAO becomes an empty list with a warning, matching getAllStyleFiles.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find styleFiles for the given criterion.");
        } else {
            Iterator<StyleFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                StyleFileDataObject dataObj = it.next();
                list.add(new StyleFileBean(dataObj));
            }
        }
        
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor.
        return findStyleFileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StyleFileServiceImpl.findStyleFileKeys(): filter="+filter+"; ordering="+ordering+"; params="+params+"; grouping="+grouping+"; unique="+unique+"; offset="+offset+"; count="+count+"; forwardCursor = " + forwardCursor);
        // The key list is passed through as returned, so it may be null.
        List<String> keys = getDAOFactory().getStyleFileDAO().findStyleFileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find StyleFile keys for the given criterion.");
        }
        
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("StyleFileServiceImpl.getCount(): filter="+filter+"; params="+params+"; aggregate="+aggregate);
        // The DAO's count is returned without a null check or any adjustment.
        Long count = getDAOFactory().getStyleFileDAO().getCount(filter, params, values, aggregate);
        
        log.finer("END");
        return count;
    }

    @Override
    public String createStyleFile(String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> images) throws BaseException
    {
        // Converts the nested struct into its storage form. A GaeAppStructBean is unwrapped with
        // toDataObject. Because the parameter's type is GaeAppStruct, the second instanceof is
        // true for every other non-null argument, whose six fields are copied into a new data
        // object. The final else is reached only when gaeApp is null, which leaves the nested
        // value null.
        GaeAppStructDataObject gaeAppDobj = null;
        if(gaeApp instanceof GaeAppStructBean) {
            gaeAppDobj = ((GaeAppStructBean) gaeApp).toDataObject();
        } else if(gaeApp instanceof GaeAppStruct) {
            gaeAppDobj = new GaeAppStructDataObject(gaeApp.getGroupId(), gaeApp.getAppId(), gaeApp.getAppDomain(), gaeApp.getNamespace(), gaeApp.getAcl(), gaeApp.getNote());
        } else {
            gaeAppDobj = null;
        }
        // The guid slot is null here, so the identifier the caller gets back is whatever the DAO's
        // createStyleFile returns.
        StyleFileDataObject dataObj = new StyleFileDataObject(null, managerApp, appAcl, gaeAppDobj, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, images);
        // Goes through the object overload so that conversion and logging stay in one place;
        // dataObj is never null here, so its null check passes.
        return createStyleFile(dataObj);
    }

    @Override
    public String createStyleFile(StyleFile styleFile) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException before any DAO call. A null guid is
        // allowed on create, unlike update and delete.
        if(styleFile == null) {
            log.log(Level.INFO, "Param styleFile is null!");
            throw new BadRequestException("Param styleFile object is null!");
        }
        StyleFileDataObject dataObj = null;
        // The conversion is checked in a fixed order. A StyleFileDataObject is handed to the DAO
        // as the same instance, not copied. A StyleFileBean is unwrapped. Any other implementation
        // has all of its fields, guid included, copied into a new data object.
        if(styleFile instanceof StyleFileDataObject) {
            dataObj = (StyleFileDataObject) styleFile;
        } else if(styleFile instanceof StyleFileBean) {
            dataObj = ((StyleFileBean) styleFile).toDataObject();
        } else {
            dataObj = new StyleFileDataObject(styleFile.getGuid(), styleFile.getManagerApp(), styleFile.getAppAcl(), styleFile.getGaeApp(), styleFile.getOwnerUser(), styleFile.getUserAcl(), styleFile.getUser(), styleFile.getAppId(), styleFile.getFolder(), styleFile.getName(), styleFile.getDescription(), styleFile.getVersion(), styleFile.getFileName(), styleFile.getFileType(), styleFile.getFileLink(), styleFile.getShortLink(), styleFile.getMimeType(), styleFile.getCharacterSet(), styleFile.getMemo(), styleFile.getAttributes(), styleFile.getAccessType(), styleFile.getViewType(), styleFile.getShareType(), styleFile.getStatus(), styleFile.getExpirationTime(), styleFile.getImages());
        }
        // The returned guid is logged at FINER and passed through unchanged.
        String guid = getDAOFactory().getStyleFileDAO().createStyleFile(dataObj);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateStyleFile(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> images) throws BaseException
    {
        // Same nested-struct conversion as createStyleFile: the bean is unwrapped, another
        // implementation is copied, and null stays null.
        GaeAppStructDataObject gaeAppDobj = null;
        if(gaeApp instanceof GaeAppStructBean) {
            gaeAppDobj = ((GaeAppStructBean) gaeApp).toDataObject();
        } else if(gaeApp instanceof GaeAppStruct) {
            gaeAppDobj = new GaeAppStructDataObject(gaeApp.getGroupId(), gaeApp.getAppId(), gaeApp.getAppDomain(), gaeApp.getNamespace(), gaeApp.getAcl(), gaeApp.getNote());
        } else {
            gaeAppDobj = null;
        }
        // The caller's guid is carried into the data object, so a null guid here is rejected by
        // the object overload with BadRequestException.
        StyleFileDataObject dataObj = new StyleFileDataObject(guid, managerApp, appAcl, gaeAppDobj, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, images);
        return updateStyleFile(dataObj);
    }

    @Override
    public Boolean updateStyleFile(StyleFile styleFile) throws BaseException
    {
        log.finer("BEGIN");

        // Param styleFile cannot be null.....
        if(styleFile == null || styleFile.getGuid() == null) {
            // Both a null object and a null guid are rejected before any DAO call. An empty-string
            // guid is not null, so it passes this check.
            log.log(Level.INFO, "Param styleFile or its guid is null!");
            throw new BadRequestException("Param styleFile object or its guid is null!");
        }
        StyleFileDataObject dataObj = null;
        // Uses the same three-way conversion as createStyleFile; a StyleFileDataObject argument
        // reaches the DAO as the caller's own instance.
        if(styleFile instanceof StyleFileDataObject) {
            dataObj = (StyleFileDataObject) styleFile;
        } else if(styleFile instanceof StyleFileBean) {
            dataObj = ((StyleFileBean) styleFile).toDataObject();
        } else {
            dataObj = new StyleFileDataObject(styleFile.getGuid(), styleFile.getManagerApp(), styleFile.getAppAcl(), styleFile.getGaeApp(), styleFile.getOwnerUser(), styleFile.getUserAcl(), styleFile.getUser(), styleFile.getAppId(), styleFile.getFolder(), styleFile.getName(), styleFile.getDescription(), styleFile.getVersion(), styleFile.getFileName(), styleFile.getFileType(), styleFile.getFileLink(), styleFile.getShortLink(), styleFile.getMimeType(), styleFile.getCharacterSet(), styleFile.getMemo(), styleFile.getAttributes(), styleFile.getAccessType(), styleFile.getViewType(), styleFile.getShareType(), styleFile.getStatus(), styleFile.getExpirationTime(), styleFile.getImages());
        }
        // The DAO's Boolean is returned unchanged and may be null; nothing here maps it to true or
        // false.
        Boolean suc = getDAOFactory().getStyleFileDAO().updateStyleFile(dataObj);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteStyleFile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; any other string, including an empty one, goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // The DAO's result is passed through without interpretation.
        Boolean suc = getDAOFactory().getStyleFileDAO().deleteStyleFile(guid);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteStyleFile(StyleFile styleFile) throws BaseException
    {
        log.finer("BEGIN");

        // Param styleFile cannot be null.....
        if(styleFile == null || styleFile.getGuid() == null) {
            // Same precondition as updateStyleFile: both the object and its guid must be non-null.
            log.log(Level.INFO, "Param styleFile or its guid is null!");
            throw new BadRequestException("Param styleFile object or its guid is null!");
        }
        StyleFileDataObject dataObj = null;
        // The full record is converted with the same three-way dispatch used for create and
        // update, then passed whole to the DAO's object-based delete.
        if(styleFile instanceof StyleFileDataObject) {
            dataObj = (StyleFileDataObject) styleFile;
        } else if(styleFile instanceof StyleFileBean) {
            dataObj = ((StyleFileBean) styleFile).toDataObject();
        } else {
            dataObj = new StyleFileDataObject(styleFile.getGuid(), styleFile.getManagerApp(), styleFile.getAppAcl(), styleFile.getGaeApp(), styleFile.getOwnerUser(), styleFile.getUserAcl(), styleFile.getUser(), styleFile.getAppId(), styleFile.getFolder(), styleFile.getName(), styleFile.getDescription(), styleFile.getVersion(), styleFile.getFileName(), styleFile.getFileType(), styleFile.getFileLink(), styleFile.getShortLink(), styleFile.getMimeType(), styleFile.getCharacterSet(), styleFile.getMemo(), styleFile.getAttributes(), styleFile.getAccessType(), styleFile.getViewType(), styleFile.getShareType(), styleFile.getStatus(), styleFile.getExpirationTime(), styleFile.getImages());
        }
        Boolean suc = getDAOFactory().getStyleFileDAO().deleteStyleFile(dataObj);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteStyleFiles(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // The filter, params and values are not checked here, and the DAO's deleted count is
        // returned as is, so it may be null.
        Long count = getDAOFactory().getStyleFileDAO().deleteStyleFiles(filter, params, values);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
