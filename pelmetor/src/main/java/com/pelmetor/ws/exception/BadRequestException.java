package com.pelmetor.ws.exception;

import com.pelmetor.ws.BaseException;

/**
 * Thrown by the services when a caller's argument cannot be used, such as a null object or guid.
 */
public class BadRequestException extends BaseException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only; unlike BaseException, it has no constructor that takes a cause.
     */
    public BadRequestException(String message)
    {
        super(message);
    }
}
