/*
 * Holds one page of style file stubs plus a forward cursor string, and turns the whole page into
 * JSON and back through the shared mapper from JsonUtil. The getters carry JAXB annotations, so
 * XML output wraps the list as repeated styleFile elements followed by forwardCursor, in the order
 * propOrder fixes. The list field may be null, and the size, emptiness and debug methods all treat
 * null as an empty list.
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

/**
 * Wrapper class for a list of StyleFile beans/resources.
 */
@XmlRootElement(name = "styleFiles")
@XmlType(propOrder = {"styleFile", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class StyleFileListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(StyleFileListStub.class.getName()); 

    // Instance variables.
    private List<StyleFileStub> styleFiles = null;
    // Passed through untouched; it stays null when the object is built with the one-argument or
    // no-argument constructor.
    private String forwardCursor = null;

    public StyleFileListStub()
    {
        // Starts with an empty ArrayList rather than null, so a freshly built instance reports
        // size 0 and isEmpty true, and callers have a list they can add to.
        this(new ArrayList<StyleFileStub>());
    }
    public StyleFileListStub(List<StyleFileStub> styleFiles)
    {
        this(styleFiles, null);
    }
    public StyleFileListStub(List<StyleFileStub> styleFiles, String forwardCursor)
    {
        // Keeps the given list reference as it is, null included, so later changes to that list
        // show through this wrapper.
        this.styleFiles = styleFiles;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(styleFiles == null) {
            return true;
        } else {
            return styleFiles.isEmpty();
        }
    }
    public int getSize()
    {
        if(styleFiles == null) {
            return 0;
        } else {
            return styleFiles.size();
        } 
    }
    
    // Exposes the same list as getList under the element name styleFile. getList itself is hidden
    // from both JAXB and Jackson, so this is the getter both serializers see.
    @XmlElement(name = "styleFile")
    public List<StyleFileStub> getStyleFile()
    {   // jaxb-annotation hack.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<StyleFileStub> getList()
    {
        return styleFiles;
    }
    public void setList(List<StyleFileStub> styleFiles)
    {
        this.styleFiles = styleFiles;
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


    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // A null list is replaced by an empty iterator, so the output is {[],forwardCursor:...}.
        // With two files a and b and no cursor it reads {[a,b],forwardCursor:null}, where each
        // file appears as its toString JSON.
        for(Iterator<StyleFileStub> it = (styleFiles == null) ? new ArrayList<StyleFileStub>().iterator() : styleFiles.iterator(); it.hasNext();) {
            StyleFileStub styleFile = it.next();
            sb.append(styleFile.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        
        return sb.toString();
    }
    
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static StyleFileListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Success is logged at INFO with the full JSON text. When writing fails, the method
            // logs at WARNING and falls through to return null instead of throwing.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of StyleFileListStub object: " + jsonStr);
            return jsonStr;
        } catch(JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileListStub object as a string.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileListStub object as a string.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to write StyleFileListStub object as a string.", ex);
        }
        return null;
    }
    
    public static StyleFileListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties in the input are ignored because of the class-level annotation.
            // Text that cannot be parsed or mapped gives null after a WARNING log.
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, StyleFileListStub.class);
        } catch(JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileListStub object.", ex);
        } catch(JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileListStub object.", ex);
        } catch(IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into StyleFileListStub object.", ex);
        }
        return null;
    }

}
