/*
 * Answers a ResourceNotFoundRsException with 404 Not Found, and gives an ErrorStub built from the
 * exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceNotFoundExceptionMapper implements ExceptionMapper<ResourceNotFoundRsException>
{
    @Override
    public Response toResponse(ResourceNotFoundRsException exception) {
        return Response.status(Response.Status.NOT_FOUND).entity(new ErrorStub(exception)).build();
    }
}
