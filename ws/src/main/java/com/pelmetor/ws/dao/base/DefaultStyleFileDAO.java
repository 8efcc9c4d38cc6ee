/*
 * Serves StyleFileDAO for StyleFileDataObject records by passing every call to the JDO code in
 * FileObjectDAOBase. The overloads chain: each one with fewer arguments supplies null for the
 * missing ones and forwards to a longer form, so paging, cursors, grouping and unique all end in
 * the base's find or findKeys. composeKey is the one hook the base needs, turning a guid into the
 * datastore key it looks records up by.
 */
package com.pelmetor.ws.dao.base;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.dao.StyleFileDAO;
import com.pelmetor.ws.data.StyleFileDataObject;

import java.util.List;

/**
 * StyleFileDAO over JDO; the keys it takes and gives are guids.
 */
public class DefaultStyleFileDAO extends FileObjectDAOBase<StyleFileDataObject> implements StyleFileDAO
{
    public DefaultStyleFileDAO()
    {
        super(StyleFileDataObject.class);
    }

    /**
     * The base calls this in get and delete; it must give the key the record was saved under, or
     * lookups find nothing.
     */
    @Override
    protected String composeKey(String guid)
    {
        return StyleFileDataObject.composeKey(guid);
    }

    @Override
    public StyleFileDataObject getStyleFile(String guid) throws BaseException
    {
        // Null when no record has this guid, since the base catches JDOObjectNotFoundException.
        return get(guid);
    }

    @Override
    public List<StyleFileDataObject> getStyleFiles(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    @Override
    public List<StyleFileDataObject> getAllStyleFiles() throws BaseException
    {
        return getAllStyleFiles(null, null, null);
    }

    @Override
    public List<StyleFileDataObject> getAllStyleFiles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStyleFiles(ordering, offset, count, null);
    }

    @Override
    public List<StyleFileDataObject> getAllStyleFiles(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        // A null offset starts at 0 and a null count takes MAX_FETCH_COUNT; with offset 5 and
        // count 3 the range is 5 to 8, exclusive at the end. When the cursor holds a string, the
        // page starts after it.
        return find(null, ordering, null, null, null, null, offset, count, cursor);
    }

    @Override
    public List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStyleFileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        // Loads the full records and keeps only their guids, so it costs as much as
        // getAllStyleFiles.
        return findKeys(null, ordering, null, null, null, null, offset, count, cursor);
    }

    @Override
    public List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findStyleFiles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findStyleFiles(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStyleFiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        // Unique true yields a list of zero or one record and does not move the cursor.
        return find(filter, ordering, params, values, grouping, unique, offset, count, cursor);
    }

    @Override
    public List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStyleFileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, cursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException
    {
        // Returns the count as a Long taken from the query's numeric result.
        return count(filter, params, values, grouping);
    }

    @Override
    public String createStyleFile(StyleFileDataObject dataObj) throws BaseException
    {
        return create(dataObj);
    }

    @Override
    public Boolean updateStyleFile(StyleFileDataObject dataObj) throws BaseException
    {
        // Overwrites the whole stored record; modifiedTime becomes the current time.
        return update(dataObj);
    }

    @Override
    public Boolean deleteStyleFile(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteStyleFile(StyleFileDataObject dataObj) throws BaseException
    {
        // dataObj must not be null; only its guid decides what is deleted.
        return delete(dataObj.getGuid());
    }

    @Override
    public Long deleteStyleFiles(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the deleted count; a null filter deletes every style file record.
        return deleteAll(filter, params, values);
    }
}
