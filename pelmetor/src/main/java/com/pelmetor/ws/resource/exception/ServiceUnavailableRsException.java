/*
 * Unchecked resource exception that carries only a message and a resource; the mapper test expects
 * ServiceUnavailableExceptionMapper to answer 503.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;

public class ServiceUnavailableRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public ServiceUnavailableRsException(String message, String resource)
    {
        super(message, resource);
    }
}
