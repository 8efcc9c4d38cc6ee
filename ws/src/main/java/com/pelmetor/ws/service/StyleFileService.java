/*
 * Declares the service operations on style files: lookups by guid or guids, listings of records or
 * keys with optional ordering, offset, count and forward cursor, and filtered queries with bound
 * parameters. It also declares counting, creation, updating and deletion. Each method can throw
 * BaseException, and the set of operations matches ScriptFileService one for one.
 */
package com.pelmetor.ws.service;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.core.StringCursor;

import java.util.List;

public interface StyleFileService
{
    StyleFile getStyleFile(String guid) throws BaseException;
    /**
     * Given a field name, returns an Object instead of a StyleFile.
     */
    Object getStyleFile(String guid, String field) throws BaseException;
    List<StyleFile> getStyleFiles(List<String> guids) throws BaseException;
    List<StyleFile> getAllStyleFiles() throws BaseException;
    List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Differs from the overload before it only by the StringCursor argument, and the key-listing
     * pair below follows the same pattern.
     */
    List<StyleFile> getAllStyleFiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllStyleFileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<StyleFile> findStyleFiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findStyleFileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counting takes a filter, its parameters and an aggregate, with no ordering or paging
     * arguments.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Has no guid or created and modified times among its arguments and returns a String; the
     * images list that closes it has no counterpart among the shared file fields.
     */
    String createStyleFile(String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> images) throws BaseException;
    String createStyleFile(StyleFile styleFile) throws BaseException;
    /**
     * The create arguments again, headed by the guid of the record being changed; the result is a
     * Boolean.
     */
    Boolean updateStyleFile(String guid, String managerApp, String appAcl, GaeAppStruct gaeApp, String ownerUser, String userAcl, String user, String appId, String folder, String name, String description, String version, String fileName, String fileType, String fileLink, String shortLink, String mimeType, String characterSet, String memo, List<String> attributes, String accessType, String viewType, String shareType, String status, Long expirationTime, List<String> images) throws BaseException;
    Boolean updateStyleFile(StyleFile styleFile) throws BaseException;
    Boolean deleteStyleFile(String guid) throws BaseException;
    Boolean deleteStyleFile(StyleFile styleFile) throws BaseException;
    /**
     * Deletion by filter returns a Long, while deleting one record by guid or object returns a
     * Boolean.
     */
    Long deleteStyleFiles(String filter, String params, List<String> values) throws BaseException;
}
