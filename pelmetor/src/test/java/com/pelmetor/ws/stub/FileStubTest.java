/*
 * Exercises ScriptFileStub, StyleFileStub and their list stubs through JSON, XML and equality. The
 * sample beans are dynamic proxies, so each stub is built by copying from an implementation that
 * is not a stub. This also exercises the copying of the nested app descriptor. Each round trip is
 * judged by equals, which makes equality itself part of what is checked.
 */
package com.pelmetor.ws.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmetor.ws.GaeAppStruct;
import com.pelmetor.ws.ScriptFile;
import com.pelmetor.ws.StyleFile;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class FileStubTest
{
    // A plain implementation of the interface (not a stub), answering each getX from the map.
    static <T> T bean(Class<T> type, Object... pairs)
    {
        Map<String, Object> values = new HashMap<String, Object>();
        // Arguments alternate property name and value; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for(int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        // Every call strips three characters from the method name, so getGuid looks up "Guid".
        // Names absent from the map answer null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> values.get(method.getName().substring(3))));
    }

    static Object[] fileValues(String listName, Object list)
    {
        // Only three of the six app properties are set, so the others travel as null and must come
        // back as null from the round trips.
        GaeAppStruct gaeApp = bean(GaeAppStruct.class, "GroupId", "grp", "AppId", "app-1", "Namespace", "ns");
        // The last pair names the subclass list: "Libraries" for scripts and "Images" for styles.
        return new Object[] {"Guid", "g-1", "GaeApp", gaeApp, "Name", "main", "Attributes", Arrays.asList("a", "b"),
                "ExpirationTime", 99L, "CreatedTime", 1L, "ModifiedTime", 2L, listName, list};
    }

    static ScriptFileStub scriptStub()
    {
        return ScriptFileStub.convertBeanToStub(bean(ScriptFile.class, fileValues("Libraries", Arrays.asList("jquery"))));
    }

    static StyleFileStub styleStub()
    {
        return StyleFileStub.convertBeanToStub(bean(StyleFile.class, fileValues("Images", Arrays.asList("logo.png"))));
    }

    @Test
    public void fileAndListStubsGoToJsonAndBack()
    {
        ScriptFileStub script = scriptStub();
        // The copied stub is written and read back, then compared field by field through equals.
        ScriptFileStub scriptBack = ScriptFileStub.fromJsonString(script.toJsonString());
        assertEquals(script, scriptBack);
        assertEquals("app-1", scriptBack.getGaeApp().getAppId());
        assertEquals(Arrays.asList("jquery"), scriptBack.getLibraries());
        assertEquals(Long.valueOf(2L), scriptBack.getModifiedTime());

        StyleFileStub style = styleStub();
        StyleFileStub styleBack = StyleFileStub.fromJsonString(style.toJsonString());
        assertEquals(style, styleBack);
        assertEquals("ns", styleBack.getGaeApp().getNamespace());
        assertEquals(Arrays.asList("logo.png"), styleBack.getImages());

        // List stubs must keep both their items and the forward cursor across JSON.
        ScriptFileListStub scripts = ScriptFileListStub.fromJsonString(new ScriptFileListStub(Arrays.asList(script), "cur-1").toJsonString());
        assertEquals("cur-1", scripts.getForwardCursor());
        assertEquals(Arrays.asList(script), scripts.getList());
        StyleFileListStub styles = StyleFileListStub.fromJsonString(new StyleFileListStub(Arrays.asList(style), "cur-2").toJsonString());
        assertEquals("cur-2", styles.getForwardCursor());
        assertEquals(Arrays.asList(style), styles.getList());
    }

    @Test
    public void stubsWhoseHashesCollideAreNotEqual()
    {
        ScriptFileStub script = scriptStub();
        ScriptFileStub other = scriptStub();
        // "Aa" and "BB" have the same String hash, 2112, so the two stubs hash alike and only
        // equals can tell them apart.
        script.setName("Aa");
        other.setName("BB");
        assertEquals(script.hashCode(), other.hashCode());
        assertNotEquals(script, other);

        StyleFileStub style = styleStub();
        StyleFileStub otherStyle = styleStub();
        // Here the difference sits inside the nested app stub, reached through getGaeAppStub, so
        // nested fields must count in both the hash and equality.
        style.getGaeAppStub().setNote("Aa");
        otherStyle.getGaeAppStub().setNote("BB");
        assertEquals(style.hashCode(), otherStyle.hashCode());
        assertNotEquals(style, otherStyle);
    }

    @Test
    public void malformedJsonGivesNullAndUnknownPropertiesAreSkipped()
    {
        // Broken JSON yields null rather than an exception, and an unknown property such as colour
        // is skipped.
        assertNull(ScriptFileStub.fromJsonString("{\"guid\": "));
        assertNull(StyleFileListStub.fromJsonString("[not json"));
        assertEquals("g-2", StyleFileStub.fromJsonString("{\"guid\":\"g-2\",\"colour\":\"red\"}").getGuid());
    }

    static String toXml(Object stub) throws Exception
    {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(stub.getClass()).createMarshaller().marshal(stub, out);
        return out.toString();
    }

    static void assertInOrder(String xml, String... elements)
    {
        int last = -1;
        for(String element : elements) {
            // Finds only the first opening tag. A missing element gives -1, which is never greater
            // than last, so the assertion fails.
            int at = xml.indexOf("<" + element + ">");
            assertTrue(element + " out of order in " + xml, at > last);
            last = at;
        }
    }

    @Test
    public void fileAndListStubsMarshalToXmlInPropOrder() throws Exception
    {
        ScriptFileStub script = scriptStub();
        String xml = toXml(script);
        // The subclass list sits between expirationTime and createdTime, and the app's fields
        // appear inside gaeApp.
        assertInOrder(xml, "scriptFile", "guid", "gaeApp", "groupId", "appId", "namespace", "name", "attributes",
                "expirationTime", "libraries", "createdTime", "modifiedTime");
        // Splitting with limit -1 keeps trailing pieces, so the piece count minus one is the
        // number of occurrences. This requires exactly one gaeApp element, and the next line
        // requires none named gaeAppStub.
        assertEquals(1, xml.split("<gaeApp>", -1).length - 1);
        assertTrue(!xml.contains("gaeAppStub"));
        // The XML must also read back into an equal stub.
        Object back = JAXBContext.newInstance(ScriptFileStub.class).createUnmarshaller().unmarshal(new StringReader(xml));
        assertEquals(script, back);

        xml = toXml(styleStub());
        assertInOrder(xml, "styleFile", "guid", "gaeApp", "name", "attributes", "expirationTime", "images", "createdTime");
        assertEquals(1, xml.split("<gaeApp>", -1).length - 1);

        // List stubs wrap their items under a plural root element and write forwardCursor after
        // the items.
        assertInOrder(toXml(new ScriptFileListStub(Arrays.asList(script), "c")), "scriptFiles", "scriptFile", "guid", "forwardCursor");
        assertInOrder(toXml(new StyleFileListStub(Arrays.asList(styleStub()), "c")), "styleFiles", "styleFile", "images", "forwardCursor");
    }
}
