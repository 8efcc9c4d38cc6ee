package com.pelmetor.ws.exception.resource;

/**
 * Unchecked base of the resource exceptions that the JAX-RS mappers turn into responses. Besides
 * its message and cause it names the resource it concerns.
 */
public class BaseResourceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Set once; ErrorStub copies it into the resource field of the response body.
     */
    private final String resource;

    public BaseResourceException(String message, String resource)
    {
        this(message, null, resource);
    }

    /**
     * A null cause leaves ErrorStub's cause field null, so it drops out of the JSON.
     */
    public BaseResourceException(String message, Throwable cause, String resource)
    {
        super(message, cause);
        this.resource = resource;
    }

    public String getResource()
    {
        return resource;
    }
}
