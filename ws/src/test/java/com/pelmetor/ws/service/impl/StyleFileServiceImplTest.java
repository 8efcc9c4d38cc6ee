/*
 * Runs the style file service against a local in-memory datastore that is reset around each test.
 * One test stores two files, then reads, pages, filters, counts, updates and deletes them in a
 * fixed order, and each step relies on the state the step before it left. The other test feeds
 * null objects, a stub without a guid, and a malformed filter, and checks the exact exception
 * class thrown for each.
 */
package com.pelmetor.ws.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.pelmetor.ws.BaseException;
import com.pelmetor.ws.StyleFile;
import com.pelmetor.ws.bean.StyleFileBean;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.exception.BadRequestException;
import com.pelmetor.ws.service.StyleFileService;
import com.pelmetor.ws.stub.GaeAppStructStub;
import com.pelmetor.ws.stub.StyleFileStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StyleFileServiceImplTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
    private final StyleFileService service = new StyleFileServiceImpl();

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    private String createFromFields(String name, String folder) throws BaseException
    {
        GaeAppStructStub gaeApp = new GaeAppStructStub();
        gaeApp.setAppId("app-" + name);
        // For name "first" this stores app id "app-first", "first.css" and "text/css", and the
        // last list ["img-first"] reads back as the images field.
        return service.createStyleFile("mgr", null, gaeApp, "owner", null, null, null, folder, name, null, "1", name + ".css", null,
                null, null, "text/css", null, null, Arrays.asList("a"), null, null, null, null, null, Arrays.asList("img-" + name));
    }

    @Test
    public void styleFilesPersistThroughTheService() throws Exception
    {
        String first = createFromFields("first", "src");
        StyleFileStub stub = new StyleFileStub();
        stub.setName("second");
        stub.setFolder("src");
        GaeAppStructStub gaeApp = new GaeAppStructStub();
        gaeApp.setAppId("app-2");
        stub.setGaeApp(gaeApp);
        String second = service.createStyleFile(stub);
        assertNotNull(first);
        assertNotNull(second);

        StyleFile got = service.getStyleFile(second);
        assertEquals("app-2", got.getGaeApp().getAppId());
        assertNotNull(got.getCreatedTime());
        // Naming a single field returns just that field's value, not the whole object.
        assertEquals(Arrays.asList("img-first"), service.getStyleFile(first, "images"));
        assertEquals(2, service.getStyleFiles(Arrays.asList(first, second, "no-such-guid")).size());

        StringCursor cursor = new StringCursor();
        List<String> paged = new ArrayList<String>();
        for(int page = 0; page < 3; page++) {
            for(StyleFile file : service.getAllStyleFiles(null, null, 1, cursor)) {
                paged.add(file.getGuid());
            }
        }
        assertEquals(2, paged.size());
        assertTrue(paged.containsAll(Arrays.asList(first, second)));
        StringCursor keyCursor = new StringCursor();
        List<String> keys = new ArrayList<String>(service.getAllStyleFileKeys("name asc", null, 1, keyCursor));
        keys.addAll(service.getAllStyleFileKeys("name asc", null, 1, keyCursor));
        assertEquals(Arrays.asList(first, second), keys);

        // The declared parameter "String nameParam" is bound to the first value in the list, so
        // only the file named "second" matches.
        List<StyleFile> found = service.findStyleFiles("name == nameParam", null, "String nameParam", Arrays.asList("second"));
        assertEquals(1, found.size());
        assertEquals(second, found.get(0).getGuid());
        assertEquals(Arrays.asList(first, second), service.findStyleFileKeys("folder == f", "name asc", "String f", Arrays.asList("src"), null, null, null, null));
        assertEquals(Long.valueOf(2), service.getCount("folder == f", "String f", Arrays.asList("src"), null));

        StyleFileBean bean = (StyleFileBean) service.getStyleFile(first);
        Long createdTime = bean.getCreatedTime();
        bean.setName("renamed");
        assertTrue(service.updateStyleFile(bean));
        StyleFile renamed = service.getStyleFile(first);
        assertEquals("renamed", renamed.getName());
        assertEquals(createdTime, renamed.getCreatedTime());
        assertNotNull(renamed.getModifiedTime());
        // Most arguments here are null, yet the file keeps its creation time, as the check after
        // the rename shows.
        assertTrue(service.updateStyleFile(second, "mgr", null, gaeApp, null, null, null, null, "src", "third", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals("third", service.getStyleFile(second).getName());
        assertNotNull(service.getStyleFile(second).getCreatedTime());

        assertTrue(service.deleteStyleFile(first));
        assertNull(service.getStyleFile(first));
        assertTrue(service.deleteStyleFile(service.getStyleFile(second)));
        // With no filter the count covers every stored file, so zero confirms that both deletes
        // worked.
        assertEquals(Long.valueOf(0), service.getCount(null, null, null, null));

        createFromFields("tmp1", "tmp");
        createFromFields("tmp2", "tmp");
        String kept = createFromFields("kept", "src");
        assertEquals(Long.valueOf(2), service.deleteStyleFiles("folder == f", "String f", Arrays.asList("tmp")));
        assertEquals(Arrays.asList(kept), service.getAllStyleFileKeys(null, null, null));
    }

    @Test
    public void nullObjectOrGuidIsABadRequestAndABadFilterABaseException()
    {
        // Each check is wrapped as a Runnable so one loop runs them all; the first mismatch stops
        // the test. A new stub has no guid, and the update treats that as a bad request.
        for(Runnable call : Arrays.<Runnable>asList(
                () -> expect(BadRequestException.class, () -> service.createStyleFile((StyleFile) null)),
                () -> expect(BadRequestException.class, () -> service.updateStyleFile(new StyleFileStub())),
                () -> expect(BadRequestException.class, () -> service.deleteStyleFile((String) null)),
                () -> expect(BadRequestException.class, () -> service.deleteStyleFile((StyleFile) null)),
                () -> expect(BaseException.class, () -> service.findStyleFiles("name === ", null, null, null)))) {
            call.run();
        }
    }

    /**
     * Unlike Runnable, this lets a lambda return the service result and throw checked exceptions,
     * so service calls fit directly.
     */
    interface Call
    {
        Object run() throws Exception;
    }

    static void expect(Class<? extends Exception> type, Call call)
    {
        try {
            call.run();
            // The AssertionError from fail is not an Exception, so it passes through the catch and
            // reports that no exception was thrown.
            fail("expected " + type.getSimpleName());
        } catch(Exception ex) {
            // Exact class equality means a BadRequestException would not satisfy an expected
            // BaseException.
            assertEquals(type, ex.getClass());
        }
    }
}
