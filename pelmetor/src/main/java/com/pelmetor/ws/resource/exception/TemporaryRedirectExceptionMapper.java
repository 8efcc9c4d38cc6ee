/*
 * Answers a TemporaryRedirectRsException with 307 Temporary Redirect, and gives an ErrorStub built
 * from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class TemporaryRedirectExceptionMapper implements ExceptionMapper<TemporaryRedirectRsException>
{
    @Override
    public Response toResponse(TemporaryRedirectRsException exception) {
        return Response.status(Response.Status.TEMPORARY_REDIRECT).entity(new ErrorStub(exception)).build();
    }
}
