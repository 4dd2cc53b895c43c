package com.melneza.baseutils.glideprofile;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; all behaviour comes from AppGlideModule.
 */
public final class AppOversGlideModule extends AppGlideModule {
}
