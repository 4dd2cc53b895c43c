// Stands in for Meiqia's MQImage (com.meiqia, not served): keeps the image loader the chat would use.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQGlideImageLoader4 imageLoader;

    public static void setImageLoader(MQGlideImageLoader4 loader) {
        imageLoader = loader;
    }
}
