/*
 * Adapts Luban to the picker's compress hook: the picked Uris go to Luban, which compresses them
 * in the background and answers once per file. Each answer is passed on keyed by its source, so
 * the picker can swap in the new path.
 */
package com.sd.lib.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** Compresses picked images with Luban; files under ignoreByKb are kept as they are. */
class LubanCompressFileEngine(private val ignoreByKb: Int) : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context).load(source).ignoreBy(ignoreByKb).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            // A null compressFile also passes on a null path.
            override fun onSuccess(source: String?, compressFile: File?) {
                call?.onCallback(source, compressFile?.absolutePath)
            }

            // A null path keeps the original.
            override fun onError(source: String?, e: Throwable?) {
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
