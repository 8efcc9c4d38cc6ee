/*
 * Runs the script file service against an in-memory App Engine datastore that is set up before and
 * torn down after each test, so each test starts empty. One test walks a full lifecycle in order:
 * create, read singly, in batches, by cursor pages, by filter and by count, then update, delete
 * one at a time and delete in bulk by filter. The other test checks that null inputs and a
 * malformed filter throw exactly the expected exception classes.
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
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.bean.ScriptFileBean;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.exception.BadRequestException;
import com.pelmetor.ws.service.ScriptFileService;
import com.pelmetor.ws.stub.GaeAppStructStub;
import com.pelmetor.ws.stub.ScriptFileStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScriptFileServiceImplTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
    private final ScriptFileService service = new ScriptFileServiceImpl();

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
        // For name "first" this passes app id "app-first", "first.js", "text/javascript" and a
        // last list ["lib-first"], which later reads back as the libraries field; every other
        // optional field is null.
        return service.createScriptFile("mgr", null, gaeApp, "owner", null, null, null, folder, name, null, "1", name + ".js", null,
                null, null, "text/javascript", null, null, Arrays.asList("a"), null, null, null, null, null, Arrays.asList("lib-" + name));
    }

    @Test
    public void scriptFilesPersistThroughTheService() throws Exception
    {
        String first = createFromFields("first", "src");
        ScriptFileStub stub = new ScriptFileStub();
        stub.setName("second");
        stub.setFolder("src");
        GaeAppStructStub gaeApp = new GaeAppStructStub();
        gaeApp.setAppId("app-2");
        stub.setGaeApp(gaeApp);
        String second = service.createScriptFile(stub);
        assertNotNull(first);
        assertNotNull(second);

        ScriptFile got = service.getScriptFile(second);
        assertEquals("app-2", got.getGaeApp().getAppId());
        assertNotNull(got.getCreatedTime());
        assertEquals(Arrays.asList("lib-first"), service.getScriptFile(first, "libraries"));
        // The unknown guid adds no entry, so three guids with one missing give a list of two.
        assertEquals(2, service.getScriptFiles(Arrays.asList(first, second, "no-such-guid")).size());

        StringCursor cursor = new StringCursor();
        List<String> paged = new ArrayList<String>();
        // Each call returns at most one file and moves the shared cursor on. With two stored
        // files, pages one and two give one each and page three gives none, so exactly two guids
        // are collected, in no fixed order.
        for(int page = 0; page < 3; page++) {
            for(ScriptFile file : service.getAllScriptFiles(null, null, 1, cursor)) {
                paged.add(file.getGuid());
            }
        }
        assertEquals(2, paged.size());
        assertTrue(paged.containsAll(Arrays.asList(first, second)));
        StringCursor keyCursor = new StringCursor();
        // Sorted by name ascending, "first" comes before "second", so two one-item pages through
        // the same cursor give [first, second].
        List<String> keys = new ArrayList<String>(service.getAllScriptFileKeys("name asc", null, 1, keyCursor));
        keys.addAll(service.getAllScriptFileKeys("name asc", null, 1, keyCursor));
        assertEquals(Arrays.asList(first, second), keys);

        List<ScriptFile> found = service.findScriptFiles("name == nameParam", null, "String nameParam", Arrays.asList("second"));
        assertEquals(1, found.size());
        assertEquals(second, found.get(0).getGuid());
        assertEquals(Arrays.asList(first, second), service.findScriptFileKeys("folder == f", "name asc", "String f", Arrays.asList("src"), null, null, null, null));
        assertEquals(Long.valueOf(2), service.getCount("folder == f", "String f", Arrays.asList("src"), null));

        // The cast needs the service to return its bean type. The read-back checks that the
        // creation time survives the update while a modification time is set.
        ScriptFileBean bean = (ScriptFileBean) service.getScriptFile(first);
        Long createdTime = bean.getCreatedTime();
        bean.setName("renamed");
        assertTrue(service.updateScriptFile(bean));
        ScriptFile renamed = service.getScriptFile(first);
        assertEquals("renamed", renamed.getName());
        assertEquals(createdTime, renamed.getCreatedTime());
        assertNotNull(renamed.getModifiedTime());
        assertTrue(service.updateScriptFile(second, "mgr", null, gaeApp, null, null, null, null, "src", "third", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null));
        assertEquals("third", service.getScriptFile(second).getName());
        assertNotNull(service.getScriptFile(second).getCreatedTime());

        assertTrue(service.deleteScriptFile(first));
        assertNull(service.getScriptFile(first));
        assertTrue(service.deleteScriptFile(service.getScriptFile(second)));
        assertEquals(Long.valueOf(0), service.getCount(null, null, null, null));

        createFromFields("tmp1", "tmp");
        createFromFields("tmp2", "tmp");
        String kept = createFromFields("kept", "src");
        // Bulk delete returns the number of files removed: only the two "tmp" files go, so the
        // "src" file is the only key left.
        assertEquals(Long.valueOf(2), service.deleteScriptFiles("folder == f", "String f", Arrays.asList("tmp")));
        assertEquals(Arrays.asList(kept), service.getAllScriptFileKeys(null, null, null));
    }

    @Test
    public void nullObjectOrGuidIsABadRequestAndABadFilterABaseException()
    {
        for(Runnable call : Arrays.<Runnable>asList(
                () -> expect(BadRequestException.class, () -> service.createScriptFile((ScriptFile) null)),
                () -> expect(BadRequestException.class, () -> service.updateScriptFile(new ScriptFileStub())),
                () -> expect(BadRequestException.class, () -> service.deleteScriptFile((String) null)),
                () -> expect(BadRequestException.class, () -> service.deleteScriptFile((ScriptFile) null)),
                () -> expect(BaseException.class, () -> service.findScriptFiles("name === ", null, null, null)))) {
            call.run();
        }
    }

    interface Call
    {
        Object run() throws Exception;
    }

    static void expect(Class<? extends Exception> type, Call call)
    {
        try {
            call.run();
            // fail throws an AssertionError, which is not an Exception, so it escapes the catch
            // below and the test fails when nothing was thrown.
            fail("expected " + type.getSimpleName());
        } catch(Exception ex) {
            // Compares exact classes, so a subclass does not pass; the malformed filter must throw
            // BaseException itself.
            assertEquals(type, ex.getClass());
        }
    }
}
