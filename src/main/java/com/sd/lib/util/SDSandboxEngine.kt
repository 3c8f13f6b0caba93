/*
 * Answers the picker's Uri-to-file hook by copying the source into the app sandbox with
 * SandboxTransformUtils and reporting the copy's path keyed by srcPath; the copy and the callback
 * both run on the calling thread.
 */
package com.sd.lib.util

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/** Copies a picked file into the app's own storage, where it can be read as a path. */
class SDSandboxEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
