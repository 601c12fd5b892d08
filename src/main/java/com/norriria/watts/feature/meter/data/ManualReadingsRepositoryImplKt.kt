package com.norriria.watts.feature.meter.data
