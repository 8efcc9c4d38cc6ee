/*
 * Holds one key/value record, with a uuid, a note and a relation, as plain strings in a form that
 * JAXB can write as XML and Jackson can read and write as JSON. Instances start empty, are copied
 * from any KeyValueRelationStruct, or are parsed from JSON through the shared mapper from
 * JsonUtil. getDataMap gathers the five fields into one map that both equals and toDebugString
 * read, while hashCode hashes the same five fields directly, so the two stay consistent.
 * Conversion failures in either direction are logged as warnings and return null rather than
 * throwing.
 */
package com.pelmetor.ws.stub;

import com.pelmetor.ws.KeyValueRelationStruct;
import com.pelmetor.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "keyValueRelationStruct")
@XmlType(propOrder = {"uuid", "key", "value", "note", "relation"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyValueRelationStructStub implements KeyValueRelationStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(KeyValueRelationStructStub.class.getName());

    private String uuid;
    private String key;
    private String value;
    private String note;
    private String relation;

    public KeyValueRelationStructStub()
    {
        this(null);
    }
    // Copies the five values the bean's getters return. A null bean leaves every field null, which
    // is how the no-argument constructor builds an empty instance.
    public KeyValueRelationStructStub(KeyValueRelationStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.key = bean.getKey();
            this.value = bean.getValue();
            this.note = bean.getNote();
            this.relation = bean.getRelation();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    @XmlElement
    public String getKey()
    {
        return key;
    }
    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    @XmlElement
    public String getValue()
    {
        return value;
    }
    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    @XmlElement
    public String getRelation()
    {
        return relation;
    }
    public void setRelation(String relation)
    {
        this.relation = relation;
    }


    // Only key, value, note and relation are checked, and only against null. So a record with just
    // a uuid counts as empty, while a key of "" makes it non-empty. Example: uuid "x" and
    // everything else null returns true. It is hidden from XML and JSON so it is never written as
    // a property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }

    // Builds a fresh HashMap on each call, so callers may change it. Null fields are stored as
    // null entries, which HashMap allows and compares in equals.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>(); 
        dataMap.put("uuid", uuid);
        dataMap.put("key", key);
        dataMap.put("value", value);
        dataMap.put("note", note);
        dataMap.put("relation", relation);
        return dataMap;
    }

    // Pairs are written as "name:value" joined by ";", with none after the last pair, in HashMap
    // iteration order rather than field order. Null values print as nothing. Example: key "k" with
    // all else null gives five pairs such as "key:k" and "uuid:".
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Seeds with 7 and folds each field in order as 31*hash plus its hash, with null counting as 0
    // and overflow wrapping. Example: all fields null gives 7*31^5 = 200404057.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31*_hash + delta;

        delta = (key == null) ? 0 : key.hashCode();
        _hash = 31*_hash + delta;

        delta = (value == null) ? 0 : value.hashCode();
        _hash = 31*_hash + delta;

        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31*_hash + delta;

        delta = (relation == null) ? 0 : relation.hashCode();
        _hash = 31*_hash + delta;

        return _hash;
    }

    // Requires the exact same class, so an instance of a subclass never equals a base instance. It
    // then compares the two data maps, so equality means all five fields are equal or both null.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        } else {
            return getDataMap().equals(((KeyValueRelationStructStub) obj).getDataMap());
        }
    }


    // Returns the given object itself when it is already a stub, so changes made through the
    // result affect the caller's object. Any other bean is copied, and null gives null.
    public static KeyValueRelationStructStub convertBeanToStub(KeyValueRelationStruct bean)
    {
        KeyValueRelationStructStub stub = null;
        if(bean instanceof KeyValueRelationStructStub) {
            stub = (KeyValueRelationStructStub) bean;
        } else if(bean != null) {
            stub = new KeyValueRelationStructStub(bean);
        }
        return stub;
    }


    // Gives the JSON form, so it returns null when serialization fails.
    @Override
    public String toString() 
    {
        return toJsonString();
    }

    public static KeyValueRelationStructStub fromString(String str)
    {
        return KeyValueRelationStructStub.fromJsonString(str);
    }

    // Returns json representation.
    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of KeyValueRelationStructStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write KeyValueRelationStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null after logging when the text cannot be parsed or mapped, so callers must check
    // the result.
    public static KeyValueRelationStructStub fromJsonString(String jsonStr)
    {
        try {
            return JsonUtil.getJsonObjectMapper().readValue(jsonStr, KeyValueRelationStructStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into KeyValueRelationStructStub object.", e);
        }
        return null;
    }


}
