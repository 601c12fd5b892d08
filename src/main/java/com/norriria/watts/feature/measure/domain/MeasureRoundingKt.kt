package com.norriria.watts.feature.measure.domain
