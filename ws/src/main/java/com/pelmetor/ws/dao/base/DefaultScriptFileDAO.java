/*
 * Implements ScriptFileDAO for ScriptFileDataObject on top of FileObjectDAOBase, which does the
 * JDO work. Shorter overloads pass null for the arguments they lack and call a longer one, ending
 * in the base's find, findKeys, count, create, update, delete or deleteAll. composeKey is the
 * type-specific hook the base uses to turn a guid into a datastore key.
 */
package com.pelmetor.ws.dao.base;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.dao.ScriptFileDAO;
import com.pelmetor.ws.data.ScriptFileDataObject;

import java.util.List;

/**
 * ScriptFileDAO over JDO; the keys it takes and gives are guids.
 */
public class DefaultScriptFileDAO extends FileObjectDAOBase<ScriptFileDataObject> implements ScriptFileDAO
{
    public DefaultScriptFileDAO()
    {
        super(ScriptFileDataObject.class);
    }

    /**
     * Called by the base class for each lookup by guid, in get and delete.
     */
    @Override
    protected String composeKey(String guid)
    {
        return ScriptFileDataObject.composeKey(guid);
    }

    @Override
    public ScriptFileDataObject getScriptFile(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public List<ScriptFileDataObject> getScriptFiles(List<String> guids) throws BaseException
    {
        // One transaction per guid; guids without a record are dropped, so the list may be shorter
        // than the input.
        return getList(guids);
    }

    @Override
    public List<ScriptFileDataObject> getAllScriptFiles() throws BaseException
    {
        return getAllScriptFiles(null, null, null);
    }

    @Override
    public List<ScriptFileDataObject> getAllScriptFiles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllScriptFiles(ordering, offset, count, null);
    }

    @Override
    public List<ScriptFileDataObject> getAllScriptFiles(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        // No filter or grouping, so every record is listed, one page at a time; offset 20 and
        // count 10 give records 20 to 29, and null falls back to 0 and MAX_FETCH_COUNT.
        return find(null, ordering, null, null, null, null, offset, count, cursor);
    }

    @Override
    public List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllScriptFileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        return findKeys(null, ordering, null, null, null, null, offset, count, cursor);
    }

    @Override
    public List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findScriptFiles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findScriptFiles(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findScriptFiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, cursor);
    }

    @Override
    public List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findScriptFileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, cursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException
    {
        // Ordering is not taken, since the count query sets none; runs without a transaction.
        return count(filter, params, values, grouping);
    }

    @Override
    public String createScriptFile(ScriptFileDataObject dataObj) throws BaseException
    {
        // Assigns a random UUID as guid when none is set and stamps createdTime if empty; returns
        // the stored guid.
        return create(dataObj);
    }

    @Override
    public Boolean updateScriptFile(ScriptFileDataObject dataObj) throws BaseException
    {
        // Sets modifiedTime to now; an empty createdTime is first filled from the stored record,
        // read in a separate transaction, and stays null when none is stored.
        return update(dataObj);
    }

    @Override
    public Boolean deleteScriptFile(String guid) throws BaseException
    {
        // Returns false, not an exception, when no record has that guid.
        return delete(guid);
    }

    @Override
    public Boolean deleteScriptFile(ScriptFileDataObject dataObj) throws BaseException
    {
        // Only the guid is used; the stored record with that guid is deleted whatever the object's
        // other fields hold.
        return delete(dataObj.getGuid());
    }

    @Override
    public Long deleteScriptFiles(String filter, String params, List<String> values) throws BaseException
    {
        // Returns how many records deletePersistentAll removed; a null filter matches every script
        // file.
        return deleteAll(filter, params, values);
    }
}
