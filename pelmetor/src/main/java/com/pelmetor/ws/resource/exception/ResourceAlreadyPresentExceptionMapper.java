/*
 * Answers a ResourceAlreadyPresentRsException with 410 Gone rather than 409 Conflict, and gives an
 * ErrorStub built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceAlreadyPresentExceptionMapper implements ExceptionMapper<ResourceAlreadyPresentRsException>
{
    @Override
    public Response toResponse(ResourceAlreadyPresentRsException exception) {
        return Response.status(Response.Status.GONE).entity(new ErrorStub(exception)).build();
    }
}
