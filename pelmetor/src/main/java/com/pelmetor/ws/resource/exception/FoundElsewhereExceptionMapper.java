/*
 * Answers a FoundElsewhereRsException with status 302, passed as a bare number, and gives an
 * ErrorStub built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class FoundElsewhereExceptionMapper implements ExceptionMapper<FoundElsewhereRsException>
{
    @Override
    public Response toResponse(FoundElsewhereRsException exception) {
        return Response.status(302).entity(new ErrorStub(exception)).build();
    }
}
