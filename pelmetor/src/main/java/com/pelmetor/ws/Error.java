/*
 * Read-only error description: a message, the resource involved and a cause, all as Strings.
 */
package com.pelmetor.ws;

public interface Error
{
    String getMessage();

    String getResource();

    String getCause();
}
