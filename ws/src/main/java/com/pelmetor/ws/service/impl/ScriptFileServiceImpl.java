/*
 * Service layer for script file records that forwards each public call to the ScriptFile DAO
 * fetched from DAOFactoryManager at the moment of the call. Reads turn each ScriptFileDataObject
 * the DAO returns into a ScriptFileBean. Writes accept any ScriptFile implementation and first
 * turn it into a ScriptFileDataObject. The shorter list, key and finder overloads pass null for
 * the arguments they leave out and end in the widest overload. The class keeps no instance state;
 * only the static logger is shared between calls.
 */
package com.pelmetor.ws.service.impl;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.bean.GaeAppStructBean;
import com.pelmetor.ws.bean.ScriptFileBean;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.dao.DAOFactory;
import com.pelmetor.ws.data.GaeAppStructDataObject;
import com.pelmetor.ws.data.ScriptFileDataObject;
import com.pelmetor.ws.exception.BadRequestException;
import com.pelmetor.ws.service.DAOFactoryManager;
import com.pelmetor.ws.service.ScriptFileService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless, so one instance can serve concurrent callers as far as this class is concerned; any
 * shared state lives behind the DAO.
 */
public class ScriptFileServiceImpl implements ScriptFileService
{
    /**
     * Log levels follow one pattern throughout: FINER for BEGIN/END tracing, FINE for query
     * arguments, WARNING when the DAO returns null for a read, and INFO when a request is rejected
     * before reaching the DAO.
     */
    private static final Logger log = Logger.getLogger(ScriptFileServiceImpl.class.getName());

    // Returns the DAO (Data Access Object) factory class.
    private static DAOFactory getDAOFactory()
    {
        // No factory reference is cached in a field, so every service call asks DAOFactoryManager
        // afresh.
        return DAOFactoryManager.getDAOFactory();
    }


    public ScriptFileServiceImpl()
    {
    }

    @Override
    public ScriptFile getScriptFile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record is not treated as an error: the DAO's null is logged as a warning and
        // passed back as null, so callers must check the result rather than catch an exception.
        ScriptFileDataObject dataObj = getDAOFactory().getScriptFileDAO().getScriptFile(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ScriptFileDataObject for guid = " + guid);
            return null;
        }
        // The caller receives a bean wrapping the data object instead of the persistence type
        // itself.
        ScriptFileBean bean = new ScriptFileBean(dataObj);

        // END is only logged on the found path; the early null return above skips it.
        log.finer("END");
        return bean;        
    }

    @Override
    public Object getScriptFile(String guid, String field) throws BaseException
    {
        // Looks up the whole record even though only one property is returned. Unlike the
        // single-argument overload, this one does no BEGIN/END logging.
        ScriptFileDataObject dataObj = getDAOFactory().getScriptFileDAO().getScriptFile(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ScriptFileDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively; for example "Name" matches nothing
        // and yields null while "name" returns the name. A null field throws NullPointerException
        // here, but only after the lookup has succeeded.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("managerApp")) {
            return dataObj.getManagerApp();
        } else if(field.equals("appAcl")) {
            return dataObj.getAppAcl();
        } else if(field.equals("gaeApp")) {
            // Returns whatever struct object the data object holds, not a bean.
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
            // Time values are returned as the data object stores them, with no formatting or
            // conversion.
            return dataObj.getExpirationTime();
        } else if(field.equals("libraries")) {
            return dataObj.getLibraries();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown field name ends here, and the result looks the same as a known field whose
        // stored value is null.
        return null;
    }

    @Override
    public List<ScriptFile> getScriptFiles(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ScriptFile> list = new ArrayList<ScriptFile>();
        // If the DAO returns null, only a warning is logged and the empty list is returned.
        // Callers therefore cannot tell a DAO failure from a query with no matches.
        List<ScriptFileDataObject> dataObjs = getDAOFactory().getScriptFileDAO().getScriptFiles(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ScriptFileDataObject list.");
        } else {
            // Beans are appended in the DAO's iteration order, so any ordering the DAO applied is
            // preserved.
            Iterator<ScriptFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
           		ScriptFileDataObject dataObj = it.next();
                list.add(new ScriptFileBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ScriptFile> getAllScriptFiles() throws BaseException
    {
        // Passing null for ordering, offset and count leaves every choice to the DAO; this
        // overload adds no defaults of its own.
        return getAllScriptFiles(null, null, null);
    }

    @Override
    public List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same as the three-argument form with no forward cursor.
        return getAllScriptFiles(ordering, offset, count, null);
    }

    @Override
    public List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllScriptFiles(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ScriptFile> list = new ArrayList<ScriptFile>();
        // The cursor object is handed straight to the DAO, so any position the DAO records in it
        // is visible to the caller after return.
        List<ScriptFileDataObject> dataObjs = getDAOFactory().getScriptFileDAO().getAllScriptFiles(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ScriptFileDataObject list.");
        } else {
            Iterator<ScriptFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
           		ScriptFileDataObject dataObj = it.next();
                list.add(new ScriptFileBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllScriptFileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllScriptFileKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the object-list methods, a null key list is returned as null rather than replaced
        // by an empty list.
        List<String> keys = getDAOFactory().getScriptFileDAO().getAllScriptFileKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ScriptFile key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, uniqueness, paging and cursor are all passed as null.
        return findScriptFiles(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findScriptFiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        // The bound values list is not included in this log line; only filter, params and paging
        // arguments are.
        if(log.isLoggable(Level.FINE)) log.fine("ScriptFileServiceImpl.findScriptFiles(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ScriptFile> list = new ArrayList<ScriptFile>();
        // Filter, params and values go to the DAO unchanged; this layer does not parse or check
        // the query text.
        List<ScriptFileDataObject> dataObjs = getDAOFactory().getScriptFileDAO().findScriptFiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find scriptFiles for the given criterion.");
        } else {
            Iterator<ScriptFileDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
           		ScriptFileDataObject dataObj = it.next();
                list.add(new ScriptFileBean(dataObj));
            }
        }

        // As in the other list methods, a null DAO result still reaches here and yields an empty
        // list.
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findScriptFileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ScriptFileServiceImpl.findScriptFileKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null result is logged and then returned as null, so key finders can return null while
        // object finders cannot.
        List<String> keys = getDAOFactory().getScriptFileDAO().findScriptFileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ScriptFile keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ScriptFileServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned unchanged, null included, with no failure warning.
        Long count = getDAOFactory().getScriptFileDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createScriptFile(String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> libraries) throws BaseException
    {
        // The struct is brought into data-object form before the script file data object is built
        // from it.
        GaeAppStructDataObject gaeAppDobj = null;
        if(gaeApp instanceof GaeAppStructBean) {
            gaeAppDobj = ((GaeAppStructBean) gaeApp).toDataObject();
        } else if(gaeApp instanceof GaeAppStruct) {
            // Each field of a non-bean struct is copied into a new data object.
            gaeAppDobj = new GaeAppStructDataObject(gaeApp.getGroupId(), gaeApp.getAppId(), gaeApp.getAppDomain(), gaeApp.getNamespace(), gaeApp.getAcl(), gaeApp.getNote());
        } else {
            gaeAppDobj = null;
        }        
        // The guid slot is null; the value returned to the caller is whatever guid the DAO's
        // create reports.
        ScriptFileDataObject dataObj = new ScriptFileDataObject(null, managerApp, appAcl, gaeAppDobj, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, libraries);
        // Goes through the object overload, so the null check and type dispatch there also apply
        // to this path.
        return createScriptFile(dataObj);
    }

    @Override
    public String createScriptFile(ScriptFile scriptFile) throws BaseException
    {
        log.finer("BEGIN");

        if(scriptFile == null) {
            log.log(Level.INFO, "Param scriptFile is null!");
            // A null argument is rejected before the DAO is touched, with a BadRequestException
            // instead of a null result.
            throw new BadRequestException("Param scriptFile object is null!");
        }
        ScriptFileDataObject dataObj = null;
        if(scriptFile instanceof ScriptFileDataObject) {
            // A data object is passed to the DAO as the same instance, not a copy. Anything the
            // DAO changes on it is therefore visible to the caller.
            dataObj = (ScriptFileDataObject) scriptFile;
        } else if(scriptFile instanceof ScriptFileBean) {
            // A bean is converted through its own toDataObject.
            dataObj = ((ScriptFileBean) scriptFile).toDataObject();
        } else {
            // Any other ScriptFile implementation is copied field by field into a new data object,
            // with the guid kept as the caller supplied it.
            dataObj = new ScriptFileDataObject(scriptFile.getGuid(), scriptFile.getManagerApp(), scriptFile.getAppAcl(), scriptFile.getGaeApp(), scriptFile.getOwnerUser(), scriptFile.getUserAcl(), scriptFile.getUser(), scriptFile.getAppId(), scriptFile.getFolder(), scriptFile.getName(), scriptFile.getDescription(), scriptFile.getVersion(), scriptFile.getFileName(), scriptFile.getFileType(), scriptFile.getFileLink(), scriptFile.getShortLink(), scriptFile.getMimeType(), scriptFile.getCharacterSet(), scriptFile.getMemo(), scriptFile.getAttributes(), scriptFile.getAccessType(), scriptFile.getViewType(), scriptFile.getShareType(), scriptFile.getStatus(), scriptFile.getExpirationTime(), scriptFile.getLibraries());
        }
        // Create does not require a guid, unlike update and delete.
        String guid = getDAOFactory().getScriptFileDAO().createScriptFile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateScriptFile(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> libraries) throws BaseException
    {
        GaeAppStructDataObject gaeAppDobj = null;
        if(gaeApp instanceof GaeAppStructBean) {
            gaeAppDobj = ((GaeAppStructBean) gaeApp).toDataObject();
        } else if(gaeApp instanceof GaeAppStruct) {
            gaeAppDobj = new GaeAppStructDataObject(gaeApp.getGroupId(), gaeApp.getAppId(), gaeApp.getAppDomain(), gaeApp.getNamespace(), gaeApp.getAcl(), gaeApp.getNote());
        } else {
            gaeAppDobj = null;
        }        
        // The guid is placed in the first slot so the update targets that record. A null guid is
        // rejected by the object overload with BadRequestException.
        ScriptFileDataObject dataObj = new ScriptFileDataObject(guid, managerApp, appAcl, gaeAppDobj, ownerUser, userAcl, user, appId, folder, name, description, version, fileName, fileType, fileLink, shortLink, mimeType, characterSet, memo, attributes, accessType, viewType, shareType, status, expirationTime, libraries);
        return updateScriptFile(dataObj);
    }

    @Override
    public Boolean updateScriptFile(ScriptFile scriptFile) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs an identity, so a missing guid fails here even when every other field is
        // set.
        if(scriptFile == null || scriptFile.getGuid() == null) {
            log.log(Level.INFO, "Param scriptFile or its guid is null!");
            throw new BadRequestException("Param scriptFile object or its guid is null!");
        }
        ScriptFileDataObject dataObj = null;
        // Uses the same three-way dispatch as create, keeping the DAO's input type uniform
        // whatever ScriptFile implementation arrives.
        if(scriptFile instanceof ScriptFileDataObject) {
            dataObj = (ScriptFileDataObject) scriptFile;
        } else if(scriptFile instanceof ScriptFileBean) {
            dataObj = ((ScriptFileBean) scriptFile).toDataObject();
        } else {
            dataObj = new ScriptFileDataObject(scriptFile.getGuid(), scriptFile.getManagerApp(), scriptFile.getAppAcl(), scriptFile.getGaeApp(), scriptFile.getOwnerUser(), scriptFile.getUserAcl(), scriptFile.getUser(), scriptFile.getAppId(), scriptFile.getFolder(), scriptFile.getName(), scriptFile.getDescription(), scriptFile.getVersion(), scriptFile.getFileName(), scriptFile.getFileType(), scriptFile.getFileLink(), scriptFile.getShortLink(), scriptFile.getMimeType(), scriptFile.getCharacterSet(), scriptFile.getMemo(), scriptFile.getAttributes(), scriptFile.getAccessType(), scriptFile.getViewType(), scriptFile.getShareType(), scriptFile.getStatus(), scriptFile.getExpirationTime(), scriptFile.getLibraries());
        }
        // The Boolean comes from the DAO as is; this layer adds no meaning of its own to a false
        // or null result.
        Boolean suc = getDAOFactory().getScriptFileDAO().updateScriptFile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteScriptFile(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only the guid is checked; whether a record with that guid exists is left to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getScriptFileDAO().deleteScriptFile(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteScriptFile(ScriptFile scriptFile) throws BaseException
    {
        log.finer("BEGIN");

        // The guid must be present even though the whole object is then passed on.
        if(scriptFile == null || scriptFile.getGuid() == null) {
            log.log(Level.INFO, "Param scriptFile or its guid is null!");
            throw new BadRequestException("Param scriptFile object or its guid is null!");
        }
        ScriptFileDataObject dataObj = null;
        if(scriptFile instanceof ScriptFileDataObject) {
            dataObj = (ScriptFileDataObject) scriptFile;
        } else if(scriptFile instanceof ScriptFileBean) {
            dataObj = ((ScriptFileBean) scriptFile).toDataObject();
        } else {
            dataObj = new ScriptFileDataObject(scriptFile.getGuid(), scriptFile.getManagerApp(), scriptFile.getAppAcl(), scriptFile.getGaeApp(), scriptFile.getOwnerUser(), scriptFile.getUserAcl(), scriptFile.getUser(), scriptFile.getAppId(), scriptFile.getFolder(), scriptFile.getName(), scriptFile.getDescription(), scriptFile.getVersion(), scriptFile.getFileName(), scriptFile.getFileType(), scriptFile.getFileLink(), scriptFile.getShortLink(), scriptFile.getMimeType(), scriptFile.getCharacterSet(), scriptFile.getMemo(), scriptFile.getAttributes(), scriptFile.getAccessType(), scriptFile.getViewType(), scriptFile.getShareType(), scriptFile.getStatus(), scriptFile.getExpirationTime(), scriptFile.getLibraries());
        }
        // Calls the DAO's object-based delete rather than the guid-based one, so the DAO receives
        // the full converted record.
        Boolean suc = getDAOFactory().getScriptFileDAO().deleteScriptFile(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteScriptFiles(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter with no null checks at this level, so the scope of the delete
        // rests entirely on the DAO's handling of the filter. The count returned is the DAO's.
        Long count = getDAOFactory().getScriptFileDAO().deleteScriptFiles(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
