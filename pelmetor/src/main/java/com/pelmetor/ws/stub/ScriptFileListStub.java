/*
 * Wraps a list of ScriptFileStub items together with a forwardCursor string, so that a batch of
 * script files can travel as one XML document or JSON object. The list is stored by reference: the
 * constructors and setList keep whatever list they are given, and getList and getScriptFile hand
 * the same one back. In XML each item is written as a repeated scriptFile element next to the
 * cursor. isEmpty and getSize treat a null list like an empty one. JSON conversion goes through
 * the JsonUtil mapper, and failures are logged and returned as null.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;

@XmlRootElement(name = "scriptFiles")
@XmlType(propOrder = {"scriptFile", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScriptFileListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ScriptFileListStub.class.getName());

    private List<ScriptFileStub> scriptFiles = null;
    private String forwardCursor = null;
    // Starts with a new empty ArrayList rather than null, so items can be added to getList() right
    // away.
    public ScriptFileListStub()
    {
        this(new ArrayList<ScriptFileStub>());
    }
    public ScriptFileListStub(List<ScriptFileStub> scriptFiles)
    {
        this(scriptFiles, null);
    }
    // Neither argument is copied, so later changes to the passed list show up in this object.
    public ScriptFileListStub(List<ScriptFileStub> scriptFiles, String forwardCursor)
    {
        super();
        this.scriptFiles = scriptFiles;
        this.forwardCursor = forwardCursor;
    }

    // A null list and an empty list both count as empty here, and both give a size of 0 below.
    public boolean isEmpty()
    {
        if(scriptFiles == null) {
            return true;
        } else {
            return scriptFiles.isEmpty();
        }
    }
    public int getSize()
    {
        if(scriptFiles == null) {
            return 0;
        } else {
            return scriptFiles.size();
        }
    }

    /**
     * List items are written as 'scriptFile' elements, rather than 'list', 'list-item', etc.
     */
    @XmlElement(name = "scriptFile")
    public List<ScriptFileStub> getScriptFile()
    {
        return getList();
    }

    // Hidden from both XML and JSON so the list is written only once, under the "scriptFile" name
    // that getScriptFile supplies.
    @XmlTransient
    @JsonIgnore
    public List<ScriptFileStub> getList()
    {
        return scriptFiles;
    }
    public void setList(List<ScriptFileStub> scriptFiles)
    {
        this.scriptFiles = scriptFiles;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // Each item is rendered by its own toString, which is its JSON form. A null list prints as
    // "[]", and a null cursor prints as the text null. Example: two items and no cursor give
    // "{[item1,item2],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<ScriptFileStub> it = (scriptFiles == null) ? new ArrayList<ScriptFileStub>().iterator() : scriptFiles.iterator();
        while(it.hasNext()) {
            ScriptFileStub scriptFile = it.next();
            sb.append(scriptFile.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString() 
    {
        return toJsonString();
    }

    public static ScriptFileListStub fromString(String str)
    {
        return ScriptFileListStub.fromJsonString(str);
    }

    // Returns json representation.
    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike the item and key/value stubs, which log at FINER, this logs the whole JSON at
            // INFO whenever INFO is enabled.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ScriptFileListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ScriptFileListStub object as a string.", e);
        }
        return null;
    }

    // Returns null after logging on any parse, mapping or I/O failure.
    public static ScriptFileListStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, ScriptFileListStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ScriptFileListStub object.", e);
        }
        return null;
    }


}
