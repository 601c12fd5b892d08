/*
 * Lets core type code name the feature-toggle domain Feature model under this package.
 */
package com.norriria.watts.core.type.featuretoggle

typealias Feature = com.norriria.watts.core.featuretoggle.domain.model.Feature
