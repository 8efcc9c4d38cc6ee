/*
 * Answers a NotAcceptableRsException with 406 Not Acceptable, and gives an ErrorStub built from
 * the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class NotAcceptableExceptionMapper implements ExceptionMapper<NotAcceptableRsException>
{
    @Override
    public Response toResponse(NotAcceptableRsException exception) {
        return Response.status(Response.Status.NOT_ACCEPTABLE).entity(new ErrorStub(exception)).build();
    }
}
