/*
 * Answers an InternalServerErrorRsException with 500 Internal Server Error, and gives an ErrorStub
 * built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class InternalServerErrorExceptionMapper implements ExceptionMapper<InternalServerErrorRsException>
{
    @Override
    public Response toResponse(InternalServerErrorRsException exception) {
        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorStub(exception)).build();
    }
}
