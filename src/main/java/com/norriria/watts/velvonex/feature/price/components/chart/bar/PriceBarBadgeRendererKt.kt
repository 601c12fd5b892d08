package com.norriria.watts.velvonex.feature.price.components.chart.bar
