/*
 * Glide decoder that wraps a File model in a FileResource without reading the file. Width, height
 * and options are ignored.
 */
package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public class FileDecoder implements ResourceDecoder {

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        // The cast throws ClassCastException for any model that is not a File, so only File models
        // ever get true.
        File file = (File) model;
        return true;
    }
}
