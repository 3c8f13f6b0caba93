/*
 * Holds a list of Policy entries with a ttl, a policy version and a timestamp as one mutable
 * value, with a getter and setter for each field. isValid is the only check on that data; it
 * accepts the cache only when ttl is positive, the version and timestamp are non-negative and the
 * list is non-null and non-empty.
 */
package com.netease.nimlib.fusionstorage.crossplatform;

import com.netease.nimlib.fusionstorage.crossplatform.defines.Policy;

import java.util.List;

public class PolicyCache {

    private List<Policy> policies;

    private int ttl;

    private int policyVersion;

    private long timestamp;

    public PolicyCache(List<Policy> policies, int ttl, int policyVersion, long timestamp) {
        this.policies = policies;
        this.ttl = ttl;
        this.policyVersion = policyVersion;
        this.timestamp = timestamp;
    }

    public List<Policy> getPolicies() {
        return policies;
    }

    public void setPolicies(List<Policy> policies) {
        this.policies = policies;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public int getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(int policyVersion) {
        this.policyVersion = policyVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Prints only the size of the policy list, or "null", so log lines stay short however many
        // policies there are.
        return "PolicyCache{" +
                "policies(size)=" + (policies != null ? policies.size() : "null") +
                ", ttl=" + ttl +
                ", policyVersion=" + policyVersion +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * For example, ttl 0, or an empty list with every other field set, makes this false, while
     * version 0 and timestamp 0 still pass.
     */
    public boolean isValid() {
        return ttl > 0 && policyVersion >= 0 && timestamp >= 0 && policies != null && !policies.isEmpty();
    }
}
