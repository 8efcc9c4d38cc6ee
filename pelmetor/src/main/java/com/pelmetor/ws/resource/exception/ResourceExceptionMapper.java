/*
 * Answers a BaseResourceException, or any subclass of it that has no closer mapper, with 503
 * Service Unavailable and an ErrorStub built from the exception.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.exception.resource.BaseResourceException;
import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceExceptionMapper implements ExceptionMapper<BaseResourceException>
{
    @Override
    public Response toResponse(BaseResourceException exception) {
        return Response.status(Response.Status.SERVICE_UNAVAILABLE).entity(new ErrorStub(exception)).build();
    }
}
