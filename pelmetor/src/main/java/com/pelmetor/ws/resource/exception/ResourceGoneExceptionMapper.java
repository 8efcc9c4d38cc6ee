/*
 * Answers a ResourceGoneRsException with 410 Gone, and gives an ErrorStub built from the exception
 * as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ResourceGoneExceptionMapper implements ExceptionMapper<ResourceGoneRsException>
{
    @Override
    public Response toResponse(ResourceGoneRsException exception) {
        return Response.status(Response.Status.GONE).entity(new ErrorStub(exception)).build();
    }
}
