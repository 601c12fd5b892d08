package com.norriria.watts.velvonex.feature.dralavan.data.source.local
