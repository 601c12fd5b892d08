package com.norriria.watts.feature.energy.settings.bills

/**
 * Must match the authority of the FileProvider declared in the manifest.
 */
const val AUTHORITY_FILE_PROVIDER = "com.norriria.watts.fileprovider"
