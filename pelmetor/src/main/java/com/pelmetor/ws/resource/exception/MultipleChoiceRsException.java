/*
 * Unchecked resource exception that carries only a message and a resource; the mapper test expects
 * MultipleChoiceExceptionMapper to answer 300.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;

public class MultipleChoiceRsException extends BaseResourceException
{
    private static final long serialVersionUID = 1L;

    public MultipleChoiceRsException(String message, String resource)
    {
        super(message, resource);
    }
}
