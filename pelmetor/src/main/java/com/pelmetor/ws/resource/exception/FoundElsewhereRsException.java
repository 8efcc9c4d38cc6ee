/*
 * Unchecked resource exception that carries only a message and a resource; the mapper test expects
 * FoundElsewhereExceptionMapper to answer 302.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;

public class FoundElsewhereRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public FoundElsewhereRsException(String message, String resource)
    {
        super(message, resource);
    }
}
