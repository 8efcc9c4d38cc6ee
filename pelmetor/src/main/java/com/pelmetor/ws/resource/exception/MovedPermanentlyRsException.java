/*
 * Unchecked resource exception that carries only a message and a resource; the mapper test expects
 * MovedPermanentlyExceptionMapper to answer 301.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;

public class MovedPermanentlyRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public MovedPermanentlyRsException(String message, String resource)
    {
        super(message, resource);
    }
}
