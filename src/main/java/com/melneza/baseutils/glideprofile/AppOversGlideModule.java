package com.melneza.baseutils.glideprofile;

import imaging.BaseGlideModule;

/**
 * Empty subclass; all behaviour comes from BaseGlideModule.
 */
public final class AppOversGlideModule extends BaseGlideModule {
}
