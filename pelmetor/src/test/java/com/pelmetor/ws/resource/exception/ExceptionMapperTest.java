/*
 * Checks each JAX-RS exception mapper directly, without a server. Each mapper is called with a
 * sample exception, and its Response is inspected for the status and an ErrorStub body. Resource
 * exceptions must also carry their message and resource over, and the runtime mapper must keep a
 * WebApplicationException's own status.
 */
package com.pelmetor.ws.resource.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.exception.resource.BaseResourceException;
import com.pelmetor.ws.stub.ErrorStub;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.junit.Test;

public class ExceptionMapperTest
{
    /**
     * Returns the body cast to ErrorStub, so a mapper that answers with any other entity fails
     * with a ClassCastException. The mapper's simple class name labels a wrong-status failure.
     */
    static <E extends Throwable> ErrorStub assertAnswers(int status, ExceptionMapper<E> mapper, E exception)
    {
        Response response = mapper.toResponse(exception);
        assertEquals(mapper.getClass().getSimpleName(), status, response.getStatus());
        return (ErrorStub) response.getEntity();
    }

    /**
     * Also checks that the message and resource reach the body unchanged; the cause is not checked
     * here.
     */
    static <E extends BaseResourceException> void assertMaps(int status, ExceptionMapper<E> mapper, E exception)
    {
        ErrorStub error = assertAnswers(status, mapper, exception);
        assertEquals(exception.getMessage(), error.getMessage());
        assertEquals(exception.getResource(), error.getResource());
    }

    @Test
    public void eachResourceMapperAnswersItsStatusWithAnErrorStub()
    {
        // One row per resource exception type and its mapper; every row uses message "m" and
        // resource "r".
        assertMaps(400, new BadRequestExceptionMapper(), new BadRequestRsException("m", "r"));
        assertMaps(410, new DataStoreExceptionMapper(), new DataStoreRsException("m", "r"));
        assertMaps(302, new FoundElsewhereExceptionMapper(), new FoundElsewhereRsException("m", "r"));
        assertMaps(500, new InternalServerErrorExceptionMapper(), new InternalServerErrorRsException("m", "r"));
        assertMaps(405, new MethodNotAllowedExceptionMapper(), new MethodNotAllowedRsException("m", "r"));
        assertMaps(301, new MovedPermanentlyExceptionMapper(), new MovedPermanentlyRsException("m", "r"));
        assertMaps(300, new MultipleChoiceExceptionMapper(), new MultipleChoiceRsException("m", "r"));
        assertMaps(406, new NotAcceptableExceptionMapper(), new NotAcceptableRsException("m", "r"));
        assertMaps(501, new NotImplementedExceptionMapper(), new NotImplementedRsException("m", "r"));
        assertMaps(409, new RequestConflictExceptionMapper(), new RequestConflictRsException("m", "r"));
        assertMaps(403, new RequestForbiddenExceptionMapper(), new RequestForbiddenRsException("m", "r"));
        assertMaps(408, new RequestTimeoutExceptionMapper(), new RequestTimeoutRsException("m", "r"));
        assertMaps(410, new ResourceAlreadyPresentExceptionMapper(), new ResourceAlreadyPresentRsException("m", "r"));
        assertMaps(410, new ResourceGoneExceptionMapper(), new ResourceGoneRsException("m", "r"));
        assertMaps(404, new ResourceNotFoundExceptionMapper(), new ResourceNotFoundRsException("m", "r"));
        assertMaps(503, new ServiceUnavailableExceptionMapper(), new ServiceUnavailableRsException("m", "r"));
        assertMaps(307, new TemporaryRedirectExceptionMapper(), new TemporaryRedirectRsException("m", "r"));
        assertMaps(401, new UnauthorizedExceptionMapper(), new UnauthorizedRsException("m", "r"));
        assertMaps(415, new UnsupportedMediaTypeExceptionMapper(), new UnsupportedMediaTypeRsException("m", "r"));

        // A plain BaseResourceException with a cause goes to the generic ResourceExceptionMapper.
        // That mapper is expected to answer 503 and to carry the cause as its toString text.
        BaseResourceException plain = new BaseResourceException("down", new IllegalStateException("db"), "scriptFile/1");
        assertMaps(503, new ResourceExceptionMapper(), plain);
        assertEquals("java.lang.IllegalStateException: db", assertAnswers(503, new ResourceExceptionMapper(), plain).getCause());
        // A checked BaseException has no resource, so only its message is compared, with status
        // 500.
        assertEquals("failed", assertAnswers(500, new BaseExceptionMapper(), new BaseException("failed")).getMessage());
    }

    @Test
    public void runtimeMapperKeepsWebApplicationStatusAndAnswers500OtherWise()
    {
        RuntimeExceptionMapper mapper = new RuntimeExceptionMapper();
        // A WebApplicationException keeps its own status and gets an XML content type. Its message
        // is the status constant's name and reason phrase joined by " - ".
        Response response = mapper.toResponse(new WebApplicationException(404));
        assertEquals(404, response.getStatus());
        assertEquals(MediaType.APPLICATION_XML_TYPE, response.getMetadata().getFirst("Content-Type"));
        assertEquals("NOT_FOUND - Not Found", ((ErrorStub) response.getEntity()).getMessage());

        // 405 has no Response.Status constant in JAX-RS 1, so the message stays empty.
        assertNull(assertAnswers(405, mapper, new WebApplicationException(405)).getMessage());
        // Any other runtime exception becomes 500 and passes its own message through.
        assertEquals("boom", assertAnswers(500, mapper, new IllegalArgumentException("boom")).getMessage());
    }
}
