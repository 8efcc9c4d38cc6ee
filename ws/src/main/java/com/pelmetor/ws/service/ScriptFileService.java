/*
 * Declares the service operations on script files. There are lookups by one guid or by a list of
 * guids, and listings of whole records or only their keys, with optional ordering, offset, count
 * and forward cursor. There are also filtered queries with bound parameters, counting, and
 * creating, updating and deleting. Every operation can throw BaseException.
 */
package com.pelmetor.ws.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface ScriptFileService
{
    ScriptFile getScriptFile(String guid) throws BaseException;
    /**
     * The field-name overload returns a plain Object rather than a ScriptFile.
     */
    Object getScriptFile(String guid, String field) throws BaseException;
    List<ScriptFile> getScriptFiles(List<String> guids) throws BaseException;
    List<ScriptFile> getAllScriptFiles() throws BaseException;
    List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The only difference from the overload above is the StringCursor argument; the two
     * key-listing methods below differ from each other in the same way.
     */
    List<ScriptFile> getAllScriptFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllScriptFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ScriptFile> findScriptFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findScriptFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes a filter with parameters and an aggregate, but no ordering, offset or count.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Takes no guid and no created or modified time, unlike the data object's constructor, and
     * returns a String. The trailing libraries list has no counterpart among the shared file
     * fields.
     */
    String createScriptFile(String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> libraries) throws BaseException;
    String createScriptFile(ScriptFile scriptFile) throws BaseException;
    /**
     * The same values as create, led by the guid of the record to update; the result is a Boolean
     * rather than the String that create returns.
     */
    Boolean updateScriptFile(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> libraries) throws BaseException;
    Boolean updateScriptFile(ScriptFile scriptFile) throws BaseException;
    Boolean deleteScriptFile(String guid) throws BaseException;
    Boolean deleteScriptFile(ScriptFile scriptFile) throws BaseException;
    /**
     * Deletes by filter and returns a Long, whereas deleting a single record returns a Boolean.
     */
    Long deleteScriptFiles(String filter, String params, List<String> values) throws BaseException;
}
