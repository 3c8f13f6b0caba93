// Stand-in for the IM SDK's fusion-storage upload policy (an opaque list element here).
package com.netease.nimlib.fusionstorage.crossplatform.defines;

public class Policy {
}
