/*
 * The fields are bound directly for XML in the order message, resource, cause, and JSON output
 * leaves out whichever of them is null.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.Error;
import com.pelmetor.ws.exception.resource.BaseResourceException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The body of every error response. cause holds the text of the exception's cause, if any.
 */
@XmlRootElement(name = "error")
@XmlType(propOrder = {"message", "resource", "cause"})
@XmlAccessorType(XmlAccessType.FIELD)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ErrorStub implements Error, Serializable
{
    private static final long serialVersionUID = 1L;

    private String message;
    private String resource;
    private String cause;

    public ErrorStub()
    {
        // The cast selects the String constructor over the exception one, since a bare null would
        // match both.
        this((String) null);
    }
    public ErrorStub(String message)
    {
        this.message = message;
    }
    public ErrorStub(BaseResourceException exception)
    {
        this.message = exception.getMessage();
        this.resource = exception.getResource();
        // The cause is kept only as its toString text, for example
        // "java.lang.IllegalStateException: db". A missing cause stays null and so drops out of
        // the JSON.
        this.cause = (exception.getCause() == null) ? null : exception.getCause().toString();
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public String getResource()
    {
        return resource;
    }

    @Override
    public String getCause()
    {
        return cause;
    }
}
