package com.pelmetor.ws.core;

/**
 * Carries the datastore's web-safe cursor string in and out of a list or find call: the DAO
 * starts after the cursor it is given, if any, and leaves in it the cursor where it stopped.
 */
public class StringCursor
{
    /**
     * Null means no position: the DAO starts from the offset alone, and may set null again when it
     * has no next cursor.
     */
    private String webSafeString;

    public StringCursor()
    {
        this(null);
    }
    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        return webSafeString;
    }
}
