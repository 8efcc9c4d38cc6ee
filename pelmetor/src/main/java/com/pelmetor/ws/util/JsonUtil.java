package com.pelmetor.ws.util;

import org.codehaus.jackson.map.ObjectMapper;

public final class JsonUtil
{
    private JsonUtil()
    {
    }

    // Initialization On Demand Holder: one mapper, shared by every stub.
    private static class ObjectMapperHolder
    {
        /**
         * Created when the holder class is first loaded, on the first call to getJsonObjectMapper.
         * The JVM runs that initialization only once, even with concurrent callers.
         */
        private static final ObjectMapper INSTANCE = new ObjectMapper();
    }

    public static ObjectMapper getJsonObjectMapper()
    {
        return ObjectMapperHolder.INSTANCE;
    }
}
