package com.pi.readyforwork.core.stores

/**
 * Asset folder holding document JSON files; chapter asset paths are also built from it.
 */
internal const val ASSET_ROOT_PATH = "documents"
