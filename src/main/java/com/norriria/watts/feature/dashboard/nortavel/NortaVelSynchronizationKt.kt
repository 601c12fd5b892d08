package com.norriria.watts.feature.dashboard.nortavel
