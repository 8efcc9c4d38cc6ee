/*
 * Answers a RequestForbiddenRsException with 403 Forbidden, and gives an ErrorStub built from the
 * exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class RequestForbiddenExceptionMapper implements ExceptionMapper<RequestForbiddenRsException>
{
    @Override
    public Response toResponse(RequestForbiddenRsException exception) {
        return Response.status(Response.Status.FORBIDDEN).entity(new ErrorStub(exception)).build();
    }
}
