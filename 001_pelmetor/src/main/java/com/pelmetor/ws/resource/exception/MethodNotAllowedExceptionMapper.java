package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers 405, looked up by number because the code is given numerically.
 */
@Provider
public class MethodNotAllowedExceptionMapper implements ExceptionMapper<MethodNotAllowedRsException>
{
    @Override
    public Response toResponse(MethodNotAllowedRsException exception) {
        return Response.status(Response.Status.fromStatusCode(405)).entity(new ErrorStub(exception)).build();
    }
}
