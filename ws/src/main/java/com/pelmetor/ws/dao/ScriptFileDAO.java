/*
 * Declares the storage operations for script file records: single and batch reads, listing with
 * paging, JDOQL-style finds, counting, and create, update and delete. The shorter overloads in
 * DefaultScriptFileDAO fill the missing arguments with null and call the longest one, so each
 * group rests on one query path. Keys passed in and returned by DefaultScriptFileDAO are guids.
 */
package com.pelmetor.ws.dao;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.data.ScriptFileDataObject;

import java.util.List;

public interface ScriptFileDAO
{
    ScriptFileDataObject getScriptFile(String scriptFileKey) throws BaseException;
    List<ScriptFileDataObject> getScriptFiles(List<String> scriptFileKeys) throws BaseException;
    List<ScriptFileDataObject> getAllScriptFiles() throws BaseException;
    List<ScriptFileDataObject> getAllScriptFiles( String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The cursor is read before the query and overwritten after it, so passing the same
     * StringCursor to the next call continues from where this page stopped.
     */
    List<ScriptFileDataObject> getAllScriptFiles( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllScriptFileKeys( String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllScriptFileKeys( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * With unique true, DefaultScriptFileDAO returns a list of at most one record and leaves the
     * cursor untouched.
     */
    List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ScriptFileDataObject> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    String createScriptFile( ScriptFileDataObject dataObj) throws BaseException;
    Boolean updateScriptFile( ScriptFileDataObject dataObj) throws BaseException;
    /**
     * False when no record has that key.
     */
    Boolean deleteScriptFile(String scriptFileKey) throws BaseException;
    Boolean deleteScriptFile( ScriptFileDataObject dataObj) throws BaseException;
    /**
     * DefaultScriptFileDAO returns the number of records that deletePersistentAll removed.
     */
    Long deleteScriptFiles(String filter, String params, List<String> values) throws BaseException;

}
