/*
 * Declares the storage contract for user records, exchanged as UserDataObject values and addressed
 * by String keys. Callers can fetch one user or several by key, list all users, or query with
 * filter, ordering, params and values strings. The overloads stack optional paging (offset and
 * count), grouping with a uniqueness flag, and a StringCursor, and a parallel set returns keys
 * instead of objects. Counting, create, update, single delete and filtered bulk delete complete
 * the contract, and every method may throw BaseException.
 */
package com.pelmetor.ws.dao;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.data.UserDataObject;

import java.util.List;

public interface UserDAO
{
    UserDataObject getUser(String userKey) throws BaseException;
    List<UserDataObject> getUsers(List<String> userKeys) throws BaseException;
    List<UserDataObject> getAllUsers() throws BaseException;
    List<UserDataObject> getAllUsers( String ordering, Long offset, Integer count) throws BaseException;
    List<UserDataObject> getAllUsers( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllUserKeys( String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys( String ordering, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * This overload adds grouping and the unique flag ahead of offset and count; the cursor form
     * below appends a StringCursor.
     */
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserDataObject> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Create returns a String, while update and the single deletes report a Boolean.
     */
    String createUser( UserDataObject dataObj) throws BaseException;
    Boolean updateUser( UserDataObject dataObj) throws BaseException;
    Boolean deleteUser(String userKey) throws BaseException;
    Boolean deleteUser( UserDataObject dataObj) throws BaseException;
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;

}
