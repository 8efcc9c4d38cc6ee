/*
 * Answers a RequestConflictRsException with 409 Conflict, and gives an ErrorStub built from the
 * exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RequestConflictExceptionMapper implements ExceptionMapper<RequestConflictRsException>
{
    @Override
    public Response toResponse(RequestConflictRsException exception) {
        return Response.status(Response.Status.CONFLICT).entity(new ErrorStub(exception)).build();
    }
}
