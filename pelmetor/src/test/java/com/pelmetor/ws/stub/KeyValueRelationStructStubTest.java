/*
 * Checks KeyValueRelationStructStub's JSON round trip, debug string, isEmpty and equality, using
 * only the stub's own setters, accessors and fromJsonString.
 */
package com.pelmetor.ws.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyValueRelationStructStubTest
{
    @Test
    public void goesToJsonAndBackAndIsEmptyIgnoresUuid()
    {
        KeyValueRelationStructStub stub = new KeyValueRelationStructStub();
        // With only uuid set, isEmpty still holds and the JSON carries just that one field.
        stub.setUuid("u-1");
        assertTrue(stub.isEmpty());
        assertEquals("{\"uuid\":\"u-1\"}", stub.toJsonString());

        stub.setRelation("parent");
        assertFalse(stub.isEmpty());
        stub.setKey("colour");
        // The round trip must restore uuid, key and relation and give an identical debug string.
        KeyValueRelationStructStub back = KeyValueRelationStructStub.fromJsonString(stub.toJsonString());
        assertEquals("u-1", back.getUuid());
        assertEquals("colour", back.getKey());
        assertEquals("parent", back.getRelation());
        assertEquals(stub.toDebugString(), back.toDebugString());
        assertTrue(back.toDebugString().contains("relation:parent"));
    }

    @Test
    public void stubsWithTheSameFieldsAreEqualAndCollidingHashesAreNot()
    {
        KeyValueRelationStructStub stub = new KeyValueRelationStructStub();
        stub.setKey("Aa");
        KeyValueRelationStructStub same = KeyValueRelationStructStub.fromJsonString(stub.toJsonString());
        assertEquals(stub, same);
        assertEquals(stub.hashCode(), same.hashCode());

        // "Aa" and "BB" share the String hash 2112 (65*31+97 and 66*31+66), so equal hashes here
        // must not make the stubs equal.
        same.setKey("BB");
        assertEquals(stub.hashCode(), same.hashCode());
        assertNotEquals(stub, same);
    }
}
