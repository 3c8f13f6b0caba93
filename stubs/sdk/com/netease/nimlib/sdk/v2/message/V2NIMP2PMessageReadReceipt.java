// Stand-in for the IM SDK's v2 P2P read receipt: a type only, the stand-in sends none.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMP2PMessageReadReceipt {
}
