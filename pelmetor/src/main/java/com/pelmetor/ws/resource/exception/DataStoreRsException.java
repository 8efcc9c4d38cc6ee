/*
 * Unchecked resource exception that carries only a message and a resource;
 * DataStoreExceptionMapper answers it with both in an ErrorStub.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;

public class DataStoreRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public DataStoreRsException(String message, String resource)
    {
        super(message, resource);
    }
}
