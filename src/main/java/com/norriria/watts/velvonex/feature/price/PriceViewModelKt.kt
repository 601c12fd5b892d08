package com.norriria.watts.velvonex.feature.price
