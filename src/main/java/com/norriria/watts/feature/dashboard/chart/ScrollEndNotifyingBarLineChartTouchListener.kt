package com.norriria.watts.feature.dashboard.chart
