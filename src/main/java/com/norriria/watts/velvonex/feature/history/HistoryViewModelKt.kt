package com.norriria.watts.velvonex.feature.history
