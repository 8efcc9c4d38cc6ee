/*
 * Runs the script-file service end to end against an in-memory datastore. The helper is set up
 * before any service call and torn down in the finally block, even when a file cannot be read or a
 * call throws. Each path is read as UTF-8 text and parsed into a ScriptFileStub. A null parse is
 * reported and skipped, and the other files are created one by one in argument order. Afterwards
 * every stored file is printed as one JSON list with its cursor, followed by the count.
 */
package com.pelmetor.ws.example;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.core.StringCursor;
import com.pelmetor.ws.service.ScriptFileService;
import com.pelmetor.ws.service.impl.ScriptFileServiceImpl;
import com.pelmetor.ws.stub.ScriptFileListStub;
import com.pelmetor.ws.stub.ScriptFileStub;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the App Engine host's part: starts Google's local datastore in-process, then stores each
 * ScriptFileStub JSON file named on the command line through ScriptFileServiceImpl and prints
 * what is stored.
 */
public class ScriptFileExample
{
    public static void main(String[] args) throws Exception
    {
        LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
        helper.setUp();
        try {
            ScriptFileService service = new ScriptFileServiceImpl();
            for(String path : args) {
                // A missing or unreadable file throws out of main here, so the paths after it are
                // not processed.
                ScriptFileStub stub = ScriptFileStub.fromJsonString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                if(stub == null) {
                    System.out.println("Skipped " + path + ": its JSON does not parse as a script file.");
                } else {
                    System.out.println("Created " + service.createScriptFile(stub) + " from " + path);
                }
            }
            StringCursor cursor = new StringCursor();
            List<ScriptFileStub> stubs = new ArrayList<ScriptFileStub>();
            for(ScriptFile scriptFile : service.getAllScriptFiles(null, null, null, cursor)) {
                stubs.add(ScriptFileStub.convertBeanToStub(scriptFile));
            }
            System.out.println(new ScriptFileListStub(stubs, cursor.getWebSafeString()).toJsonString());
            System.out.println("Count: " + service.getCount(null, null, null, null));
        } finally {
            helper.tearDown();
        }
    }
}
