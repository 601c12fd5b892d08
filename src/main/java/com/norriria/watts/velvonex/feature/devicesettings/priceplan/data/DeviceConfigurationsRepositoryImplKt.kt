package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data
