/*
 * Read-only view of a stored file record. It covers identity, the owning app and user with their
 * access lists, folder and naming, links, content type and charset, free-form attributes, access,
 * view and share settings, and status, plus expiration, creation and modification times as Longs.
 */
package com.pelmetor.ws;

import java.util.List;

public interface FileObject
{
    String getGuid();

    String getManagerApp();

    String getAppAcl();

    GaeAppStruct getGaeApp();

    String getOwnerUser();

    String getUserAcl();

    String getUser();

    String getAppId();

    String getFolder();

    String getName();

    String getDescription();

    String getVersion();

    String getFileName();

    String getFileType();

    String getFileLink();

    String getShortLink();

    String getMimeType();

    String getCharacterSet();

    String getMemo();

    List<String> getAttributes();

    String getAccessType();

    String getViewType();

    String getShareType();

    String getStatus();

    Long getExpirationTime();

    Long getCreatedTime();

    Long getModifiedTime();

}
