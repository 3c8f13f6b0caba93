package com.netease.nimlib.fusionstorage.crossplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.fusionstorage.crossplatform.defines.Policy;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PolicyCacheTest {

    @Test
    public void validOnlyWithPositiveTtlAndPolicies() {
        List<Policy> two = Arrays.asList(new Policy(), new Policy());
        PolicyCache cache = new PolicyCache(two, 60, 0, 0L);
        assertTrue(cache.isValid());
        assertEquals("PolicyCache{policies(size)=2, ttl=60, policyVersion=0, timestamp=0}", cache.toString());

        cache.setTtl(0);
        assertFalse(cache.isValid());
        cache.setTtl(60);
        cache.setPolicyVersion(-1);
        assertFalse(cache.isValid());
        cache.setPolicyVersion(3);
        cache.setTimestamp(-1L);
        assertFalse(cache.isValid());
        cache.setTimestamp(1700000000000L);
        cache.setPolicies(Collections.emptyList());
        assertFalse(cache.isValid());
        cache.setPolicies(null);
        assertFalse(cache.isValid());
        assertEquals("PolicyCache{policies(size)=null, ttl=60, policyVersion=3, timestamp=1700000000000}", cache.toString());
    }
}
