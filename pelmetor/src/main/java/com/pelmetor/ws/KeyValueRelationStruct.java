/*
 * A key-value pair that also carries a relation string, and redeclares isEmpty.
 */
package com.pelmetor.ws;

public interface KeyValueRelationStruct extends KeyValuePairStruct
{
    String getRelation();

    @Override
    boolean isEmpty();
}
