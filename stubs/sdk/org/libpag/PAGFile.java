// Stand-in for libpag's PAGFile (org.libpag): names an animation file found in the assets.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    /** The file at path in the assets, or null when there is none. */
    public static PAGFile Load(AssetManager manager, String path) {
        // Only checks that the asset opens; libpag also returns null for data that is not a PAG
        // file.
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile(path);
        } catch (IOException e) {
            return null;
        }
    }
}
