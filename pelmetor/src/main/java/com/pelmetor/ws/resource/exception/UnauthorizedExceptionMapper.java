/*
 * Answers an UnauthorizedRsException with 401 Unauthorized, and gives an ErrorStub built from the
 * exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class UnauthorizedExceptionMapper implements ExceptionMapper<UnauthorizedRsException>
{
    @Override
    public Response toResponse(UnauthorizedRsException exception) {
        return Response.status(Response.Status.UNAUTHORIZED).entity(new ErrorStub(exception)).build();
    }
}
