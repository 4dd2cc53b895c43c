// Stands in for Meiqia's Glide 4 image loader (com.meiqia, not served): plain stand-in; the stand-in chat shows no images.
package com.meiqia.meiqiasdk.imageloader;

public class MQGlideImageLoader4 {
}
