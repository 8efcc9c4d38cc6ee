/*
 * Answers a MultipleChoiceRsException with status 300, passed as a bare number, and gives an
 * ErrorStub built from the exception as the body.
 */
package com.pelmetor.ws.resource.exception;

import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class MultipleChoiceExceptionMapper implements ExceptionMapper<MultipleChoiceRsException>
{
    @Override
    public Response toResponse(MultipleChoiceRsException exception) {
        return Response.status(300).entity(new ErrorStub(exception)).build();
    }
}
