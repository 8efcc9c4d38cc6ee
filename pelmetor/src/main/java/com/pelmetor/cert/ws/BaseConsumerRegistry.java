/*
 * Builds a map from consumer key to consumer secret and stores it in a field for subclasses.
 * getBaseConsumerSecretMap must run first: until then getConsumerSecretMap returns null, and each
 * later call replaces the stored map with a new one.
 */
package com.pelmetor.cert.ws;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseConsumerRegistry.class.getName());
    private Map<String, String> consumerSecretMap;

    protected Map<String, String> getBaseConsumerSecretMap()
    {
        consumerSecretMap = new HashMap();
        // consumer key -> consumer secret
        consumerSecretMap.put("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1");
        consumerSecretMap.put("YOUR_CONSUMER_KEY_2", "YOUR_CONSUMER_SECRET_2");

        return consumerSecretMap;
    }

    protected Map<String, String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }
}
