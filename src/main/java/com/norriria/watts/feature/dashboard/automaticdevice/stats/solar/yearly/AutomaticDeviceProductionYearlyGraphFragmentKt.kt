package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly
