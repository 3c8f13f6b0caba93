// Stand-in for the repackaged AWS SDK's base request type.
package com.netease.nimlib.amazonaws;

public abstract class AmazonWebServiceRequest {
}
