/*
 * Declares the storage contract for style file records, held as StyleFileDataObject values and
 * named by String keys. Reads come in three families: lookup by one key or by a list of keys,
 * listings of all records, and filtered queries built from filter, ordering, params and values
 * strings. Each family has overloads that add paging by offset and count, then grouping and
 * uniqueness, then a StringCursor. Writes cover create, update, delete by key or by object, and
 * bulk delete by filter, and every method declares BaseException.
 */
package com.pelmetor.ws.dao;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.data.StyleFileDataObject;

import java.util.List;

public interface StyleFileDAO
{
    StyleFileDataObject getStyleFile(String styleFileKey) throws BaseException;
    List<StyleFileDataObject> getStyleFiles(List<String> styleFileKeys) throws BaseException;
    List<StyleFileDataObject> getAllStyleFiles() throws BaseException;
    List<StyleFileDataObject> getAllStyleFiles( String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Each cursor overload in this interface takes the same arguments as its sibling without a
     * cursor, plus a trailing StringCursor.
     */
    List<StyleFileDataObject> getAllStyleFiles( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * The key variants take the same arguments as the object listings but return only String keys.
     */
    List<String> getAllStyleFileKeys( String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllStyleFileKeys( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<StyleFileDataObject> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Takes the filter, params, values and grouping of the find methods but no ordering, offset or
     * count, and returns a single Long.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    String createStyleFile( StyleFileDataObject dataObj) throws BaseException;
    Boolean updateStyleFile( StyleFileDataObject dataObj) throws BaseException;
    Boolean deleteStyleFile(String styleFileKey) throws BaseException;
    Boolean deleteStyleFile( StyleFileDataObject dataObj) throws BaseException;
    /**
     * Bulk delete returns a Long, while the two single-record deletes return a Boolean.
     */
    Long deleteStyleFiles(String filter, String params, List<String> values) throws BaseException;

}
