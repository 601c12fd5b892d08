package com.norriria.watts.feature.dashboard.consumptionstats.details
