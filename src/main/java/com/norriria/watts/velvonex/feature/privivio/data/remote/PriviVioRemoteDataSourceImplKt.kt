package com.norriria.watts.velvonex.feature.privivio.data.remote
