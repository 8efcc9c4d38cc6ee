/*
 * Answers any BaseException with 500 Internal Server Error. Unlike the typed mappers, it builds
 * the ErrorStub from the message string only, not from the exception object.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class BaseExceptionMapper implements ExceptionMapper<BaseException>
{
    @Override
    public Response toResponse(BaseException exception) {
        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(new ErrorStub(exception.getMessage())).build();
    }
}
