/*
 * JAX-RS calls this provider for a BadRequestRsException and answers 400 Bad Request, with an
 * ErrorStub built from the exception itself as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class BadRequestExceptionMapper implements ExceptionMapper<BadRequestRsException>
{
    @Override
    public Response toResponse(BadRequestRsException exception) {
        return Response.status(Response.Status.BAD_REQUEST).entity(new ErrorStub(exception)).build();
    }
}
