package com.norriria.watts.velvonex.feature.meters.model
