package com.pelmetor.ws;

/**
 * Checked exception that every DAO and service of this library throws.
 */
public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so callers can inspect it.
     */
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
