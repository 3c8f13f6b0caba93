/*
 * Classifies the device OS from system properties read through the getprop shell command;
 * getOsType asks getProp for up to three of them and returns one of three OsType values.
 */
package com.zendeza.yx.util

/**
 * @Description 操作系统判断
 */
object OsDetector {

     fun getOsType(): OsType {
        val noHarmonyVersion = getProp("ro.build.version.harmony").isNullOrEmpty()
        // A non-empty harmony version property decides first; failing that, a case-insensitive
        // "harmony" in the product or OS name gives HARMONY_NEXT.
        if(noHarmonyVersion == false){
            return OsType.HARMONY_OS
        }else{
            val productName = getProp("ro.product.name")
            val osName = getProp("ro.build.version.os.name")
            if(productName.contains("harmony", true) || osName.contains("harmony", true)){
                return OsType.HARMONY_NEXT
            }else{
                return OsType.ANDROID
            }
        }
    }

    private fun getProp(name: String):String{
        return try {
             // Runs getprop and blocks until its first output line is read, then destroys the
             // process; a missing line or any exception yields an empty string, never null.
             Runtime.getRuntime().exec(arrayOf("getprop", name)).run { try { inputStream.bufferedReader().use { it.readLine()?.trim() ?: "" } } finally { destroy() } }
        } catch (_: Exception) {
             ""
        }
    }
}
